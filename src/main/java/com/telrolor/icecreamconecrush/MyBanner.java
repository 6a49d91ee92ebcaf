/*
 * Shows one of several banners, either full screen over a dark backdrop or scaled into a box for
 * the exit screen. When the banner is tapped, it opens the matching entry of url through an
 * ACTION_VIEW intent. bannerIndex picks both the image in LoadImage.banner and the address, so it
 * must stay below three, the length of url, and within the banner array.
 */
package com.telrolor.icecreamconecrush;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

public class MyBanner {
	/**
	 * Static, so every instance shows the same banner.
	 */
	static int bannerIndex = 0;
    Rect bannerRect;
	
	String []url = {"https://play.google.com/store/apps/details?id=com.example.firstgame&hl=en","https://play.google.com/store/apps/details?id=com.example.secondgame","https://play.google.com/store/apps/details?id=com.example.thirdgame"};
	public void drawBannerOnLevelComplete(Canvas canvas){
		Paint rectPaint = new Paint();
		rectPaint.setColor(Color.BLACK);
		rectPaint.setAlpha(250);
		// Black at alpha 250 of 255 hides almost all of the screen beneath.
		Rect rect = new Rect(0, 0, (int)ApplicationView.displayW, (int)ApplicationView.displayH);
		canvas.drawRect(rect, rectPaint);
		// Centred using the width of banner 0 whatever bannerIndex is.
		canvas.drawBitmap(LoadImage.banner[bannerIndex], ApplicationView.displayW*0.5f - LoadImage.banner[0].getWidth()/2, 0, null);
		// The close mark sits at 95% of the width, the corner that onBannerTouch tests.
		canvas.drawBitmap(LoadImage.cross, ApplicationView.displayW*0.95f, 0, null);

	}
	public void drawBannerOnExit(Canvas canvas){
		Rect src = new Rect(0,0,LoadImage.banner[bannerIndex].getWidth(), LoadImage.banner[bannerIndex].getHeight());
		// Scaled to fill 10..45% of the width and 10..90% of the height, the same area that
		// onBannerTouchExit tests.
		Rect dest = new Rect((int)(ApplicationView.displayW * 0.1), (int)(ApplicationView.displayH * 0.1), (int)(ApplicationView.displayW * 0.45), (int)(ApplicationView.displayH * 0.9));
		canvas.drawBitmap(LoadImage.banner[bannerIndex], src, dest, null);
	}
	public void onBannerTouch(int x, int y){
		// Any tap below the top 10% of the screen opens the link.
		bannerRect = new Rect(0, (int)(ApplicationView.displayH*0.1), (int)ApplicationView.displayW, (int)ApplicationView.displayH);
		if(bannerRect.contains(x, y)){
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(url[bannerIndex]));
			ApplicationView.ctx.startActivity(intent);
		}
		// The close box spans the right 5% of the width and is 5% of the width tall, so it is
		// square; this check runs whether or not the link opened.
		Rect myRect = new Rect((int)(ApplicationView.displayW*0.95), 0, (int)ApplicationView.displayW, (int)(ApplicationView.displayW*0.05));
		if(myRect.contains(x, y)){
			ApplicationView.isMyBannerShow = false;
		}
	}
	public void onBannerTouchExit(int x, int y){
		Rect myRect = new Rect((int)(ApplicationView.displayW * 0.1), (int)(ApplicationView.displayH * 0.1), (int)(ApplicationView.displayW * 0.45), (int)(ApplicationView.displayH * 0.9));
		if(myRect.contains(x, y)){
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(url[bannerIndex]));
			ApplicationView.ctx.startActivity(intent);
		}
	}
}
