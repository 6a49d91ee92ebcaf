/*
 * Builds the board for a level and, when no difficulty flag is set, its time limit and target
 * score. levelMatrix fills ApplicationView's bubbles, back and powerArray grids row by row,
 * calling setTime first; row_count, col_count, block sizes, gaps and LoadImage.progress2 must
 * already be set.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Rect;

import java.util.Random;

public class GameMatrix {
	
	public static  int tot_index = 5;
	Random random = new Random();
	// fills the level's Block arrays
 	public void levelMatrix(){
 		
 		if(!ApplicationView.isEasyMode &&!ApplicationView.isMediumMode && !ApplicationView.isHardMode&& !ApplicationView.isChallengingMode){
 		setTime();
 		}
 		for (int k = 0;  k < ApplicationView.row_count; k++) {
			for (int l = 0; l < ApplicationView.col_count; l++) {
				
				float x_cord = l* ApplicationView.blockW + ApplicationView.leftgap;
				// Negative y places the pieces above the screen, each row one block higher than
				// the last: row 0 at -topgap, row 1 at -(blockH+topgap).
				float y_cord = - (k * ApplicationView.blockH + ApplicationView.topgap) ;
				float y = (k - 1)*ApplicationView.blockH +ApplicationView.topgap + ApplicationView.displayH*0.014583333f;
				Rect rect =  new Rect ((int) x_cord,(int) y_cord,(int) (x_cord + ApplicationView.blockW),(int) (y_cord + ApplicationView.blockH));
				//level element  matrix
				ApplicationView.bubbles[k][l]  = new Block((int)x_cord, (int)y_cord,  random.nextInt(tot_index),rect);
				// back and powerArray use on-screen rows shifted up one block plus 1.46% of screen
				// height; powerArray stores the cell center with -1 as its value.
				ApplicationView.back[k][l] = new Block((int)x_cord, (int)y,  0);
				Rect rct =  new Rect ((int) x_cord,(int) y,(int) (x_cord + ApplicationView.blockW),(int) (y + ApplicationView.blockH));

				//power up matrix
				ApplicationView.powerArray[k][l]  = new Block((int)(x_cord + ApplicationView.blockW/2.0f), (int)(y + ApplicationView.blockH/2.0f),  -1,rct);
			
			}
		}
 	}
 	
 	void setTime(){
 		// Time grows 2 per level up to 180 (level 180 gives 420), then 1 per level, so level 181
 		// gives 421.
 		if(ApplicationView.levelno>0 && ApplicationView.levelno<=180){
 			ApplicationView. totalTimeForPlay=60+2*ApplicationView.levelno;
 			ApplicationView.progressSpeed = LoadImage.progress2.getWidth()/ ApplicationView.totalTimeForPlay;
 		}else if(ApplicationView.levelno>180 && ApplicationView.levelno<=ApplicationView.totallevel){
 			ApplicationView. totalTimeForPlay=240+1*ApplicationView.levelno;
 	 		ApplicationView.progressSpeed = LoadImage.progress2.getWidth()/ ApplicationView.totalTimeForPlay;

 		}
 		// Target is time*2000 over 60, 70 or 80 by level mod 5: level 10 has time 80 and target
 		// 2666; level 12, time 84, target 2400.
 		if( ApplicationView.levelno%5==0){
			 ApplicationView.targetScore = (int)(ApplicationView.totalTimeForPlay*2000.0f/60.0f);
			 ApplicationView.scoreProgressSpeed = LoadImage.progress2.getWidth()/ ApplicationView.targetScore;
		}else{
			if(ApplicationView. levelno%5==2 ||ApplicationView. levelno%5==4){
				ApplicationView. targetScore = (int)(ApplicationView.totalTimeForPlay*2000.0f/70.0f);
				 ApplicationView.scoreProgressSpeed = LoadImage.progress2.getWidth()/ ApplicationView.targetScore;
			}else{
				ApplicationView.targetScore = (int)(ApplicationView.totalTimeForPlay*2000.0f/80.0f);
				 ApplicationView.scoreProgressSpeed = LoadImage.progress2.getWidth()/ ApplicationView.targetScore;
			}
		}
 	}
}
