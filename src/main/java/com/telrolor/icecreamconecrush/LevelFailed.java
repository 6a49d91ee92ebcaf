/*
 * Draws the level-failed overlay and turns taps on it into changes to ApplicationView's static
 * flags. onlevelFailed paints a dimmed screen, a rounded panel, the title, a score or level line
 * and two buttons whose images follow the pressed flags. onTouchDown sets a pressed flag when a
 * touch starts on the home or retry button. onTouchUp clears that flag and, if the release lands
 * on a button, leaves the overlay and either returns to the main page or restarts the level. The
 * button rectangles are rebuilt from the same display fractions and bitmap sizes the drawing uses,
 * so the hit areas match what is shown.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class LevelFailed {
	Paint paint = new Paint();
	Paint strokePaint = new Paint();
	Paint fillPaint = new Paint();
	RectF rectBack = new RectF();
	public float blockW;
	public float blockH;
	Paint ppaint = new Paint();
	Paint stpaint = new Paint();
	/**
	 * Hit rectangles for the two buttons, rebuilt on every touch from the current display size.
	 */
	Rect home;
	Rect retry;

	public void onlevelFailed(Canvas c) {
		blockW = ApplicationView.blockW;
		blockH = ApplicationView.blockH;
		paint.setColor(Color.BLACK);
		// Alpha 150 of 255 gives a translucent black layer over the whole display, so the game
		// frame drawn before this call stays faintly visible.
		paint.setAlpha(150);
		c.drawRect(new Rect(0, 0, (int) ApplicationView.displayW,
				(int) ApplicationView.displayH), paint);

		paint.setColor(Color.WHITE);
		paint.setAlpha(150);
		stpaint.setStyle(Paint.Style.STROKE);
		stpaint.setStrokeWidth(3);
		stpaint.setColor(Color.BLUE);

		// Panel spans 20%–80% of the width and 10%–80% of the height, e.g. on 1080x1920 it runs
		// from (216,192) to (864,1536).
		RectF rect = new RectF((int) (ApplicationView.displayW * 0.2f),
				(int) (ApplicationView.displayH * 0.1f),
				(int) (ApplicationView.displayW * 0.8), (int) (ApplicationView.displayH * 0.8));
		// The panel is filled first, then outlined with the 3 px blue stroke so the outline stays
		// on top.
		c.drawRoundRect(rect, 20f, 20f, paint);
		c.drawRoundRect(rect, 20f, 20f, stpaint);
		// One fifteenth of the display height, e.g. 1920 / 15 = 128.
		strokePaint.setTextSize(ApplicationView.displayH / 15);
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3);
		strokePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		fillPaint.setTextSize(ApplicationView.displayH / 15);
		fillPaint.setAntiAlias(true);
		fillPaint.setSubpixelText(true);
		fillPaint.setColor(Color.BLACK);
		fillPaint.setTypeface(AppActivity.text);
		strokePaint.setTypeface(AppActivity.text);
		// Long translations get a smaller title
		if (ApplicationView.ctx.getString(R.string.LevelFailed).length() > 18) {
			strokePaint.setTextSize(ApplicationView.displayH / 25);
			fillPaint.setTextSize(ApplicationView.displayH / 25);
		}
		// Each text is drawn twice at the same spot: the white outline (strokePaint) first, then
		// the black fill (fillPaint) over it. The x position centres the text using strokePaint's
		// measured width.
		c.drawText(
				ApplicationView.ctx.getString(R.string.LevelFailed),
				(int) ((ApplicationView.displayW * 0.5) - (strokePaint
						.measureText(ApplicationView.ctx
								.getString(R.string.LevelFailed)) * (0.5))),
				(float) (ApplicationView.displayH * 0.37), strokePaint);
		c.drawText(
				ApplicationView.ctx.getString(R.string.LevelFailed),
				(int) ((ApplicationView.displayW * 0.5) - (fillPaint
						.measureText(ApplicationView.ctx
								.getString(R.string.LevelFailed)) * (0.5))),
				(float) (ApplicationView.displayH * 0.37), fillPaint);
		// Smaller size for the second line, e.g. 1920 / 20 = 96. Setting it here also undoes the
		// reduced title size from the long-translation case.
		strokePaint.setTextSize(ApplicationView.displayH / 20);
		fillPaint.setTextSize(ApplicationView.displayH / 20);
		// Any difficulty mode shows the score, otherwise the level number. The x offset centres
		// only the label (without ": " and the value) around 45% of the width. Both draws measure
		// with strokePaint so the outline and the fill line up.
		if (ApplicationView.isEasyMode || ApplicationView.isMediumMode
				|| ApplicationView.isHardMode
				|| ApplicationView.isChallengingMode) {
			c.drawText(
					ApplicationView.ctx.getString(R.string.score) + ": "
							+ ApplicationView.score,
					(int) ((ApplicationView.displayW * 0.45) - (strokePaint
							.measureText(ApplicationView.ctx
									.getString(R.string.score)) * (0.5))),
					(float) (ApplicationView.displayH * 0.47), strokePaint);
			c.drawText(
					ApplicationView.ctx.getString(R.string.score) + ": "
							+ ApplicationView.score,
					(int) ((ApplicationView.displayW * 0.45) - (strokePaint
							.measureText(ApplicationView.ctx
									.getString(R.string.score)) * (0.5))),
					(float) (ApplicationView.displayH * 0.47), fillPaint);
		} else {
			c.drawText(ApplicationView.ctx.getString(R.string.Level) + ": "
					+ ApplicationView.levelno,
					(int) ((ApplicationView.displayW * 0.45) - (strokePaint
							.measureText(ApplicationView.ctx
									.getString(R.string.Level)) * (0.5))),
					(float) (ApplicationView.displayH * 0.47), strokePaint);
			c.drawText(ApplicationView.ctx.getString(R.string.Level) + ": "
					+ ApplicationView.levelno,
					(int) ((ApplicationView.displayW * 0.45) - (strokePaint
							.measureText(ApplicationView.ctx
									.getString(R.string.Level)) * (0.5))),
					(float) (ApplicationView.displayH * 0.47), fillPaint);

		}

		// When the button is pressed, the other bitmap of the pair is drawn in the same spot.
		if (ApplicationView.isMenuBtnPressed == false) {
			c.drawBitmap(LoadImage.home1, ApplicationView.displayW * 0.22f,
					(float) (ApplicationView.displayH * 0.6), null);
		} else {
			c.drawBitmap(LoadImage.home, ApplicationView.displayW * 0.22f,
					(float) (ApplicationView.displayH * 0.6), null);
		}

		if (ApplicationView.isRetryBtnPressed == false) {
			// The left edge sits at 76% of the width minus next's width. LoadImage scales next and
			// retry to the same square, so retry's right edge lands at 76%.
			c.drawBitmap(LoadImage.retry,
					(float) (ApplicationView.displayW * 0.76 - (float) (LoadImage.next
							.getWidth())),
					(float) (ApplicationView.displayH * 0.6), null);
		} else {
			c.drawBitmap(LoadImage.retry1,
					(float) (ApplicationView.displayW * 0.76 - (float) (LoadImage.next
							.getWidth())),
					(float) (ApplicationView.displayH * 0.6), null);
		}

	}

	public void onTouchDown(int x_dn, int y_dn) {

		blockW = ApplicationView.blockW;
		blockH = ApplicationView.blockH;
		// Example on 1080x1920, where the icons are 288 px (0.15 × 1921): home covers (237,1152)
		// to (525,1440).
		home = new Rect((int) (ApplicationView.displayW * 0.22),
				(int) (ApplicationView.displayH * 0.6), (int) ((ApplicationView.displayW * 0.22) + LoadImage.home.getWidth()),
				(int) ((ApplicationView.displayH * 0.6) + LoadImage.home.getHeight()));

		// Same example: 820.8 − 288 gives the left edge 532, and the right edge is 820.
		retry = new Rect(
				(int) ((ApplicationView.displayW * 0.76) - LoadImage.next.getWidth()),
				(int) (ApplicationView.displayH * 0.6),
				(int) ((ApplicationView.displayW * 0.76)
						- (LoadImage.next.getWidth()) + LoadImage.home.getWidth()),
				(int) ((ApplicationView.displayH * 0.6) + LoadImage.home.getHeight()));


		// Where the two rectangles overlap on very tall screens, home wins because it is tested
		// first, and at most one flag is set.
		if (ApplicationView.isLevelFailed) {
			if (home.contains(x_dn, y_dn)) {
				ApplicationView.isMenuBtnPressed = true;

			} else if (this.retry.contains(x_dn, y_dn)) {
				ApplicationView.isRetryBtnPressed = true;

			}
		}

	}

	public void onTouchUp(int x_dn, int y_dn) {
		home = new Rect((int) (ApplicationView.displayW * 0.22),
				(int) (ApplicationView.displayH * 0.6), (int) ((ApplicationView.displayW * 0.22) + LoadImage.home.getWidth()),
				(int) ((ApplicationView.displayH * 0.6) + LoadImage.home.getHeight()));

		retry = new Rect(
				(int) ((ApplicationView.displayW * 0.76) - LoadImage.next.getWidth()),
				(int) (ApplicationView.displayH * 0.6),
				(int) ((ApplicationView.displayW * 0.76)
						- (LoadImage.next.getWidth()) + LoadImage.home.getWidth()),
				(int) ((ApplicationView.displayH * 0.6) + LoadImage.home.getHeight()));
		
		// onTouchDown sets at most one flag, so this else-if clears whichever one it was.
		if (ApplicationView.isRetryBtnPressed) {
			ApplicationView.isRetryBtnPressed = false;

		} else if (ApplicationView.isMenuBtnPressed) {
			ApplicationView.isMenuBtnPressed = false;

		}
		// Unlike onTouchDown, this test does not check isLevelFailed, and it ignores where the
		// press began; the release position alone decides the action.
		if (home.contains(x_dn, y_dn)) {
			// Home clears all four mode flags and playing mode and shows the main page with the
			// page-transition animation.
			ApplicationView.isLevelFailed = false;
			ApplicationView.isResetAppLevel = true;
			ApplicationView.isTouchEnable = true;
			ApplicationView.isPlayingMode = false;
			ApplicationView.isMainPage = true;
			ApplicationView.backmove = false;
			ApplicationView.isNextPageAnimation = true;
			ApplicationView.isChallengingMode = false;
			ApplicationView.isHardMode = false;
			ApplicationView.isEasyMode = false;
			ApplicationView.isMediumMode = false;
			// Stopping before playing restarts clip 0 from its beginning.
			if (ApplicationView.isSoundOn) {
				Audio.stopAudio(0);
				Audio.playAudio(0);
			}
		} else if (this.retry.contains(x_dn, y_dn)) {
			// Retry leaves the mode flags and isPlayingMode as they are, so the level reset runs
			// in the same mode.
			ApplicationView.isLevelFailed = false;
			ApplicationView.isResetAppLevel = true;
			ApplicationView.backmove = false;
			ApplicationView.isNextPageAnimation = true;
			ApplicationView.isTouchEnable = true;
			if (ApplicationView.isSoundOn) {
				Audio.stopAudio(0);
				Audio.playAudio(0);
			}
		}
	}

}
