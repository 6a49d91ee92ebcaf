/*
 * Draws the options menu and its About and Help text pages, and handles touches on the menu's
 * three buttons. drawOptionPage picks what to draw from the static isAboutPage and isHelpPage
 * flags and otherwise draws the menu. optionTouch rebuilds the button rectangles, tracks which
 * button is held so the menu can show it highlighted, and on release sets the flags that switch
 * pages. Once it switches a page it clears isOptionTouch, so later touches are ignored until other
 * code sets that flag again. Help icons spin by the angle field, which advances on each Help
 * frame.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class Options {

	
	/**
	 * These static flags are read by drawOptionPage and optionTouch to pick the page and to decide
	 * whether touches are handled.
	 */
	static boolean 
	isAboutPage = false,
	isSettingPage = true,
	isHelpPage = false,
	isOptionTouch = true;

	int touchX,touchY;
	/**
	 * Pressed flags are set on finger down and cleared on finger up. While one is set, its button
	 * is drawn with menubar1 in place of menubar.
	 */
	boolean
	isSettingBtnPressed = false, 
	isAboutBtnPressed = false,
	isHelpBtnPressed = false;
	/**
	 * Hit rectangles for the three buttons. optionTouch rebuilds them on every call, so they
	 * follow the current screen size and bitmap sizes.
	 */
	static Rect 
	setting, 
	about,
	help;
	/**
	 * Rotation in degrees for the Help page icons, advanced by 6 per Help frame.
	 */
	int angle=0;
	
	public void drawOptionPage(Canvas canv)	{
		
		// About has priority over Help; the menu is drawn only when neither page flag is set.
		if(isAboutPage)	{
			drawAboutPage(canv);			
		}

		else if(isHelpPage)	{
			drawHelpPage(canv);			
		}

		else{

			canv.drawBitmap(LoadImage.levelpage, 0 , 0, null);
			Paint pt=new Paint();
			Paint stpaint=new Paint();
			pt.setColor(Color.BLACK);
			pt.setAlpha(150);
			// A black rectangle at alpha 150 over the full screen darkens the background under the
			// buttons.
			canv.drawRect(new Rect(0, 0, (int)ApplicationView.displayW, (int)ApplicationView.displayH), pt);
			pt.setColor(Color.WHITE);
			pt.setAlpha(150);
			stpaint.setStyle(Paint.Style.STROKE);
			stpaint.setStrokeWidth(3);
			stpaint.setColor(Color.BLUE);
			RectF rect3=new RectF((int)(ApplicationView.displayW * 0.2f), (int)(ApplicationView.displayH * 0.05f ), (int)(ApplicationView.displayW * 0.8f), (int)(ApplicationView.displayH * 0.75));
			
			// Buttons sit at 22%, 38% and 53% of the screen height. Their labels are drawn by
			// menudraw a little lower, at 29%, 45% and 60%.
			if(!isAboutBtnPressed)	{
				canv.drawBitmap(LoadImage.menubar, (int)(ApplicationView.displayW - LoadImage.menubar1.getWidth()) / 2,
						(int)(ApplicationView.displayH * 0.22), null);
			}
			else{
				canv.drawBitmap(LoadImage.menubar1, (int)(ApplicationView.displayW - LoadImage.menubar.getWidth()) / 2, 
						(int)(ApplicationView.displayH * 0.22), null);
			}
			if(!isHelpBtnPressed){
				canv.drawBitmap(LoadImage.menubar, (int)(ApplicationView.displayW - LoadImage.menubar1.getWidth()) / 2,
						(int)(ApplicationView.displayH * 0.38), null);
			}
			else{
				
				canv.drawBitmap(LoadImage.menubar1, (int)(ApplicationView.displayW - LoadImage.menubar.getWidth()) / 2,
						(int)(ApplicationView.displayH * 0.38), null);				
			}
			
			if(!isSettingBtnPressed){
				canv.drawBitmap(LoadImage.menubar, (int)(ApplicationView.displayW - LoadImage.menubar1.getWidth()) / 2,
						(int)(ApplicationView.displayH * 0.53), null);				
			}
			else{
				canv.drawBitmap(LoadImage.menubar1, (int)(ApplicationView.displayW - LoadImage.menubar.getWidth()) / 2,
						(int)(ApplicationView.displayH * 0.53), null);				
	
			}
			menudraw(canv);
		}

	}

	/**
	 * Draws a centred title and then the about text, one centred line per piece of the string.
	 */
	private void drawAboutPage(Canvas canv) {

		Paint paint2 = new Paint();
		paint2.setStyle(Paint.Style.FILL);
		paint2.setTextSize(ApplicationView.displayH/12);
		paint2.setAntiAlias(true);			
		paint2.setTypeface(AppActivity.text);
		paint2.setColor(Color.BLACK);
		canv.drawBitmap(LoadImage.levelpage, 0, 0, null);
		canv.drawText((ApplicationView.ctx.getString(R.string.about)), 
				(int) ((ApplicationView.displayW * 0.5) - (paint2.measureText((ApplicationView.ctx.getString(R.string.about))) * 0.5)),
				ApplicationView.displayH/9, paint2);		
		Paint paint3 = new Paint();
		paint3.setStyle(Paint.Style.FILL);
		paint3.setTextSize(ApplicationView.displayH/20);
		paint3.setAntiAlias(true);
		paint3.setTypeface(AppActivity.text);
		paint3.setColor(Color.BLACK);
		String string = ApplicationView.ctx.getString(R.string.abouttext);
	    // The resource string uses the character 9 as its line break, so a text with no 9 comes
	    // out as a single line.
	    String[] words = string.split("9");
		float yoffset=(float) (ApplicationView.displayH/9+ApplicationView.displayW*0.04);	      
	        // Each baseline is the running offset times 1.2. Lines therefore end up 1.2 line
	        // heights apart, not one.
	        canv.drawText(words[0],(int)((ApplicationView.displayW * 0.5) - (paint3.measureText(words[0]) * 0.5)), (float) (yoffset*1.2),paint3);
	        for (int i = 1; i<words.length; i++) {          
	          	// One line height is the font's ascent plus its descent; ascent is negative, so it
	          	// is negated.
	          	yoffset+=-paint3.ascent() + paint3.descent();
		        canv.drawText(words[i],(int)((ApplicationView.displayW * 0.5) - (paint3.measureText(words[i]) * 0.5)), (float) (yoffset*1.2),paint3);
	        }
	}

	/**
	 * Draws the help title and text left-aligned at 10% of the width, then three spinning power
	 * icons, each with its caption beside it.
	 */
	private void drawHelpPage(Canvas canv) 	{
		
		Paint paint2 = new Paint();
		paint2.setStyle(Paint.Style.FILL);
		paint2.setTextSize(ApplicationView.displayH/20);
		paint2.setAntiAlias(true);			
		paint2.setTypeface(AppActivity.text);
		paint2.setColor(Color.BLACK);
		canv.drawBitmap(LoadImage.levelpage, 0, 0, null);
		canv.drawText((ApplicationView.ctx.getString(R.string.Help)), 
				(int) ((ApplicationView.displayW * 0.5) - (paint2.measureText(ApplicationView.ctx.getString(R.string.Help)) * 0.5)),
				ApplicationView.displayH/9, paint2);	
		Paint paint3 = new Paint();
		paint3.setStyle(Paint.Style.FILL);
		paint3.setTextSize(ApplicationView.displayH/25);
		paint3.setAntiAlias(true);
		paint3.setTypeface(AppActivity.text);
		paint3.setColor(Color.BLACK);
		String string = ApplicationView.ctx.getString(R.string.helptext);
	    String[] words = string.split("9");
		float yoffset=(float) (ApplicationView.displayH/9+ApplicationView.displayW*0.04);	      
	        canv.drawText(words[0],(int)((ApplicationView.displayW * 0.1)), (float) (yoffset*1.2),paint3);
	        for (int i = 1; i<words.length; i++) {          
	          	yoffset+=-paint3.ascent() + paint3.descent();
		        canv.drawText(words[i],(int)((ApplicationView.displayW * 0.1)), (float) (yoffset*1.2),paint3);
	        }
	        // Each icon is rotated by angle and placed by its centre at 15% of the width. Half of
	        // the rotated power[0] size is subtracted, because rotation enlarges the bitmap's
	        // bounds and this keeps the centre in place.
	        canv.drawBitmap(getOrientedPhoto(LoadImage.power[0], angle), ApplicationView.displayW * 0.15f - getOrientedPhoto(LoadImage.power[0], angle).getWidth() /2,
	        		ApplicationView.displayH * 0.45f - getOrientedPhoto(LoadImage.power[0], angle).getHeight() /2, AppActivity.bitmapPaint);
	        canv.drawText(ApplicationView.ctx.getString(R.string.adjacent), 
	    			(int)(ApplicationView.displayW * 0.23), 
	    			 (float)(ApplicationView.displayH * 0.45) , paint3);	      
	        canv.drawBitmap(getOrientedPhoto(LoadImage.power[1], angle), ApplicationView.displayW * 0.15f - getOrientedPhoto(LoadImage.power[0], angle).getWidth() /2,
	        		ApplicationView.displayH * 0.62f - getOrientedPhoto(LoadImage.power[0], angle).getHeight() /2, AppActivity.bitmapPaint);
		    canv.drawText(ApplicationView.ctx.getString(R.string.rowpower), 
	    			(int)(ApplicationView.displayW * 0.23), 
	    			 (float)(ApplicationView.displayH * 0.62) , paint3);	
	        canv.drawBitmap(getOrientedPhoto(LoadImage.power[2], angle), ApplicationView.displayW * 0.15f - getOrientedPhoto(LoadImage.power[0], angle).getWidth() /2,
	        		ApplicationView.displayH * 0.77f - getOrientedPhoto(LoadImage.power[0], angle).getHeight() /2, AppActivity.bitmapPaint);
		    canv.drawText(ApplicationView.ctx.getString(R.string.allsamefruit), 
	    			(int)(ApplicationView.displayW * 0.23), 
	    			 (float)(ApplicationView.displayH * 0.77) , paint3);
		// The angle steps 0, 6, … 360 and then goes back to 0, so 0 and 360 are each drawn for one
		// frame.
		if (angle == 360)
			angle = 0;
		else
			angle+= 6;
		
	}
	/**
	 * Returns a new bitmap holding the whole source rotated by the given degrees, with filtering
	 * on. It is built again on every call.
	 */
	public Bitmap getOrientedPhoto( Bitmap bitmap, int orientation) {
        
        Matrix mtx = new Matrix();    
        mtx.postRotate(orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
    }
	public boolean optionTouch(MotionEvent e){
		
			// Each rectangle is built from the top left of a centred button plus the bitmap's
			// width and height.
			about = new Rect((int) ((ApplicationView.displayW - LoadImage.menubar1.getWidth()) / 2), 
					(int) (ApplicationView.displayH * 0.22),
					(int) ((ApplicationView.displayW - LoadImage.menubar1.getWidth()) / 2) 
					+ LoadImage.menubar.getWidth(),
					(int) (ApplicationView.displayH * 0.22) 
					+ LoadImage.menubar.getHeight());
			help = new Rect((int) ((ApplicationView.displayW - LoadImage.menubar1.getWidth()) / 2), 
					(int) (ApplicationView.displayH * 0.38),
					(int) ((ApplicationView.displayW - LoadImage.menubar1.getWidth()) / 2) 
					+ LoadImage.menubar1.getWidth(),
					(int) (ApplicationView.displayH * 0.38) 
					+ LoadImage.menubar.getHeight());
			setting = new Rect((int) ((ApplicationView.displayW - LoadImage.menubar1.getWidth()) / 2),
					(int) (ApplicationView.displayH * 0.53), 
					(int) ((ApplicationView.displayW - LoadImage.menubar1.getWidth()) / 2) 
					+ LoadImage.menubar.getWidth(),
					(int) (ApplicationView.displayH * 0.53) 
					+ LoadImage.menubar.getHeight());
			System.out.println(" hello option touch ************");
		// Touches are processed only while the menu is active; when it is not, the method still
		// returns true.
		if(isOptionTouch){
			System.out.println("within option class touch");
					// On finger down, settings is tested first, then about, then help, so at most
					// one pressed flag is set.
					if(e.getAction()==MotionEvent.ACTION_DOWN){
						touchX=(int) e.getX();
						touchY=(int) e.getY();
						if(setting.contains(touchX, touchY)){
							isSettingBtnPressed = true ;
						}
						else if(about.contains(touchX, touchY)){
							isAboutBtnPressed = true ;
						}
						else if(help.contains(touchX, touchY)){
							isHelpBtnPressed = true ;
						}
					}
					// On release, the pressed flag is cleared wherever the finger is. Which page
					// opens depends only on where the finger is released, not on where it went
					// down.
					if(e.getAction()==MotionEvent.ACTION_UP){
						touchX=(int) e.getX();
						touchY=(int) e.getY();
						if(isSettingBtnPressed){
							isSettingBtnPressed = false ;
						}
						else if(isAboutBtnPressed){
							isAboutBtnPressed = false ;
						}
						else if(isHelpBtnPressed){
							isHelpBtnPressed = false ;
						}
						if(about.contains(touchX,touchY)){
							isAboutPage = true;
							isOptionTouch=false;
							ApplicationView.isNextPageAnimation=true;
			    			// When sound is on, sound 0 is stopped and then played each time a
			    			// button opens a page.
			    			if(ApplicationView.isSoundOn){
			    				Audio.stopAudio(0);
			    				Audio.playAudio(0);
			    			}
						}
						else if(help.contains(touchX,touchY)){
							ApplicationView.isNextPageAnimation=true;
							isHelpPage = true;
							isOptionTouch=false;
			    			if(ApplicationView.isSoundOn){
			    				Audio.stopAudio(0);
			    				Audio.playAudio(0);
			    			}
						}
						else if(setting.contains(touchX,touchY)){
							ApplicationView.isNextPageAnimation=true;
							// Settings sets the flag in ApplicationView, not
							// Options.isSettingPage, and also turns off touch handling on
							// MainPage.
							ApplicationView.isSettingPage=true;		
							MainPage.isHomeTouch=false;
			    			isOptionTouch=false;
			    			if(ApplicationView.isSoundOn){
			    				Audio.stopAudio(0);
			    				Audio.playAudio(0);
			    			}
						}
					}
		}			
		// Returning true reports every event as consumed, whether or not this class acted on it.
		return true;	
	}

	/**
	 * These two paints are kept as fields and set up again on every menudraw call.
	 */
	Paint strokePaint=new Paint();
	Paint whiteFillPaint=new Paint();
	public void menudraw(Canvas canvas){
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2f);
		whiteFillPaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		whiteFillPaint.setAntiAlias(true);
		whiteFillPaint.setSubpixelText(true);
		strokePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
		strokePaint.setTextSize(ApplicationView.displayH/20);
		whiteFillPaint.setTextSize(ApplicationView.displayH/20);
		whiteFillPaint.setTypeface(AppActivity.text);
		strokePaint.setTypeface(AppActivity.text);
		// The size of 1/20 of the height set above is replaced here, so labels are drawn at 1/22.
		strokePaint.setTextSize(ApplicationView.displayH/22);
		whiteFillPaint.setTextSize(ApplicationView.displayH/22);

    	// Each label is drawn twice at the same place, first as an outline with strokePaint and
    	// then filled white on top, which gives outlined text.
    	canvas.drawText(ApplicationView.ctx.getString(R.string.about),
				(float)((ApplicationView.displayW*0.5)-(strokePaint.measureText((ApplicationView.ctx.getString(R.string.about)))*0.5)), 
				(float)(ApplicationView.displayH*0.29),strokePaint);
    	canvas.drawText(ApplicationView.ctx.getString(R.string.about),
				(float)((ApplicationView.displayW*0.5)-(strokePaint.measureText((ApplicationView.ctx.getString(R.string.about)))*0.5)), 
				(float)(ApplicationView.displayH*0.29),whiteFillPaint);
    	
    	canvas.drawText(ApplicationView.ctx.getString(R.string.Help),
				(float)((ApplicationView.displayW*0.5)-(strokePaint.measureText((ApplicationView.ctx.getString(R.string.Help)))*0.5)), 
				(float)(ApplicationView.displayH*0.45),strokePaint);
    	canvas.drawText(ApplicationView.ctx.getString(R.string.Help),
				(float)((ApplicationView.displayW*0.5)-(whiteFillPaint.measureText((ApplicationView.ctx.getString(R.string.Help)))*0.5)), 
				(float)(ApplicationView.displayH*0.45),whiteFillPaint);

		
    	canvas.drawText(ApplicationView.ctx.getString(R.string.setting),
				(float)((ApplicationView.displayW*0.5)-(strokePaint.measureText((ApplicationView.ctx.getString(R.string.setting)))*0.5)), 
				(float)(ApplicationView.displayH*0.6),strokePaint);
    	canvas.drawText(ApplicationView.ctx.getString(R.string.setting),
				(float)((ApplicationView.displayW*0.5)-(whiteFillPaint.measureText((ApplicationView.ctx.getString(R.string.setting)))*0.5)), 
				(float)(ApplicationView.displayH*0.6),whiteFillPaint);
		
	}

}
