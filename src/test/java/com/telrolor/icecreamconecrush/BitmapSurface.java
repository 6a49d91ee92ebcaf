/*
 * Gives Robolectric's SurfaceView a working holder so the game's drawing thread can run in tests.
 * getHolder builds one Holder per view, sized from the display metrics, and returns that same
 * object afterwards; callers that lock on the holder, as AppThread and LevelTest do, rely on that
 * identity. Frames are drawn into a back bitmap and copied to a front bitmap on post.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part of a SurfaceView, which Robolectric leaves out: a holder whose canvas draws
 * into a bitmap the size of the screen, and the last posted frame kept for reading.
 */
@Implements(SurfaceView.class)
public class BitmapSurface extends ShadowSurfaceView {

	@RealObject
	SurfaceView realView;
	Holder holder;

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		if (holder == null) {
			DisplayMetrics d = realView.getResources().getDisplayMetrics();
			holder = new Holder(d.widthPixels, d.heightPixels);
		}
		return holder;
	}

	public static class Holder implements SurfaceHolder {
		final Bitmap back, frame;

		Holder(int w, int h) {
			back = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		}

		/** A copy of the last frame posted. */
		public Bitmap frame() {
			synchronized (frame) {
				return frame.copy(Bitmap.Config.ARGB_8888, false);
			}
		}

		public Canvas lockCanvas() {
			// Never returns null, so the drawing loop draws on every turn; the other overload
			// ignores its dirty rectangle.
			return new Canvas(back);
		}

		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		public void unlockCanvasAndPost(Canvas canvas) {
			// Copying and reading share the lock on frame, so frame() never returns a half-copied
			// picture.
			synchronized (frame) {
				new Canvas(frame).drawBitmap(back, 0, 0, null);
			}
		}

		/**
		 * Callbacks are never called: tests call surfaceCreated and surfaceDestroyed on the view
		 * themselves.
		 */
		public void addCallback(Callback callback) {
		}

		public void removeCallback(Callback callback) {
		}

		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
		}

		public void setKeepScreenOn(boolean screenOn) {
		}

		public Rect getSurfaceFrame() {
			return new Rect(0, 0, back.getWidth(), back.getHeight());
		}

		public Surface getSurface() {
			return null;
		}
	}
}
