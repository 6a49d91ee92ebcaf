/*
 * Keeps a game clock in whole seconds and draws it as outlined mm:ss text near the bottom right of
 * the screen. drawTime is called once per frame. It starts the clock when
 * ApplicationView.isTimeStart is set and leaves out any span in which the level-end, back, pause
 * or no-match flags were set. All clock state is held in static fields, so every MyTimer instance
 * shares it.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MyTimer {
	
	/**
	 * total_time first holds the elapsed seconds and then only the leftover seconds once minut and
	 * hour are split off.
	 */
	public static long hour=0,minut=0,second=0,start_main=0,start_paused_time=0,gap_to_pause=0,total_time=0,total_gap=0,time=0;
	public static boolean ispaused=false;
	Paint textPaint=new Paint();
	Paint shadowPaint=new Paint();
	
	public void drawTime(Canvas c) {
		textPaint.setTextSize(ApplicationView.displayH/15);
		shadowPaint.setTextSize(ApplicationView.displayH/15);
		textPaint.setStrokeWidth(0);
		textPaint.setColor(Color.WHITE);
		shadowPaint.setColor(Color.BLACK);
		textPaint.setTypeface(AppActivity.text);
		shadowPaint.setTypeface(AppActivity.text);
		
		// Starting is one-shot: the flag is cleared so later frames keep the same start_main.
		if(ApplicationView.isTimeStart==true){
			start_main=System.currentTimeMillis()/1000;
			ApplicationView.isTimeStart=false;
		}
		if(!(ApplicationView.islevelCleared||ApplicationView.isLevelFailed||ApplicationView.isBackButtonPress||AppActivity.isPausePress||ApplicationView.isNoMoreMatchFound)){
			long endMilli = System.currentTimeMillis()/1000;
			// A pause is closed on the first running frame after it, and its length is added to
			// total_gap.
			if(ispaused)
			{
				long gap=endMilli - start_paused_time;
				total_gap += gap;
				ispaused=false;				
			}

			// Worked split: 3725 elapsed seconds gives minut 62 and total_time 5, then hour 1 and
			// minut 2.
			total_time=endMilli-start_main-total_gap;
			minut = total_time/60;
			total_time -= minut*60;
			hour= minut/60;
			minut -= hour*60;

		}
			else if(ApplicationView.isTimeGap){
				start_paused_time=System.currentTimeMillis()/1000;
				System.out.println("start_paused time:" + start_paused_time);
				ApplicationView.isTimeGap=false;
				ispaused=true;
			}
		// Formatting as UTC mm:ss drops whole hours, so 3725 seconds is shown as 02:05.
		SimpleDateFormat outFormat = new SimpleDateFormat("mm:ss");
		outFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		time = hour*60*60 + minut*60 + total_time;
		Date d = new Date(time*1000);
		String str= outFormat.format(d);
		// The clock sits under the time bar, with its shadow drawn first
		float x = ApplicationView.displayW-ApplicationView.leftgap/2-textPaint.measureText(str)/2, y = ApplicationView.displayH*0.88f;
		c.drawText(str, x+2, y+2, shadowPaint);
		c.drawText(str, x, y, textPaint);
	
		}

	}
