package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

// This thread draws the frames of the game on the surface of ApplicationView
public class AppThread extends Thread {

	// Length of one frame in milliseconds, about 30 frames a second
	static final long FRAME_TIME = 1000 / 30;

	private SurfaceHolder surfaceHolder;
	private ApplicationView view;

	// The loop runs while this is true
	private volatile boolean running = false;

	public AppThread() {
	}

	public AppThread(SurfaceHolder surfaceHolder, ApplicationView view) {
		this.surfaceHolder = surfaceHolder;
		this.view = view;
		ApplicationView.mSurfaceHolder = surfaceHolder;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			long start = System.currentTimeMillis();
			Canvas c = surfaceHolder.lockCanvas();
			if (c != null) {
				try {
					synchronized (surfaceHolder) {
						view.onDraw(c);
					}
				} finally {
					surfaceHolder.unlockCanvasAndPost(c);
				}
			}
			long wait = FRAME_TIME - (System.currentTimeMillis() - start);
			if (wait > 0) {
				try {
					sleep(wait);
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
