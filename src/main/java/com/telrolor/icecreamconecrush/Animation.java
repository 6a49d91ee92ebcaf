/*
 * Draws a full-screen white fade overlay for page transitions and clears ApplicationView's
 * transition flag once the fade ends.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class Animation {

	int delay=0; 
	int alpha=255; 
	Paint paint = new Paint();
	Rect rect = new Rect(0 ,0, (int) ApplicationView.displayW,(int) ApplicationView.displayH);
	public Animation() {
	}
	public void drawAnimation(Canvas c) {
		paint.setColor(Color.WHITE);
		paint.setAlpha(alpha);
		paint.setAntiAlias(true);												
		c.drawRect(new Rect(0 ,0, (int) ApplicationView.displayW,(int) ApplicationView.displayH), paint);
		incrementor();
	}
	// Fades the overlay every second frame and ends the page transition at alpha 90.
	void incrementor(){
		++delay;
		if(delay%2==0)
			{
				alpha-=15;
				paint.setAlpha(alpha);
			}
		// Alpha falls 255, 240 and so on, reaching 90 after 11 steps of 15, on frame 22; the
		// equality test needs the step to divide 165 exactly.
		if(alpha==90){
			alpha=255;
			ApplicationView.isNextPageAnimation = false;
			delay=0;
		}
	}
}
