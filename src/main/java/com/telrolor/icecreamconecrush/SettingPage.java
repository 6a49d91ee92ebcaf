/*
 * Draws the setting page and turns the sound flag on touch: the level page background under a
 * translucent black layer, a centred outlined title, and the sound button. The button rectangle is
 * rebuilt from its bitmap and the screen size on every draw and every touch, so the cross and the
 * hit test line up with what is drawn. ApplicationView.isSoundOn is the only state changed outside
 * this class; QuitePage reads it too before its click.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Setting page with one sound button, which turns the game's sound effects on and off. The cross
 * covers the button while the sound is off.
 */
public class SettingPage {

	Paint fillPaint = new Paint();
	Paint strokePaint = new Paint();
	Paint whitePaint = new Paint();
	boolean isSoundBtnPressed = false;
	Rect sound;

	public void settingpageDraw(Canvas canv) {
		canv.drawBitmap(LoadImage.levelpage, 0, 0, null);
		fillPaint.setColor(Color.BLACK);
		fillPaint.setAlpha(150);
		canv.drawRect(new Rect(0, 0, (int) ApplicationView.displayW, (int) ApplicationView.displayH), fillPaint);

		strokePaint.setTextSize(ApplicationView.displayH / 15);
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3);
		strokePaint.setTypeface(AppActivity.text);
		strokePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
		whitePaint.setTextSize(ApplicationView.displayH / 15);
		whitePaint.setAntiAlias(true);
		whitePaint.setTypeface(AppActivity.text);
		whitePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		String title = ApplicationView.ctx.getString(R.string.setting);
		// The title's baseline is at a quarter of the height; stroke first, then white fill, so
		// the outline surrounds each letter.
		canv.drawText(title, ApplicationView.displayW * 0.5f - strokePaint.measureText(title) * 0.5f, ApplicationView.displayH * 0.25f, strokePaint);
		canv.drawText(title, ApplicationView.displayW * 0.5f - whitePaint.measureText(title) * 0.5f, ApplicationView.displayH * 0.25f, whitePaint);

		soundRect();
		canv.drawBitmap(isSoundBtnPressed ? LoadImage.soundon1 : LoadImage.soundon, sound.left, sound.top, null);
		if (!ApplicationView.isSoundOn) {
			// The cross is centred on the button's centre, so it covers the button whatever their
			// sizes.
			canv.drawBitmap(LoadImage.cross, sound.centerX() - LoadImage.cross.getWidth() / 2, sound.centerY() - LoadImage.cross.getHeight() / 2, null);
		}
	}

	// The sound button sits in the middle of the page
	void soundRect() {
		int left = (int) (ApplicationView.displayW * 0.5f - LoadImage.soundon.getWidth() / 2);
		// On a 480-high screen the button's top is at 192; the left edge centres it horizontally.
		int top = (int) (ApplicationView.displayH * 0.4f);
		sound = new Rect(left, top, left + LoadImage.soundon.getWidth(), top + LoadImage.soundon.getHeight());
	}

	// A release on the button turns the sound over; the click plays when it turns on
	public boolean settingtouch(MotionEvent event) {
		soundRect();
		int x = (int) event.getX(), y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			isSoundBtnPressed = sound.contains(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			isSoundBtnPressed = false;
			// Only where the finger lifts decides the toggle; the press need not have started on
			// the button.
			if (sound.contains(x, y)) {
				ApplicationView.isSoundOn = !ApplicationView.isSoundOn;
				if (ApplicationView.isSoundOn) {
					Audio.stopAudio(0);
					Audio.playAudio(0);
				}
			}
		}
		return true;
	}
}
