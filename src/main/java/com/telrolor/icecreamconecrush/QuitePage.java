/*
 * Draws the exit page over the home page and handles its touches: a dimming layer over the whole
 * screen, the exit banner, then two bars with outlined labels. Each draw and each touch first
 * rebuilds the bar rectangles from the current screen size and bar bitmap, so what is drawn and
 * what is hit tested always match. A press only swaps a bar to its pressed image; the action comes
 * on release, where exit closes the activity through AppActivity and continue clears
 * ApplicationView.isexitpage.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Exit page over the home page: the exit banner on the left, and the exit and continue bars on
 * the right half.
 */
public class QuitePage {

	Paint fillPaint = new Paint();
	Paint strokePaint = new Paint();
	Paint whitePaint = new Paint();
	MyBanner myBanner = new MyBanner();
	boolean isExitBtnPressed = false;
	boolean isContinueBtnPressed = false;
	Rect exit, resume;

	public void drawexitbutton(Canvas can) {
		fillPaint.setColor(Color.BLACK);
		fillPaint.setAlpha(150);
		// Alpha 150 of 255 leaves the page behind visible through the black.
		can.drawRect(new Rect(0, 0, (int) ApplicationView.displayW, (int) ApplicationView.displayH), fillPaint);
		myBanner.drawBannerOnExit(can);

		buttonRects();
		can.drawBitmap(isExitBtnPressed ? LoadImage.menubar1 : LoadImage.menubar, exit.left, exit.top, null);
		can.drawBitmap(isContinueBtnPressed ? LoadImage.menubar1 : LoadImage.menubar, resume.left, resume.top, null);

		// Labels are drawn as BackButtonPress draws its own: outline first, then the white fill
		strokePaint.setTextSize(ApplicationView.displayH / 22);
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3);
		strokePaint.setTypeface(AppActivity.text);
		whitePaint.setTextSize(ApplicationView.displayH / 22);
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);
		whitePaint.setTypeface(AppActivity.text);
		whitePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		drawLabel(can, ApplicationView.ctx.getString(R.string.exit), exit);
		drawLabel(can, ApplicationView.ctx.getString(R.string.contInue), resume);
	}

	private void drawLabel(Canvas can, String label, Rect bar) {
		// The baseline sits 8% of the screen height below the bar's top, 38.4 pixels on a 480-high
		// screen; each paint measures its own text for centring.
		float y = bar.top + ApplicationView.displayH * 0.08f;
		can.drawText(label, bar.centerX() - strokePaint.measureText(label) * 0.5f, y, strokePaint);
		can.drawText(label, bar.centerX() - whitePaint.measureText(label) * 0.5f, y, whitePaint);
	}

	// Both bars are centred on the right half, at 35% and 55% of the height
	void buttonRects() {
		// On an 800-wide screen both bars centre at x 580; on a 480-high screen their tops are at
		// 168 and 264.
		int left = (int) (ApplicationView.displayW * 0.725f - LoadImage.menubar.getWidth() / 2);
		int top = (int) (ApplicationView.displayH * 0.35f);
		int top1 = (int) (ApplicationView.displayH * 0.55f);
		exit = new Rect(left, top, left + LoadImage.menubar.getWidth(), top + LoadImage.menubar.getHeight());
		resume = new Rect(left, top1, left + LoadImage.menubar.getWidth(), top1 + LoadImage.menubar.getHeight());
	}

	public boolean exitTouch(MotionEvent event) {
		buttonRects();
		int x = (int) event.getX(), y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			isExitBtnPressed = exit.contains(x, y);
			isContinueBtnPressed = resume.contains(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Both pressed images clear wherever the finger lifts; the banner gets every release,
			// and a bar acts on any release inside it, whatever the press hit.
			isExitBtnPressed = false;
			isContinueBtnPressed = false;
			myBanner.onBannerTouchExit(x, y);
			if (exit.contains(x, y) || resume.contains(x, y)) {
				if (ApplicationView.isSoundOn) {
					// Stopping first restarts the click if it is still sounding.
					Audio.stopAudio(0);
					Audio.playAudio(0);
				}
				if (exit.contains(x, y)) {
					((AppActivity) ApplicationView.ctx).exit();
				} else {
					ApplicationView.isexitpage = false;
				}
			}
		}
		return true;
	}
}
