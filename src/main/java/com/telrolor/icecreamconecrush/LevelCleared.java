/*
 * Draws the level-complete overlay on a game Canvas and turns taps on its home, next and retry
 * buttons into changes of the shared static state in ApplicationView and AppActivity.
 * onlevelcompleted paints a dimmed screen and a rounded panel. In level play, which is when no
 * mode flag is set, it adds the title, the level number and the stars; in each of the four modes
 * it adds the score and that mode's best score instead. It then draws button bitmaps chosen by the
 * pressed flags. onTouchDown sets the pressed flag of the button under the finger. onTouchUp
 * clears a flag, saves progress through saveState and getState, and sets the flags that send play
 * to the main page, the next level or a replay. Button positions are fractions of displayW and
 * displayH repeated in both drawing and hit testing, so a layout change must be made in all three
 * methods.
 */
package com.telrolor.icecreamconecrush;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class LevelCleared {
	/**
	 * Reused for the full-screen dimming and then, recoloured, for the translucent white panel
	 * fill.
	 */
	Paint paint=new Paint();
	Paint strokePaint=new Paint();
	Paint fillPaint=new Paint();
	public float blockW;
	public float blockH;
	RectF rectBack=new RectF();
	Paint ppaint=new Paint();
	/**
	 * Black 3-pixel outline drawn around the panel after its fill.
	 */
	Paint stpaint=new Paint();
	/**
	 * The three hit rectangles are rebuilt on every touch event from the current screen size, so
	 * their values between events are only those of the last touch.
	 */
	Rect home;
	Rect next;
	Rect retry;
	/**
	 * Half-size of the fadeIn box: starts at 0 and only decreases, so its negative value is the
	 * distance from (x, y) to each edge.
	 */
	int counter=0;
	int starCounter=0;
	/**
	 * Counts fadeIn calls; counter steps only when this reaches a multiple of 5.
	 */
	int delay=0;
	Activity activityRef;
	/**
	 * Leaves activityRef null; it is read only as the host activity for the non-prefixed
	 * interstitial path in onTouchUp.
	 */
	public LevelCleared(){
		
	}
	/**
	 * Keeps the activity handed to the interstitial ad setup when next is released on a fifth
	 * level.
	 */
	public LevelCleared(Activity ac){
		activityRef=ac;
		
	}
	/**
	 * Paints one frame of the overlay and keeps no state between calls; all content comes from
	 * ApplicationView and AppActivity statics at the time of the call.
	 */
	public void onlevelcompleted(Canvas c){
		// Black at alpha 150 over the whole display darkens the game behind the panel without
		// hiding it.
		paint.setColor(Color.BLACK);
		paint.setAlpha(150);
		c.drawRect(new Rect(0,0,(int)ApplicationView.displayW,(int)ApplicationView.displayH),paint);
		paint.setColor(Color.WHITE);
		paint.setAlpha(150);
		
		stpaint.setStyle(Paint.Style.STROKE);
		stpaint.setStrokeWidth(3);
		stpaint.setColor(Color.BLACK);
		// The panel spans 20%–80% of the width and 10%–80% of the height; on a 1920x1080 display
		// that is (384,108) to (1536,864), drawn with corner radius 20.
		RectF rect=new RectF((int)(ApplicationView.displayW*0.2f), (int)(ApplicationView.displayH*0.1f), (int)(ApplicationView.displayW*0.8f), (int)(ApplicationView.displayH*0.8));
		c.drawRoundRect(rect,20,20,paint);	
		c.drawRoundRect(rect, 20, 20, stpaint);
		strokePaint.setTextSize(ApplicationView.displayH/15.0f);		
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3);
		strokePaint.setColor(Color.WHITE);
		fillPaint.setTextSize(ApplicationView.displayH/15.0f);		
		fillPaint.setAntiAlias(true);
		fillPaint.setSubpixelText(true);
		fillPaint.setTypeface(AppActivity.text);
		strokePaint.setTypeface(AppActivity.text);
		
		fillPaint.setColor(Color.BLACK);
		// A completion label longer than 18 characters drops the text size from displayH/15 to
		// displayH/20 so it fits the panel; at a height of 1080 that is 72 px instead of 54 px,
		// and it applies to every line below.
		if(ApplicationView.ctx.getString(R.string.LevelComplted).length()>18){
		strokePaint.setTextSize(ApplicationView.displayH/20.0f);		
		fillPaint.setTextSize(ApplicationView.displayH/20.0f);		
		}
		else{
		strokePaint.setTextSize(ApplicationView.displayH/15.0f);		
		fillPaint.setTextSize(ApplicationView.displayH/15.0f);	
		}
		// All four mode flags false means ordinary level play, the only case that shows stars and
		// the level number; the same four-way test picks the level-play path in drawing and in
		// onTouchUp.
		if(!ApplicationView.isEasyMode &&!ApplicationView.isMediumMode  && !ApplicationView.isHardMode  && !ApplicationView.isChallengingMode){
			// Each line is drawn twice at the same baseline, first as a white stroke and then as a
			// black fill, so a white rim shows around the black glyphs. x is half the width minus
			// half the measured text, e.g. 960 - 600/2 = 660 for 600-px text on a 1920-px screen.
			c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.45), strokePaint);
        c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-fillPaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.45), fillPaint);
        c.drawText(ApplicationView.ctx.getString(R.string.Level)+": "+ApplicationView.levelno, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.Level)+": "+ApplicationView.levelno)*0.5),(float)(ApplicationView.displayH*0.55), strokePaint);
        c.drawText(ApplicationView.ctx.getString(R.string.Level)+": "+ApplicationView.levelno, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.Level)+": "+ApplicationView.levelno)*0.5),(float)(ApplicationView.displayH*0.55), fillPaint);
        // empty stars; the middle one sits higher than the outer two
        for(int i=0;i<3;i++){
		
	        	if(i==1){
	        		
	        		// With w = 40 (integer arithmetic) the offset (20 + 120) / 2 = 70 puts the
	        		// left edges at centre-70, centre-10 and centre+50, so the stars sit 20 px
	        		// apart. The middle star (i = 1) is drawn at 16% of the height and the outer
	        		// two at 22%.
	        		c.drawBitmap(LoadImage.blackstar, (ApplicationView.displayW*0.5f)-((LoadImage.blackstar.getWidth()/2+LoadImage.blackstar.getWidth()*3)/2)+LoadImage.blackstar.getWidth()*i+LoadImage.blackstar.getWidth()*i/2, (ApplicationView.displayH*0.16f), null);
	        	
	        	}
	        	else{
	        		c.drawBitmap(LoadImage.blackstar, (ApplicationView.displayW*0.5f)-((LoadImage.blackstar.getWidth()/2+LoadImage.blackstar.getWidth()*3)/2)+LoadImage.blackstar.getWidth()*i+LoadImage.blackstar.getWidth()*i/2, (ApplicationView.displayH*0.22f), null);
	        	
	        	}
	        	
			}
	        // earned stars drawn over the empty ones
	        for(int i=0;i<ApplicationView.starCount;i++){
	    		
	        	if(i==1){
	        		
	        		// The earned stars take their position from blackstar's width too, so each
	        		// yellow star lands exactly on the empty star it replaces; starCount 2 fills
	        		// the left and middle slots.
	        		c.drawBitmap(LoadImage.yellowstar, (ApplicationView.displayW*0.5f)-((LoadImage.blackstar.getWidth()/2+LoadImage.blackstar.getWidth()*3)/2)+LoadImage.blackstar.getWidth()*i+LoadImage.blackstar.getWidth()*i/2, (ApplicationView.displayH*0.16f), null);
	        		
	        		int x= (int)((ApplicationView.displayW*0.5f)-((LoadImage.blackstar.getWidth()/2+LoadImage.blackstar.getWidth()*3)/2)+LoadImage.blackstar.getWidth()*i+LoadImage.blackstar.getWidth()*i/2);
	        		int y= (int)((ApplicationView.displayH*0.16f));
	        	
	        	}
	        	else {
	        	c.drawBitmap(LoadImage.yellowstar, (ApplicationView.displayW*0.5f)-((LoadImage.blackstar.getWidth()/2+LoadImage.blackstar.getWidth()*3)/2)+LoadImage.blackstar.getWidth()*i+LoadImage.blackstar.getWidth()*i/2, (ApplicationView.displayH*0.22f), null);
        		int x= (int)((ApplicationView.displayW*0.5f)-((LoadImage.blackstar.getWidth()/2+LoadImage.blackstar.getWidth()*3)/2)+LoadImage.blackstar.getWidth()*i+LoadImage.blackstar.getWidth()*i/2);
        		int y= (int)((ApplicationView.displayH*0.22f));
	        	}
			}
		
        }
		else if(ApplicationView.isEasyMode){
			// In the modes the title moves up to 30% of the height to make room for score at 42%
			// and best score at 52%. Each mode differs only in which AppActivity best-score field
			// it shows.
			c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.3), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-fillPaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.3), fillPaint);
            // Both passes are measured with strokePaint; the two paints share the same text size,
            // so the centring matches the fill pass.
            c.drawText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score)*0.5),(float)(ApplicationView.displayH*0.42), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score)*0.5),(float)(ApplicationView.displayH*0.42), fillPaint);
            c.drawText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.easy_best_score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.easy_best_score)*0.5),(float)(ApplicationView.displayH*0.52), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.easy_best_score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.easy_best_score)*0.5),(float)(ApplicationView.displayH*0.52), fillPaint);
        
		}
		else if(ApplicationView.isMediumMode){
			c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.3), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-fillPaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.3), fillPaint);
            c.drawText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score)*0.5),(float)(ApplicationView.displayH*0.42), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score)*0.5),(float)(ApplicationView.displayH*0.42), fillPaint);
            c.drawText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.medium_best_score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.medium_best_score)*0.5),(float)(ApplicationView.displayH*0.52), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.medium_best_score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.medium_best_score)*0.5),(float)(ApplicationView.displayH*0.52), fillPaint);
        
		}
		else if(ApplicationView.isHardMode){
			c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.3), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-fillPaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.3), fillPaint);
            c.drawText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score)*0.5),(float)(ApplicationView.displayH*0.42), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score)*0.5),(float)(ApplicationView.displayH*0.42), fillPaint);
            c.drawText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.hard_best_score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.hard_best_score)*0.5),(float)(ApplicationView.displayH*0.52), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.hard_best_score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.hard_best_score)*0.5),(float)(ApplicationView.displayH*0.52), fillPaint);
        
		}
		else if(ApplicationView.isChallengingMode){
			c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.3), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.LevelComplted), (int)((ApplicationView.displayW*0.5)-fillPaint.measureText(ApplicationView.ctx.getString(R.string.LevelComplted))*0.5),(float)(ApplicationView.displayH*0.3), fillPaint);
            c.drawText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score)*0.5),(float)(ApplicationView.displayH*0.42), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.score)+": "+ApplicationView.score)*0.5),(float)(ApplicationView.displayH*0.42), fillPaint);
            c.drawText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.challenge_best_score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.challenge_best_score)*0.5),(float)(ApplicationView.displayH*0.52), strokePaint);
            c.drawText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.challenge_best_score, (int)((ApplicationView.displayW*0.5)-strokePaint.measureText(ApplicationView.ctx.getString(R.string.bestscore)+": "+AppActivity.challenge_best_score)*0.5),(float)(ApplicationView.displayH*0.52), fillPaint);
        
		}
        // Each button has two bitmaps and the pressed flag from onTouchDown picks which one is
        // drawn: home1 when home is not pressed and home when it is; next and next1, and retry and
        // retry1, follow the same order.
        if(!ApplicationView.isMenuBtnPressed){
        	c.drawBitmap(LoadImage.home1, (ApplicationView.displayW*0.22f), (float)(ApplicationView.displayH*0.6), null);
    	   
        }else{
     	   c.drawBitmap(LoadImage.home, (ApplicationView.displayW*0.22f), (float)(ApplicationView.displayH*0.6), null);
      
        }
        if(!ApplicationView.isEasyMode &&!ApplicationView.isMediumMode  && !ApplicationView.isHardMode  && !ApplicationView.isChallengingMode){
        // Next is drawn only in level play; the modes show only home and retry.
        if(!ApplicationView.isNextBtnPressed){
        	c.drawBitmap(LoadImage.next, (float)((ApplicationView.displayW*0.55)-(LoadImage.next.getWidth())), (float)(ApplicationView.displayH*0.6), null);
    	    
        }else{
     	  c.drawBitmap(LoadImage.next1, (float)((ApplicationView.displayW*0.55)-(LoadImage.next.getWidth())), (float)(ApplicationView.displayH*0.6), null);
      
        }
        }
        if(!ApplicationView.isRetryBtnPressed){
        	// Retry's x subtracts next's width, matching the hit rectangle built in the touch
        	// handlers.
        	c.drawBitmap(LoadImage.retry, (float)((ApplicationView.displayW*0.76)-(LoadImage.next.getWidth())), (float)(ApplicationView.displayH*0.6), null);
    	   
        }else{
     	   c.drawBitmap(LoadImage.retry1, (float)((ApplicationView.displayW*0.76)-(LoadImage.next.getWidth())), (float)(ApplicationView.displayH*0.6), null);
      
        }
	}
	/**
	 * Marks at most one button as pressed for the press-state bitmaps; it does not act on the tap,
	 * which waits for onTouchUp.
	 */
	public void onTouchDown(int x_dn,int y_dn){
		
		// next and retry are sized from the home bitmap's width and height, while their x offsets
		// subtract next's width as in the drawing code.
		home=new Rect((int)(ApplicationView.displayW*0.22), (int)(ApplicationView.displayH*0.6), (int)(ApplicationView.displayW*0.22+LoadImage.home.getWidth()), (int)(ApplicationView.displayH*0.6+LoadImage.home.getHeight()));
		next=new Rect((int)((ApplicationView.displayW*0.55)-(LoadImage.next.getWidth())), (int)(ApplicationView.displayH*0.6), (int)((ApplicationView.displayW*0.55)-(LoadImage.next.getWidth())+LoadImage.home.getWidth()), (int)(ApplicationView.displayH*0.6+LoadImage.home.getHeight()));
		retry=new Rect((int)((ApplicationView.displayW*0.76)-(LoadImage.next.getWidth())), (int)(ApplicationView.displayH*0.6), (int)((ApplicationView.displayW*0.76)-(LoadImage.next.getWidth())+LoadImage.home.getWidth()), (int)(ApplicationView.displayH*0.6+LoadImage.home.getHeight()));
	
		// The checks run in the order home, next, retry, so overlapping rectangles resolve to the
		// earlier button.
		if(home.contains(x_dn, y_dn)){
			ApplicationView.isMenuBtnPressed=true;
		}
		else if(next.contains(x_dn, y_dn)){
			ApplicationView.isNextBtnPressed=true;
		}
		else if(retry.contains(x_dn, y_dn)){
			ApplicationView.isRetryBtnPressed=true;
		}
	}
	/**
	 * Acts on where the finger is lifted, not where it went down, so a press on home released over
	 * retry performs retry.
	 */
	public void onTouchUp(int x_up,int y_up){
		home=new Rect((int)(ApplicationView.displayW*0.22), (int)(ApplicationView.displayH*0.6), (int)(ApplicationView.displayW*0.22+LoadImage.home.getWidth()), (int)(ApplicationView.displayH*0.6+LoadImage.home.getHeight()));
		next=new Rect((int)((ApplicationView.displayW*0.55)-(LoadImage.next.getWidth())), (int)(ApplicationView.displayH*0.6), (int)((ApplicationView.displayW*0.55)-(LoadImage.next.getWidth())+LoadImage.home.getWidth()), (int)(ApplicationView.displayH*0.6+LoadImage.home.getHeight()));
		retry=new Rect((int)((ApplicationView.displayW*0.76)-(LoadImage.next.getWidth())), (int)(ApplicationView.displayH*0.6), (int)((ApplicationView.displayW*0.76)-(LoadImage.next.getWidth())+LoadImage.home.getWidth()), (int)(ApplicationView.displayH*0.6+LoadImage.home.getHeight()));
		// Only the first set flag in the order next, menu, retry is cleared; onTouchDown sets at
		// most one, so this normally resets the pressed look.
		if(ApplicationView.isNextBtnPressed)
			ApplicationView.isNextBtnPressed=false;
		else if(ApplicationView.isMenuBtnPressed)
			ApplicationView.isMenuBtnPressed=false;
		else if(ApplicationView.isRetryBtnPressed)
			ApplicationView.isRetryBtnPressed=false;
		
		
		// Home saves progress and returns to the main page from any mode.
		if(home.contains(x_up, y_up)){
			if(!ApplicationView.isEasyMode && !ApplicationView.isMediumMode && !ApplicationView.isHardMode && !ApplicationView.isChallengingMode){		
				// levelno equal to gameLevel means the player just cleared the newest unlocked
				// level, so the next one unlocks; replaying an older level leaves gameLevel
				// unchanged.
				if(ApplicationView.levelno==AppActivity.gameLevel)
					AppActivity.gameLevel++;
				AppActivity ref=(AppActivity)ApplicationView.ctx ;	
				// Both per-level arrays are indexed levelno-1, so level 1 uses slot 0. Each slot
				// is only raised, never lowered, e.g. 3 stored stars stay when this run earned 2.
				if(AppActivity.starArray[ApplicationView.levelno-1]<ApplicationView.starCount)
					AppActivity.starArray[ApplicationView.levelno-1]=ApplicationView.starCount;
				if(AppActivity.highscoreArray[ApplicationView.levelno-1]<ApplicationView.score)
					AppActivity.highscoreArray[ApplicationView.levelno-1]=ApplicationView.score;
				// Persists the updated statics, then reads them back through getState; the same
				// pair follows every progress update in this class.
				ref.saveState();			
				ref.getState();			
		}else{
				// Here each mode saves and reloads even when its best score is not beaten.
				if(ApplicationView.isEasyMode){
					AppActivity ref=(AppActivity)ApplicationView.ctx ;	
					if(AppActivity.easy_best_score<ApplicationView.score){
						AppActivity.easy_best_score=ApplicationView.score;
					}
					ref.saveState();			
					ref.getState();	
				}
				else if(ApplicationView.isMediumMode){
					AppActivity ref=(AppActivity)ApplicationView.ctx ;	
					if(AppActivity.medium_best_score<ApplicationView.score){
						AppActivity.medium_best_score=ApplicationView.score;
					}
					ref.saveState();			
					ref.getState();	
				}

				else if(ApplicationView.isHardMode){
					AppActivity ref=(AppActivity)ApplicationView.ctx ;	
					if(AppActivity.hard_best_score<ApplicationView.score){
						AppActivity.hard_best_score=ApplicationView.score;
					}
					ref.saveState();			
					ref.getState();	
				}
				
				else if(ApplicationView.isChallengingMode){
					AppActivity ref=(AppActivity)ApplicationView.ctx ;	
					if(AppActivity.challenge_best_score<ApplicationView.score){
						AppActivity.challenge_best_score=ApplicationView.score;
					}
					ref.saveState();			
					ref.getState();	
				}
				
	
			}
			// Leaves the overlay for the main page with a reset level and transition animation,
			// and clears every mode flag so the next start is chosen from the menu.
			ApplicationView.islevelCleared=false;
			ApplicationView.isResetAppLevel=true;
			ApplicationView.isTouchEnable=true;
			ApplicationView.isPlayingMode=false;
			ApplicationView.isMainPage=true;
			ApplicationView.backmove=false;
			ApplicationView.isNextPageAnimation=true;
			ApplicationView.isChallengingMode=false;
			ApplicationView.isHardMode=false;
			ApplicationView.isEasyMode=false;
			ApplicationView.isMediumMode=false;
			// Restarts audio track 0 from its start rather than letting it continue.
			if(ApplicationView.isSoundOn){
				Audio.stopAudio(0);
				Audio.playAudio(0);
			}
		}
		
	else if(next.contains(x_up, y_up)){	
		// Any exception from the ad calls is swallowed here, so the progress saving below still
		// runs.
		try{
		// interstitial ad every fifth level
		if(ApplicationView.levelno%5==0){

			
			System.out.println("calling from levelclearedinterestiallllllllllllllllllllllll");
			
		
			// The prefix of monetizerName selects one of two interstitial paths; the one below
			// sets a 5 on the close-button delay before showing the ad in activityRef.
			if(!AppActivity.monetizerName.startsWith("Admob"))
			{
				AppActivity.AdiquityAdViewInt.init(AppActivity.AdiquityInterstitial_AD_UNIT_ID,activityRef);
			    AppActivity.AdiquityAdViewInt.setDelayCloseButtonTime(5);
			    AppActivity.AdiquityAdViewInt.startAds();
			    AppActivity.AdiquityAdViewInt.show();
			}
			else
			{
				AppActivity.callingAdmobInterstitial();

			}
			
		}
		}catch(Exception e){}
		
				// Only level play advances. In a mode this branch saves nothing and changes no
				// flags, so the overlay stays up and only the sound restarts.
				if(!ApplicationView.isEasyMode && !ApplicationView.isMediumMode && !ApplicationView.isHardMode && !ApplicationView.isChallengingMode){	
				AppActivity ref=(AppActivity)ApplicationView.ctx ;	
					if(ApplicationView.levelno==AppActivity.gameLevel)
						AppActivity.gameLevel++;
				if(AppActivity.starArray[ApplicationView.levelno-1]<ApplicationView.starCount)
					AppActivity.starArray[ApplicationView.levelno-1]=ApplicationView.starCount;
				if(AppActivity.highscoreArray[ApplicationView.levelno-1]<ApplicationView.score)
					AppActivity.highscoreArray[ApplicationView.levelno-1]=ApplicationView.score;
				ref.saveState();			
				ref.getState();	
				ApplicationView.islevelCleared=false;
				// Same progress update as home, but goToNextLevel is raised instead of isMainPage,
				// and the mode flags are left as they are.
				ApplicationView.goToNextLevel=true;
				ApplicationView.isResetAppLevel=true;
				ApplicationView.isTouchEnable=true;
				ApplicationView.backmove=false;
				ApplicationView.isNextPageAnimation=true;	
				}
				// This restart runs in every mode, including the modes where next changes nothing
				// else.
				if(ApplicationView.isSoundOn){
					Audio.stopAudio(0);
					Audio.playAudio(0);
				}
		}		
		else if(retry.contains(x_up, y_up)){
			// Retry clears both the cleared and failed flags and resets the level, but keeps the
			// mode flags, so the same mode or level is played again.
			ApplicationView.isLevelFailed=false;
			ApplicationView.islevelCleared=false;
			ApplicationView.isResetAppLevel=true;
			ApplicationView.backmove=false;
			ApplicationView.isNextPageAnimation=true;
			ApplicationView.isTouchEnable=true;
			// Level play updates stars, score and unlock exactly as home does, before the replay.
			if(!ApplicationView.isEasyMode && !ApplicationView.isMediumMode && !ApplicationView.isHardMode && !ApplicationView.isChallengingMode){			
					if(ApplicationView.levelno==AppActivity.gameLevel)
						AppActivity.gameLevel++;
					AppActivity ref=(AppActivity)ApplicationView.ctx ;	
					if(AppActivity.starArray[ApplicationView.levelno-1]<ApplicationView.starCount)
						AppActivity.starArray[ApplicationView.levelno-1]=ApplicationView.starCount;
					if(AppActivity.highscoreArray[ApplicationView.levelno-1]<ApplicationView.score)
						AppActivity.highscoreArray[ApplicationView.levelno-1]=ApplicationView.score;
					ref.saveState();			
					ref.getState();			
			
			}else{
					
					
					// Unlike home, the modes save and reload only when the score beats that mode's
					// stored best.
					if(ApplicationView.isEasyMode){
						if(AppActivity.easy_best_score<ApplicationView.score){
							AppActivity ref=(AppActivity)ApplicationView.ctx ;	
							AppActivity.easy_best_score=ApplicationView.score;
							ref.saveState();			
							ref.getState();	
						}
					}
					else if(ApplicationView.isMediumMode){						
						if(AppActivity.medium_best_score<ApplicationView.score){
							AppActivity ref=(AppActivity)ApplicationView.ctx ;	
							AppActivity.medium_best_score=ApplicationView.score;
							ref.saveState();	
							ref.getState();	
						}
					}
					
					else if(ApplicationView.isHardMode){	
						if(AppActivity.hard_best_score<ApplicationView.score){
							AppActivity ref=(AppActivity)ApplicationView.ctx ;	
								AppActivity.hard_best_score=ApplicationView.score;
								ref.saveState();	
								ref.getState();	
							}
					}
					
					else if(ApplicationView.isChallengingMode){	
						if(AppActivity.challenge_best_score<ApplicationView.score){
							AppActivity ref=(AppActivity)ApplicationView.ctx ;	
								AppActivity.challenge_best_score=ApplicationView.score;
								ref.saveState();	
								ref.getState();	
							}
					}

			}
			// The score is zeroed only after the best-score checks above have read it.
			ApplicationView.score=0;
			if(ApplicationView.isSoundOn){
				Audio.stopAudio(0);
				Audio.playAudio(0);
			}
		}
	}
	/**
	 * Each call draws the star into a box spanning counter on each side of (x, y); at counter 0
	 * the box is empty and nothing shows. Every fifth call counter drops by width/10, so for width
	 * 100 the box is 20x20 after five calls and 40x40 after ten, until it reaches the star's width.
	 */
	void fadeIn(int x, int y, Canvas c){
		 // Scales the whole star bitmap into the box between (x+counter, y+counter) and
		 // (x-counter, y-counter); a negative counter makes that box's left edge smaller than its
		 // right.
		 c.drawBitmap(LoadImage.yellowstar, new Rect(0, 0, (LoadImage.yellowstar.getWidth()), LoadImage.yellowstar.getHeight()), new Rect(x+counter, y+counter, x-counter, y-counter), null);
		delay++;
		if(delay % 5 == 0){
			// The test comes before the subtraction, so counter can overshoot half the width. For
			// width 64 the step is 6 and counter goes 0, -6, ..., -30, then -36 because -30 is
			// still above -32, giving a 72x72 box.
			if(counter > -LoadImage.yellowstar.getWidth()/2){
				counter = counter - LoadImage.yellowstar.getWidth()/10;
			}
		}
	}
}
