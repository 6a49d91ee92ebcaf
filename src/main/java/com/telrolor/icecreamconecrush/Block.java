/*
 * Holds a grid cell's coordinates and index; the constructor that takes a Rect also marks the cell
 * visible and sets a random starcount from 0 to 3.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Rect;

import java.util.Random;

public class Block {

	protected int xCord;
	protected int yCord;
	Random random = new Random();

	Rect rect;
	boolean isVisible=false;
	int index,starcount;


	public Block(int x_cord, int y_cord, int index) {
		this.xCord = x_cord;
		this.yCord =y_cord;
		this.index=index;
		

	}

	public Block(int x_cord, int y_cord, int index, Rect rect) {
		this.xCord = x_cord;
		this.yCord =y_cord;
		this.index=index;

		this.rect = rect;
		starcount=random.nextInt(4);
		isVisible=true;

	}

}
