/*
 * Shows the pause menu over the game and handles its touches. drawbutton dims the screen, draws
 * three bars at 25%, 45% and 65% of the screen height, and labels them through backtdraw.
 * backtouch rebuilds matching hit boxes on every event and marks the bar under ACTION_DOWN as
 * pressed, so drawbutton shows its highlighted image. On ACTION_UP it acts on the bar under the
 * finger by setting ApplicationView's static flags. The top bar resumes and the bottom goes home;
 * the middle one restarts or opens the level page, chosen by the same mode test in drawing and
 * touch.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class BackButtonPress {

	Paint strokePaint=new Paint();
	Paint whitePaint=new Paint();
	Paint fillPaint=new Paint();
	RectF rectBack;
	Paint outlinePaint=new Paint();
	/**
	 * Pressed state of each bar, chosen on ACTION_DOWN; at most one is set per press because the
	 * tests form an else-if chain.
	 */
	boolean isHomeBtnPressed=false;
	boolean isResumeBtnPressed=false;
	boolean isLevelBtnPressed=false;
	int px=0;
	int py=0;
	static boolean isBackResume=false;
	
	/**
	 * Hit boxes shared by all instances, rebuilt by backtouch on every event.
	 */
	static Rect level;
	static Rect resume;
	static Rect home;
	static Rect retry;

	public BackButtonPress() {
		
	}
	
	public void drawbutton(Canvas can){
		// Black at alpha 150 dims the game behind the menu while keeping it visible.
		fillPaint.setColor(Color.BLACK);
		fillPaint.setAlpha(150);
		can.drawRect(new Rect(0,0,(int)ApplicationView.displayW,(int)ApplicationView.displayH),fillPaint );
		RectF rect=new RectF((int)(ApplicationView.displayW*.2f),(int)(ApplicationView.displayH*.1f),(int)(ApplicationView.displayW*.8f),(int)(ApplicationView.displayH*.85));
		
		fillPaint.setColor(Color.WHITE);
		fillPaint.setAlpha(150);
		
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(3);
		outlinePaint.setColor(Color.BLUE);
		// A pressed bar swaps to menubar1, placed using the menubar width so both images share one
		// spot.
		if(!isResumeBtnPressed)
		can.drawBitmap(LoadImage.menubar,(int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2),(int)(ApplicationView.displayH*.25),null);
		else
			can.drawBitmap(LoadImage.menubar1,(int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2),(int)(ApplicationView.displayH*.25),null);
		
		if(!isLevelBtnPressed)
		can.drawBitmap(LoadImage.menubar,(int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2),(int)(ApplicationView.displayH*.45),null);
		else
			can.drawBitmap(LoadImage.menubar1,(int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2),(int)(ApplicationView.displayH*.45),null);
		
		if(!isHomeBtnPressed)
		can.drawBitmap(LoadImage.menubar,(int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2),(int)(ApplicationView.displayH*.65),null);
		else
			can.drawBitmap(LoadImage.menubar1,(int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2),(int)(ApplicationView.displayH*.65),null);
		backtdraw(can);
	}
	
	

	public boolean backtouch(MotionEvent event) {
		// Rebuilt on each call so each box matches a bar drawn by drawbutton at the current screen
		// size.
		resume = new Rect((int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2),(int)(ApplicationView.displayH*.25),(int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2)+LoadImage.menubar.getWidth(),(int)(ApplicationView.displayH*.25)+LoadImage.menubar.getHeight());
		level = new Rect((int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2),(int)(ApplicationView.displayH*.45),(int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2)+LoadImage.menubar.getWidth(),(int)(ApplicationView.displayH*.45)+LoadImage.menubar.getHeight());
		home = new Rect((int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2),(int)(ApplicationView.displayH*.65),(int)(ApplicationView.displayW*.5f-LoadImage.menubar.getWidth()/2)+LoadImage.menubar.getWidth(),(int)(ApplicationView.displayH*.65)+LoadImage.menubar.getHeight());
		
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			px=(int)event.getX();
			py=(int)event.getY();
			if(resume.contains(px, py)){
				isResumeBtnPressed=true;
		}
		else if(home.contains(px, py)==true){
			isHomeBtnPressed=true;
		}
		else if((level.contains(px, py)==true)){
			isLevelBtnPressed=true;
		}
		}
	
		// While backmove is set, releases are ignored, though presses above are still recorded.
		if(!ApplicationView.backmove){
			{
				if(event.getAction()==MotionEvent.ACTION_UP) {
					px=(int)event.getX();
					py=(int)event.getY();
					// Only the first set flag is cleared, matching the single flag set on
					// ACTION_DOWN.
					if(isHomeBtnPressed)
						isHomeBtnPressed=false;
					else if(isResumeBtnPressed)
						isResumeBtnPressed=false;
					else if(isLevelBtnPressed)
						isLevelBtnPressed=false;
				
				
				if(resume.contains(px, py)){
					// Moving the stored point to -10, -10 puts it outside every box.
					px=-10;py=-10;
					ApplicationView.isNextPageAnimation=true;
					// Resume only closes the menu and re-enables touch and updates, leaving the
					// play state unchanged.
					ApplicationView.isBackButtonPress=false;
					ApplicationView.isTouchEnable=true;
					ApplicationView.isUpdate=true;
					if(ApplicationView.isSoundOn){
						Audio.stopAudio(0);
						Audio.playAudio(0);
						}
					}
				else if(home.contains(px, py)==true){
					// Home clears the cleared and failed results, leaves play mode and raises
					// MainPage.isHomeTouch for the main page.
					px=-10;py=-10;
					ApplicationView.isNextPageAnimation=true;
					ApplicationView.islevelCleared=false;
					ApplicationView.isLevelFailed=false;
					ApplicationView.isResetAppLevel=true;
					ApplicationView.isBackButtonPress=false;
					ApplicationView.isTouchEnable=true;
					ApplicationView.isPlayingMode=false;
					ApplicationView.isMainPage=true;
					ApplicationView.backmove=false;
					MainPage.isHomeTouch=true;
					ApplicationView.isUpdate=true;
					if(ApplicationView.isSoundOn){
						Audio.stopAudio(0);
						Audio.playAudio(0);
						}
					}
				else if((level.contains(px, py)==true)){
					
						
						// In any of the four modes the middle bar restarts: it requests a level
						// reset and closes the menu but stays in play mode. Otherwise it leaves
						// play for the level page.
						if(ApplicationView.isEasyMode||ApplicationView.isMediumMode||ApplicationView.isHardMode||ApplicationView.isChallengingMode){
							ApplicationView.isResetAppLevel=true;
							ApplicationView.isTouchEnable=true;
							ApplicationView.backmove=false;
							ApplicationView.isBackButtonPress=false;
							}
							else{
					ApplicationView.isNextPageAnimation=true;
					ApplicationView.islevelCleared=false;
					ApplicationView.isLevelFailed=false;
					ApplicationView.isBackButtonPress=false;
					ApplicationView.isTouchEnable=true;
					ApplicationView.isPlayingMode=false;
					ApplicationView.isMainPage=false;
					ApplicationView.backmove=false;
					ApplicationView.isLevelPage=true;
					ApplicationView.isUpdate=true;
							}
						if(ApplicationView.isSoundOn){
							Audio.stopAudio(0);
							Audio.playAudio(0);
							}
					}
						
					
					}
				}
		}
		
		return true;
		}
	
	
	/**
	 * Draws every label twice at one spot, first as an outline with the stroke paint and then
	 * filled on top, each centered by subtracting half its measured width.
	 */
	private void backtdraw(Canvas c){
		strokePaint.setTextSize(ApplicationView.displayH/15);
	    strokePaint.setAntiAlias(true);
	    strokePaint.setSubpixelText(true);
	    strokePaint.setStyle(Paint.Style.STROKE);
	    strokePaint.setStrokeWidth(3L);
	    
	    
		whitePaint.setTextSize(ApplicationView.displayH/15);
	    whitePaint.setAntiAlias(true);
	    whitePaint.setSubpixelText(true);
	    whitePaint.setTypeface(AppActivity.text);
	    
	    strokePaint.setTypeface(AppActivity.text);
	    
	    c.drawText(ApplicationView.ctx.getString(R.string.pause), (float) (ApplicationView.displayW*.5f-strokePaint.measureText(ApplicationView.ctx.getString(R.string.pause))*.5), (float) (ApplicationView.displayH*.19), strokePaint);
		c.drawText(ApplicationView.ctx.getString(R.string.pause),(float) (ApplicationView.displayW*.5f-whitePaint.measureText(ApplicationView.ctx.getString(R.string.pause))*.5),  (float) (ApplicationView.displayH*.19) , whitePaint);
		
		// Button labels use a smaller size and sit 8% of the screen height below each bar's top,
		// at 33%, 53% and 73%.
		whitePaint.setTextSize(ApplicationView.displayH/22);
	    strokePaint.setTextSize(ApplicationView.displayH/22);
	    whitePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
	    c.drawText(ApplicationView.ctx.getString(R.string.contInue), (float) (ApplicationView.displayW*.5f-strokePaint.measureText(ApplicationView.ctx.getString(R.string.contInue))*.5), (float) (ApplicationView.displayH*.33), strokePaint);
		c.drawText(ApplicationView.ctx.getString(R.string.contInue),(float) (ApplicationView.displayW*.5f-whitePaint.measureText(ApplicationView.ctx.getString(R.string.contInue))*.5),  (float) (ApplicationView.displayH*.33) , whitePaint);
		
		
		// Picks the middle label with the same mode test backtouch uses to choose between restart
		// and the level page.
		if(ApplicationView.isEasyMode||ApplicationView.isMediumMode||ApplicationView.isHardMode||ApplicationView.isChallengingMode){
			c.drawText(ApplicationView.ctx.getString(R.string.restart), (float) (ApplicationView.displayW*.5f-strokePaint.measureText(ApplicationView.ctx.getString(R.string.restart))*.5), (float) (ApplicationView.displayH*.53), strokePaint);
			c.drawText(ApplicationView.ctx.getString(R.string.restart),(float) (ApplicationView.displayW*.5f-whitePaint.measureText(ApplicationView.ctx.getString(R.string.restart))*.5),  (float) (ApplicationView.displayH*.53) , whitePaint);
			
			}
			else{
				c.drawText(ApplicationView.ctx.getString(R.string.Level), (float) (ApplicationView.displayW*.5f-strokePaint.measureText(ApplicationView.ctx.getString(R.string.Level))*.5), (float) (ApplicationView.displayH*.53), strokePaint);
				c.drawText(ApplicationView.ctx.getString(R.string.Level),(float) (ApplicationView.displayW*.5f-whitePaint.measureText(ApplicationView.ctx.getString(R.string.Level))*.5),  (float) (ApplicationView.displayH*.53) , whitePaint);
				
				}
		
		c.drawText(ApplicationView.ctx.getString(R.string.home), (float) (ApplicationView.displayW*.5-strokePaint.measureText(ApplicationView.ctx.getString(R.string.home))*.5), (float) (ApplicationView.displayH*.73), strokePaint);
		c.drawText(ApplicationView.ctx.getString(R.string.home),(float) (ApplicationView.displayW*.5-whitePaint.measureText(ApplicationView.ctx.getString(R.string.home))*.5),  (float) (ApplicationView.displayH*.73) , whitePaint);
	    
	}
	
}
