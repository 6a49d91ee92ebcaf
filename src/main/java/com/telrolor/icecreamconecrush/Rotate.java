package com.telrolor.icecreamconecrush;

import android.graphics.Bitmap;
import android.graphics.Matrix;

// Turns bitmaps for the pages that draw them rotated
public class Rotate {

	// Get the rotated view of image with rotation angle
	public Bitmap getOrientedPhoto(Bitmap bitmap, int orientation) {
		Matrix mtx = new Matrix();
		mtx.postRotate(orientation);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
	}
}
