/*
 * Holds a one-element pieces array whose FruitAnimation starts at (i, j), keeping v as index;
 * getOrientedPhoto returns the bitmap rotated by orientation degrees with filtering.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class FruitBreakkAnimation {

	public FruitAnimation pieces[] = new FruitAnimation[1];
	Rotate rotator = new Rotate();
	int angle;
	int index;
	public FruitBreakkAnimation(int i,int j,int v){
		for(int controlVariable = 0; controlVariable < pieces.length; controlVariable++){
			pieces[controlVariable] = new FruitAnimation(i, j, controlVariable);
		}
		index = v;
		angle = 0;
	}
	public Bitmap getOrientedPhoto(Bitmap bitmap, int orientation) 
	{
	    Matrix mtx = new Matrix();
	    mtx.postRotate(orientation);
	    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
	}
}
