/*
 * Models one fruit that flies out in a straight line from its start point toward a target taken
 * from the rotated progress bar image. The constructor turns a number into a fruit index and a
 * score value and works out the flight angle in whole degrees. It does this with angleCalculation
 * and sineInverse, which share the static isLeftRotation flag. Each display call draws the fruit
 * and then moves it further along that angle.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class Points{
	
	 static boolean isLeftRotation=false;
	 int value;
	 int index;
	 double x1,y1;
	 int tempX;
	 int tempY;
	 double angle;
	 double theta;
	 int rad=0;
	 Rotate rotator = new Rotate();
	 /**
	  * The last digit picks the fruit and sets the value. For example, 23 gives index 3 and value
	  * 30, while 10 gives index 0 and value 10 instead of 0.
	  */
	 Points(int x,int y,int no) {
		 x1=x;
		 y1=y;
		 value=(no % 10) * 10;
		 if(value == 0)
			 value = 10;
		 index=no%10;
		 tempX=(int) x1;
		 tempY=(int) y1;
		 angle=angleCalculation((int)(x1), (int)y1, (int) (ApplicationView.leftgap/2.0f-rotator.getOrientedPhoto(LoadImage.progress1, 90).getWidth() /2), 
				 (int) (ApplicationView.topgap+rotator.getOrientedPhoto(LoadImage.progress1, 90).getHeight()-ApplicationView.blockH*0.8-ApplicationView.rect_y));
	}
	 
	/**
	 * The fruit is drawn before it moves and rad starts at 0, so the first two calls draw it at
	 * the start point. After that it moves 8% of the screen height per call.
	 */
	public void display(Canvas g) {
		Paint paint=new Paint();
    	paint.setTextSize(ApplicationView.displayH/20);
    	paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		color(index,paint);
		g.drawBitmap(LoadImage.fruit[index], new Rect(0,0,(int)ApplicationView.blockW,(int)ApplicationView.blockH), new Rect(tempX , tempY, (int) (tempX + ApplicationView.blockW * 0.8), (int) (tempY + ApplicationView.blockH * 0.8)), null);
		theta=Math.toRadians(angle);
		tempX=(int) (x1 + rad*Math.cos(theta));
		tempY=(int) (y1 + rad*Math.sin(theta));
		rad+=ApplicationView.displayH*0.08;
	}

	/**
	 * Estimates atan2 in radians using only a ratio. For example, x 1 and y 1 give r 0 and an
	 * angle of π/4. When x and y are both 0, it returns NaN.
	 */
	public double aTan2(double y, double x) {

		double coeff_1 = Math.PI / 4d;
		double coeff_2 = 3d * coeff_1;
		double abs_y = Math.abs(y);
		double angle;
		if (x >= 0d) {
			double r = (x - abs_y) / (x + abs_y);
			angle = coeff_1 - coeff_1 * r;
		} else {
			double r = (x + abs_y) / (abs_y - x);
			angle = coeff_2 - coeff_1 * r;
		}
		return y < 0d ? -angle : angle; // negate if in quad III or IV

	}
	/**
	 * The sine of the angle is the vertical distance over the straight-line distance, with y
	 * growing downward. A target to the left sets isLeftRotation so that sineInverse picks an
	 * angle between 90 and 270 degrees.
	 */
	public static double angleCalculation(int x, int y, int x1, int y1) {

		if((x1-x)<0)
		{
			isLeftRotation = true;
		}
		double h = Math.sqrt((x-x1) * (x-x1) + (y-y1)*(y-y1));
		double p = (y1-y);

		double angle = sineInverse(p / h);

		return angle;
	}
	/**
	 * Builds a table of sines for whole degrees 0 to 360 and returns the first degree whose step
	 * brackets the value. A value of 0 gives 0 when going right and 180 when going left. A value
	 * with no bracket, such as 1 or NaN, gives 0.
	 */
	public static double sineInverse(double value) {
		double[] array=new double[361];
		double theta = 0;
		boolean flag = false;
		for (int j = 0; j <= 360; j++) {
			array[j] = Math.sin(Math.toRadians(theta));
			theta++;
		}
		if(isLeftRotation)
		{
			for (int i = 90; i < 270; i++) {
				if ((value <= array[i])  && (value  > array[i+1])) {
					theta = i;
					flag = true;
					break;
				}
			}
			// The left flag is consumed here, so it affects only one lookup.
			isLeftRotation = false;
		}
		else
		{
			for (int i = 0; i < 360; i++) {
				if ((value >= array[i])  && (value  < array[i+1])) {
					theta = i;
					flag = true;
					break;
				}
			}
		}
		if(!flag)
			theta = 0;
		return theta;
	}
	/**
	 * Indexes above 7 leave the paint colour unchanged.
	 */
	protected void color(int ind,Paint g)
	{												     
		if(ind==0)
		{
			g.setColor(Color.RED);
		}
		else if(ind==1)
		{
			g.setColor(Color.YELLOW);
		}
		else if(ind==2)
		{
			g.setColor(Color.GREEN);
		}

		else if(ind==3)
		{
			g.setColor(Color.GREEN);
		}
		else if(ind==4)
		{
			g.setColor(Color.BLUE);
		}
		else if(ind==5)
		{
			g.setColor(Color.CYAN);
		}
		else if(ind==6)
		{
			g.setColor(Color.WHITE);
		}
		else if(ind==7)
		{
			g.setColor(Color.BLACK);
		}
	}
		
}
