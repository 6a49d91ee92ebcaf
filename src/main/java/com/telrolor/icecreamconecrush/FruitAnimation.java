/*
 * Moves one point along a simple projectile path: valuesformation picks a random launch direction,
 * and each projectile_loop call advances the point one step and then pulls velocity_y down by 3.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Bitmap;
import android.util.FloatMath;

import java.util.Random;

public class FruitAnimation {
	private int angle; 
	private float theta1;
	private float Scale_x;
	private float Scale_y;
	private float velocity_x;
	private float velocity_y;
	private int power = 20;
	public int animx;
	public int animy;
	public float currX;
    public float currY;
	public Bitmap img;
	public static boolean isAnimation;
	static Random randomGenerator = new Random();
	FruitAnimation(int i,int j,int v){
		valuesformation(i, j);
		animx = i;
		animy = j;
	}
	public void valuesformation(int currX, int currY){
		this.currX = currX;
		this.currY = currY;
		angle = randomGenerator.nextInt(360);
		// Dividing by 360 maps 0–359 onto 0 to just under π, so velocity_x lies in −5..5 and
		// velocity_y in 0..20, never launching downward.
		theta1 = (float) ((Math.PI*angle)/(360));
		Scale_x = FloatMath.cos(theta1);
		Scale_y = FloatMath.sin(theta1);
		velocity_x = Scale_x*5;
		velocity_y = Scale_y*power;
	}
	public void projectile_loop(){
		
		animx = (int) (currX + velocity_x);
		animy = (int) (currY - velocity_y);
		currX = animx;
		currY = animy;
		velocity_y -= 3;
	}

}
