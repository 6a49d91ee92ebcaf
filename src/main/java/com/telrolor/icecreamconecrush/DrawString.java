/*
 * Draws the game's heads-up text onto a Canvas each time drawlevelandmovetext is called, reading
 * every value from static fields of ApplicationView, AppActivity and LoadImage. Each string is
 * drawn twice at the same spot, first with strokePaint as a 2-pixel outline and then with
 * whitePaint as a fill, which gives outlined white text. The level label appears only when no
 * difficulty mode flag is set; in a mode, that slot in the left panel shows the mode's best score
 * instead. The method ends by switching both paints to red and a larger size, and the next call
 * resets them before drawing.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DrawString {
	public float blockW,blockH;
	/**
	 * Outline-pass paint; its style is set to STROKE on each call and is never set back, so
	 * anything drawn with it is hollow.
	 */
	Paint  strokePaint = new Paint();
	/**
	 * Fill-pass paint; its style is never changed, so it draws with the Paint default fill.
	 */
	Paint  whitePaint = new Paint();
	public void drawlevelandmovetext(Canvas c){
		blockW = ApplicationView.blockW;
		blockH = ApplicationView.blockH;
		
		// Typeface, color, stroke width and size are set again on every call because the end of
		// this method leaves both paints red and larger.
		strokePaint.setTypeface(AppActivity.text);
		whitePaint.setTypeface(AppActivity.text);

		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
 		strokePaint.setStyle(Paint.Style.STROKE);
 		strokePaint.setStrokeWidth(2);
		// Text height scales with screen height: a 960-pixel-tall display gives 40-pixel text.
		strokePaint.setTextSize(ApplicationView.displayH/24.0f);
		
		whitePaint.setTextSize(ApplicationView.displayH/24.0f);
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);
		whitePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		// The level label is drawn only when none of the four difficulty flags is set, centered
		// over the left top panel at 7% of screen height.
		if(!ApplicationView.isEasyMode&& !ApplicationView.isMediumMode&& !ApplicationView.isHardMode && !ApplicationView.isChallengingMode){

	
		// x centers the text over the left panel: leftgap plus half the topview bitmap width
		// (integer division) minus half the measured text width, so with leftgap 40, width 200 and
		// text 60 pixels wide, x = 40 + 100 - 30 = 110.
		c.drawText(ApplicationView.ctx.getString(R.string.Level)+": "+ApplicationView.levelno, (int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.Level)+": "+ApplicationView.levelno)*0.5)),(float)(ApplicationView.displayH*0.07), strokePaint);	
		c.drawText(ApplicationView.ctx.getString(R.string.Level)+": "+ApplicationView.levelno, (int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(whitePaint.measureText(ApplicationView.ctx.getString(R.string.Level)+": "+ApplicationView.levelno)*0.5)),(float)(ApplicationView.displayH*0.07), whitePaint);	
		
		}
		// The target score is centered over the grid rather than a panel, around leftgap plus half
		// of blockW times col_count, with the label at 5% and the value at 10% of screen height.
		c.drawText(ApplicationView.ctx.getString(R.string.targetScore),(int)(ApplicationView.leftgap+ApplicationView.blockW*ApplicationView.col_count/2.0f-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.targetScore))*0.5)),(float)(ApplicationView.displayH*0.05), strokePaint);	
		// The fill pass measures with strokePaint; both paints have the same typeface and text
		// size here, so the x matches the outline pass.
		c.drawText(ApplicationView.ctx.getString(R.string.targetScore),(int)(ApplicationView.leftgap+ApplicationView.blockW*ApplicationView.col_count/2.0f-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.targetScore))*0.5)),(float)(ApplicationView.displayH*0.05), whitePaint);	

		c.drawText(""+(int)ApplicationView.targetScore,(int)(ApplicationView.leftgap+ApplicationView.blockW*ApplicationView.col_count/2.0f-(strokePaint.measureText(ApplicationView.targetScore+"")*0.5)),(float)(ApplicationView.displayH*0.1), strokePaint);	
		c.drawText(""+(int)ApplicationView.targetScore,(int)(ApplicationView.leftgap+ApplicationView.blockW*ApplicationView.col_count/2.0f-(whitePaint.measureText(ApplicationView.targetScore+"")*0.5)),(float)(ApplicationView.displayH*0.1), whitePaint);	

		// The score column mirrors the left panel: its center is displayW minus leftgap minus half
		// the topview width, then x moves left by half the text width.
		c.drawText(ApplicationView.ctx.getString(R.string.score),(int)(ApplicationView.displayW-ApplicationView.leftgap-LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.score))*0.5)),(float)(ApplicationView.displayH*0.05), strokePaint);	
		c.drawText(ApplicationView.ctx.getString(R.string.score),(int)(ApplicationView.displayW-ApplicationView.leftgap-LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.score))*0.5)),(float)(ApplicationView.displayH*0.05), whitePaint);	

		c.drawText(ApplicationView.score+"",(int)(ApplicationView.displayW-ApplicationView.leftgap-LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.score+"")*0.5)),(float)(ApplicationView.displayH*0.1), strokePaint);	
		c.drawText(ApplicationView.score+"",(int)(ApplicationView.displayW-ApplicationView.leftgap-LoadImage.topview.getWidth()/2-(whitePaint.measureText(ApplicationView.score+"")*0.5)),(float)(ApplicationView.displayH*0.1), whitePaint);	

		// The best-score branches differ only in which AppActivity field is shown, and they fill
		// the left panel slot that the level label uses outside the modes.
		if(ApplicationView.isEasyMode){
		c.drawText(ApplicationView.ctx.getString(R.string.bestscore),(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore))*0.5)),(float)(ApplicationView.displayH*0.05), strokePaint);	
		c.drawText(ApplicationView.ctx.getString(R.string.bestscore),(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore))*0.5)),(float)(ApplicationView.displayH*0.05), whitePaint);	
		c.drawText(AppActivity.easy_best_score+"",(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(AppActivity.easy_best_score+"")*0.5)),(float)(ApplicationView.displayH*0.1), strokePaint);	
		c.drawText(AppActivity.easy_best_score+"",(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(whitePaint.measureText(AppActivity.easy_best_score+"")*0.5)),(float)(ApplicationView.displayH*0.1), whitePaint);	
		}else if(ApplicationView.isMediumMode){
			c.drawText(ApplicationView.ctx.getString(R.string.bestscore),(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore))*0.5)),(float)(ApplicationView.displayH*0.05), strokePaint);	
			c.drawText(ApplicationView.ctx.getString(R.string.bestscore),(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore))*0.5)),(float)(ApplicationView.displayH*0.05), whitePaint);	
			c.drawText(AppActivity.medium_best_score+"",(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(AppActivity.medium_best_score+"")*0.5)),(float)(ApplicationView.displayH*0.1), strokePaint);	
			c.drawText(AppActivity.medium_best_score+"",(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(whitePaint.measureText(AppActivity.medium_best_score+"")*0.5)),(float)(ApplicationView.displayH*0.1), whitePaint);	
		}else if(ApplicationView.isHardMode){
			c.drawText(ApplicationView.ctx.getString(R.string.bestscore),(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore))*0.5)),(float)(ApplicationView.displayH*0.05), strokePaint);	
			c.drawText(ApplicationView.ctx.getString(R.string.bestscore),(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore))*0.5)),(float)(ApplicationView.displayH*0.05), whitePaint);	
			c.drawText(AppActivity.hard_best_score+"",(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(AppActivity.hard_best_score+"")*0.5)),(float)(ApplicationView.displayH*0.1), strokePaint);	
			c.drawText(AppActivity.hard_best_score+"",(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(whitePaint.measureText(AppActivity.hard_best_score+"")*0.5)),(float)(ApplicationView.displayH*0.1), whitePaint);		
		}else if(ApplicationView.isChallengingMode){
			c.drawText(ApplicationView.ctx.getString(R.string.bestscore),(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore))*0.5)),(float)(ApplicationView.displayH*0.05), strokePaint);	
			c.drawText(ApplicationView.ctx.getString(R.string.bestscore),(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore))*0.5)),(float)(ApplicationView.displayH*0.05), whitePaint);	
			c.drawText(AppActivity.challenge_best_score+"",(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(strokePaint.measureText(AppActivity.challenge_best_score+"")*0.5)),(float)(ApplicationView.displayH*0.1), strokePaint);	
			c.drawText(AppActivity.challenge_best_score+"",(int)(ApplicationView.leftgap+LoadImage.topview.getWidth()/2-(whitePaint.measureText(AppActivity.challenge_best_score+"")*0.5)),(float)(ApplicationView.displayH*0.1), whitePaint);	
		}
	
		// save and restore bound the rotation so later draws use the unrotated canvas; without
		// restore every later draw would stay turned.
		c.save();  
		// Rotating -90 degrees about the text's own anchor makes the label read bottom to top,
		// pinned at 53% across the left gap and 60% down the screen.
		c.rotate(-90,(int)(ApplicationView.leftgap*0.53),(float) (ApplicationView.displayH*0.6));
		c.drawText(""+ApplicationView.ctx.getString(R.string.score),(int)(ApplicationView.leftgap*0.53),(float) (ApplicationView.displayH*0.6), strokePaint);	
		c.drawText(""+ApplicationView.ctx.getString(R.string.score),(int)(ApplicationView.leftgap*0.53),(float) (ApplicationView.displayH*0.6), whitePaint);	
		c.restore();
		
		c.save();  
		// Same vertical label in the right gap, anchored 47% of leftgap in from the right edge.
		c.rotate(-90,(int)(ApplicationView.displayW-ApplicationView.leftgap*0.47),(float) (ApplicationView.displayH*0.6));
		c.drawText(""+ApplicationView.ctx.getString(R.string.time),(int)(ApplicationView.displayW-ApplicationView.leftgap*0.47),(float) (ApplicationView.displayH*0.6), strokePaint);	
		c.drawText(""+ApplicationView.ctx.getString(R.string.time),(int)(ApplicationView.displayW-ApplicationView.leftgap*0.47),(float) (ApplicationView.displayH*0.6), whitePaint);	
		c.restore();
		
		// These settings outlive this call: both paints turn red, strokePaint's width becomes 0,
		// and both grow to displayH/20, 48 pixels on a 960-pixel display.
		strokePaint.setStrokeWidth(0);
		whitePaint.setColor(Color.RED);
		
		strokePaint.setColor(Color.RED);
		
		strokePaint.setTextSize(ApplicationView.displayH/20.0f);
		whitePaint.setTextSize(ApplicationView.displayH/20.0f);
	}

}
