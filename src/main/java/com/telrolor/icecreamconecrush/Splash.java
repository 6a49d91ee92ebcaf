package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;

// Loading screen shown while ApplicationView.isSplashRun is true
public class Splash {

	// About three seconds of frames at the thread's 30 frames a second
	static final int SPLASH_FRAMES = 90;

	int frame = 0;

	// Rotation of the loading wheel in degrees
	int angle = 0;

	public void drawLoading(Canvas c) {
		float w = ApplicationView.displayW;
		float h = ApplicationView.displayH;
		c.drawColor(Color.WHITE);
		c.drawBitmap(LoadImage.top, (w - LoadImage.top.getWidth()) / 2, 0, AppActivity.bitmapPaint);
		c.drawBitmap(LoadImage.logo, (w - LoadImage.logo.getWidth()) / 2, (h - LoadImage.logo.getHeight()) / 2, AppActivity.bitmapPaint);
		c.drawBitmap(LoadImage.load, (w - LoadImage.load.getWidth()) / 2, h * 0.7f, AppActivity.bitmapPaint);

		// The wheel turns about its centre under the load image
		float cx = w / 2, cy = h * 0.7f + LoadImage.load.getHeight() + LoadImage.loading.getHeight() / 2;
		c.save();
		c.rotate(angle, cx, cy);
		c.drawBitmap(LoadImage.loading, cx - LoadImage.loading.getWidth() / 2, cy - LoadImage.loading.getHeight() / 2, AppActivity.bitmapPaint);
		c.restore();
		angle = (angle + 12) % 360;

		// Then the home page shows; the counter starts again for the next splash
		frame++;
		if (frame >= SPLASH_FRAMES) {
			frame = 0;
			ApplicationView.isSplashRun = false;
		}
	}
}
