/*
 * Draws the home screen and the difficulty menu, and turns touches on them into screen changes by
 * writing static fields of ApplicationView. Each touch handler rebuilds its hit rectangles from
 * the current display size and bitmap sizes. It marks the button under ACTION_DOWN as pressed so
 * the draw methods show its pressed bitmap, then acts on ACTION_UP according to where the finger
 * is lifted. The puzzle path and each difficulty path set the grid geometry and mode flags that
 * later screens read. The difficulty paths also set the time limit and target score, then ask
 * GameMatrix to build the level. arcadeMode draws its labels with the paints that stringDraw
 * configures, and homepagedraw calls stringDraw on every frame.
 */
package com.telrolor.icecreamconecrush;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class MainPage {
	/**
	 * isHomeTouch gates homeTouch; it is static, so clearing it when the options page opens blocks
	 * home touches for every instance until other code sets it back to true.
	 */
	static boolean isAboutPage = false, isHomeTouch = true, isHelpPage = false,
			isOptionPage = false;
	/**
	 * Hit areas for the home buttons, rebuilt on each call to homeTouch.
	 */
	static Rect puzzle, arcade, moreapp, option;
	/**
	 * Pressed flags are set on ACTION_DOWN and cleared on ACTION_UP; homepagedraw reads the
	 * more-apps and options flags to pick the pressed bitmap.
	 */
	boolean isPuzzleBtnPressed = false, isMoreBtnPressed = false,
			isOptionBtnPressed = false, isArcadeBtnPressed;
	int touchX, touchY;

	Paint strokePaint = new Paint();
	Paint whitePaint = new Paint();
	static boolean isEasyMode = false;
	static boolean isMediumMode = false;
	static boolean isHardMode = false;
	static boolean isChallengingMode = false;
	/**
	 * Hit areas for the four difficulty bars, rebuilt on each arcadeTouch call to match where
	 * arcadeMode draws them.
	 */
	static Rect easyRect, mediumRect, hardRect, challengingRect;
	/**
	 * Builds the level grid after a difficulty is chosen in arcadeTouch.
	 */
	GameMatrix gMatrix = new GameMatrix();
	/**
	 * Pressed flags for the difficulty bars; arcadeMode draws menubar1 instead of menubar while
	 * one is set.
	 */
	boolean isEasyBtn = false, isMediumBtn = false, isHardBtn = false,
			isChallengingBtn = false;

	/**
	 * Paints the full home screen for one frame, then configures the label paints.
	 */
	public void homepagedraw(Canvas canvas) {

		canvas.drawBitmap(LoadImage.homebg, 0, 0, null);
		// The more-apps button sits at 4% of the width and 73% of the height, and the pressed
		// bitmap is drawn at the same spot.
		if (isMoreBtnPressed == false) {
			canvas.drawBitmap(LoadImage.moreapps, (int) (0.04f * ApplicationView.displayW),
					(int) (0.73 * ApplicationView.displayH), null);
		} else {
			canvas.drawBitmap(LoadImage.moreapps1,
					(int) (0.04 * ApplicationView.displayW), (int) (0.73 * ApplicationView.displayH),
					null);
		}
		// The options button is right-aligned using option1's width, so its left edge is at 96% of
		// the width minus that width, e.g. 768 px minus the bitmap width on an 800 px wide screen.
		if (isOptionBtnPressed == false) {
			canvas.drawBitmap(LoadImage.option, (int) (0.96 * ApplicationView.displayW - (LoadImage.option1
					.getWidth())), (int) (0.73 * ApplicationView.displayH), null);
		} else {
			canvas.drawBitmap(LoadImage.option1, (int) (0.96 * ApplicationView.displayW - (LoadImage.option1
					.getWidth())), (int) (0.73 * ApplicationView.displayH),
					null);
		}
		// Draws no text; it only sets up strokePaint and whitePaint, which arcadeMode uses.
		stringDraw(canvas);
	}

	/**
	 * Always returns true, whether or not the event hit a button or the gate was open.
	 */
	public boolean homeTouch(MotionEvent event) {

		// The puzzle and arcade areas are fixed fractions of the screen, with no bitmap drawn for
		// them here; on 800x600 the puzzle area spans x 120..256 and y 390..450.
		puzzle = new Rect((int) (0.15 * ApplicationView.displayW), (int) (0.65 * ApplicationView.displayH),
				(int) (0.32 * ApplicationView.displayW), (int) (0.75 * ApplicationView.displayH));
		arcade = new Rect((int) (0.55 * ApplicationView.displayW), (int) (0.73 * ApplicationView.displayH),
				(int) (0.72 * ApplicationView.displayW), (int) (0.85 * ApplicationView.displayH));

		// The more-apps and options areas use the drawn bitmaps' positions and sizes, so each hit
		// area follows its artwork.
		moreapp = new Rect((int) (0.04f * ApplicationView.displayW), (int) (0.73 * ApplicationView.displayH),
				(int) (0.04f * ApplicationView.displayW) + LoadImage.moreapps.getWidth(),
				(int) (0.73 * ApplicationView.displayH) + LoadImage.moreapps
						.getHeight());
		option = new Rect((int) (0.96 * ApplicationView.displayW - (LoadImage.option1
				.getWidth())), (int) (0.73 * ApplicationView.displayH),
				(int) (0.96 * ApplicationView.displayW - (LoadImage.option1
						.getWidth()))
						+ LoadImage.option.getWidth(),
				(int) (0.73 * ApplicationView.displayH) + LoadImage.option
						.getHeight());

		if (isHomeTouch == true) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touchX = (int) event.getX();
				touchY = (int) event.getY();
				// Only the first matching area is marked, in the order puzzle, more apps, options,
				// arcade.
				if (puzzle.contains(touchX, touchY)) {
					isPuzzleBtnPressed = true;
				} else if (moreapp.contains(touchX, touchY)) {
					isMoreBtnPressed = true;
				} else if (option.contains(touchX, touchY)) {
					isOptionBtnPressed = true;
				} else if (arcade.contains(touchX, touchY)) {
					isArcadeBtnPressed = true;
				}
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				touchX = (int) event.getX();
				touchY = (int) event.getY();
				// Only the first set flag is cleared, checked in the same order as on ACTION_DOWN.
				if (isPuzzleBtnPressed) {
					isPuzzleBtnPressed = false;
				} else if (isMoreBtnPressed) {
					isMoreBtnPressed = false;
				} else if (isOptionBtnPressed) {
					isOptionBtnPressed = false;
				} else if (isArcadeBtnPressed) {
					isArcadeBtnPressed = false;
				}

				// The action follows the release point, not the press point. Pressing one button
				// and lifting over another therefore triggers the second.
				if (puzzle.contains(touchX, touchY)) {
					touchX = 0;
					touchY = 0;
					// The puzzle board is 5 rows by 6 columns, and each cell is a tenth of the
					// width by a sixth of the height.
					ApplicationView.row_count = 5;
					ApplicationView.col_count = 6;
					ApplicationView.blockW = 0.1f*ApplicationView.displayW;
					ApplicationView.blockH = 1/6f*ApplicationView.displayH;
					ApplicationView.imageHeight = ApplicationView.blockH;
					ApplicationView.imageWidth = ApplicationView.blockW;
					// Centres the board, with the top shifted down by half a block. On 800x600,
					// blockH is 100, so topgap = (600 - 500)/2 + 50 = 100 and leftgap = (800 -
					// 6*80)/2 = 160.
					ApplicationView.topgap = (ApplicationView.displayH - ApplicationView.blockH* ApplicationView.row_count)/2.0f + ApplicationView.blockH/2.0f;
					ApplicationView.leftgap = (ApplicationView.displayW - ApplicationView.col_count*ApplicationView.blockW)/2;
					// Leaves the home screen for the level page with the page-transition
					// animation, and clears every arcade difficulty flag.
					ApplicationView.isMainPage = false;
					ApplicationView.isResetAppLevel = true;
					ApplicationView.isLevelPage = true;
					ApplicationView.isNextPageAnimation = true;
					ApplicationView.isChallengingMode = false;
					ApplicationView.isHardMode = false;
					ApplicationView.isEasyMode = false;
					ApplicationView.isMediumMode = false;
					
					// While sound is on, audio 0 is stopped and then played again on each button
					// action.
					if(ApplicationView.isSoundOn){
						Audio.stopAudio(0);
						Audio.playAudio(0);
					}
				} else if (arcade.contains(touchX, touchY)) {
					touchX = 0;
					touchY = 0;
					// Switches to the difficulty menu, which arcadeMode draws and arcadeTouch
					// handles.
					ApplicationView.isMainPage = false;
					ApplicationView.isArcadeMode = true;
					ApplicationView.isNextPageAnimation = true;
					if(ApplicationView.isSoundOn){
						Audio.stopAudio(0);
						Audio.playAudio(0);
					}
					
				} else if (moreapp.contains(touchX, touchY)) {
					touchX = 0;
					touchY = 0;
					// Opens Data.defaultUrl through an ACTION_VIEW intent started from the shared
					// ApplicationView context.
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(Data.defaultUrl));
					ApplicationView.ctx.startActivity(intent);
					if(ApplicationView.isSoundOn){
						Audio.stopAudio(0);
						Audio.playAudio(0);
					}

				} else if (option.contains(touchX, touchY)) {
					touchX = 0;
					touchY = 0;
					// Clearing isHomeTouch stops homeTouch from reacting while the options page is
					// shown, and Options.isOptionTouch turns on that page's own touch handling.
					ApplicationView.isOptionPage = true;
					Options.isOptionTouch = true;
					isHomeTouch = false;
					ApplicationView.isNextPageAnimation = true;
					if(ApplicationView.isSoundOn){
						Audio.stopAudio(0);
						Audio.playAudio(0);
					}
				}
			}
		}
		return true;
	}

	/**
	 * Configures the two label paints in the AppActivity.text typeface: a 2 px stroked outline in
	 * strokeColor and a white fill.
	 */
	public void stringDraw(Canvas canvas) {
		// Paint stroke
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		whitePaint.setTypeface(AppActivity.text);
		strokePaint.setTypeface(AppActivity.text);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2);
		// setting of color
		whitePaint.setColor(ApplicationView.ctx.getResources().getColor(
				R.color.white));
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);

		strokePaint.setColor(ApplicationView.ctx.getResources().getColor(
				R.color.strokeColor));
		strokePaint.setTextSize((ApplicationView.displayH / 10));
		whitePaint.setTextSize((ApplicationView.displayH / 10));
		// These later calls set the size that is used, displayH/25, e.g. 24 px text on a 600 px
		// tall screen.
		strokePaint.setTextSize((ApplicationView.displayH / 25));
		whitePaint.setTextSize((ApplicationView.displayH / 25));
	}

	/**
	 * Draws the difficulty menu as four bars, each centred horizontally, with tops at 12%, 32%,
	 * 52% and 72% of the height.
	 */
	void arcadeMode(Canvas canvas) {
		canvas.drawBitmap(LoadImage.levelpage, 0, 0, null);
		if (isEasyBtn == false) {
			canvas.drawBitmap(LoadImage.menubar,
					ApplicationView.displayW*0.5f - LoadImage.menubar.getWidth() / 2,
					ApplicationView.displayH*0.12f, null);
		} else {
			// The pressed bar is positioned with menubar's width, so menubar1 shares the unpressed
			// bar's left edge.
			canvas.drawBitmap(LoadImage.menubar1,
					ApplicationView.displayW*0.5f - LoadImage.menubar.getWidth() / 2,
					ApplicationView.displayH*0.12f, null);
		}

		if (isMediumBtn == false) {
			canvas.drawBitmap(LoadImage.menubar,
					ApplicationView.displayW*0.5f - LoadImage.menubar.getWidth() / 2,
					ApplicationView.displayH*0.32f, null);
		} else {
			canvas.drawBitmap(LoadImage.menubar1,
					ApplicationView.displayW*0.5f - LoadImage.menubar.getWidth() / 2,
					ApplicationView.displayH*0.32f, null);
		}
		
		if (isHardBtn == false) {
			canvas.drawBitmap(LoadImage.menubar,
					ApplicationView.displayW*0.5f - LoadImage.menubar.getWidth() / 2,
					ApplicationView.displayH*0.52f, null);
		} else {
			canvas.drawBitmap(LoadImage.menubar1,
					ApplicationView.displayW*0.5f - LoadImage.menubar.getWidth() / 2,
					ApplicationView.displayH*0.52f, null);
		}

		if (isChallengingBtn == false) {
			canvas.drawBitmap(LoadImage.menubar,
					ApplicationView.displayW*0.5f - LoadImage.menubar.getWidth() / 2,
					ApplicationView.displayH*0.72f, null);
		} else {
			canvas.drawBitmap(LoadImage.menubar1,
					ApplicationView.displayW*0.5f - LoadImage.menubar.getWidth() / 2,
					ApplicationView.displayH*0.72f, null);
		}
		// Each label is drawn twice at the same spot, the outline first and the white fill on top,
		// centred by its measured width. Its baseline, at 20% of the height here, sits 8% of the
		// height below the top of its bar.
		canvas.drawText(ApplicationView.ctx.getString(R.string.Easy),
				(float) (ApplicationView.displayW*0.5f - strokePaint.measureText(ApplicationView.ctx.getString(R.string.Easy)) * 0.5),
				(float) (ApplicationView.displayH*0.20), strokePaint);
		canvas.drawText(ApplicationView.ctx.getString(R.string.Easy),
				(float) (ApplicationView.displayW*0.5f -  whitePaint.measureText(ApplicationView.ctx.getString(R.string.Easy)) * 0.5),
				(float) (ApplicationView.displayH*0.20), whitePaint);

		canvas.drawText(ApplicationView.ctx.getString(R.string.Medium),
				(float) (ApplicationView.displayW*0.5f - strokePaint.measureText(ApplicationView.ctx.getString(R.string.Medium)) * 0.5),
				(float) (ApplicationView.displayH*0.40), strokePaint);
		canvas.drawText(ApplicationView.ctx.getString(R.string.Medium),
				(float) (ApplicationView.displayW*0.5f -  whitePaint.measureText(ApplicationView.ctx.getString(R.string.Medium)) * 0.5),
				(float) (ApplicationView.displayH*0.40), whitePaint);
		
		canvas.drawText(ApplicationView.ctx.getString(R.string.Hard),
				(float) (ApplicationView.displayW*0.5f - strokePaint.measureText(ApplicationView.ctx.getString(R.string.Hard)) * 0.5),
				(float) (ApplicationView.displayH*0.60), strokePaint);
		canvas.drawText(ApplicationView.ctx.getString(R.string.Hard),
				(float) (ApplicationView.displayW*0.5f -  whitePaint.measureText(ApplicationView.ctx.getString(R.string.Hard)) * 0.5),
				(float) (ApplicationView.displayH*0.60), whitePaint);
		
		canvas.drawText(ApplicationView.ctx.getString(R.string.Challenging),
				(float) (ApplicationView.displayW*0.5f - strokePaint.measureText(ApplicationView.ctx.getString(R.string.Challenging)) * 0.5),
				(float) (ApplicationView.displayH*0.80), strokePaint);
		canvas.drawText(ApplicationView.ctx.getString(R.string.Challenging),
				(float) (ApplicationView.displayW*0.5f -  whitePaint.measureText(ApplicationView.ctx.getString(R.string.Challenging)) * 0.5),
				(float) (ApplicationView.displayH*0.80), whitePaint);
	}

	/**
	 * Hit areas are rebuilt on every call from the same fractions and menubar size that arcadeMode
	 * draws with, truncated to whole pixels.
	 */
	void arcadeTouch(MotionEvent event) {
		easyRect = new Rect((int) (ApplicationView.displayW*0.5f - LoadImage.menubar
				.getWidth() / 2), (int) (ApplicationView.displayH*0.12),(int) (ApplicationView.displayW*0.5f - LoadImage.menubar
				.getWidth() / 2) + LoadImage.menubar.getWidth(),(int) (ApplicationView.displayH*0.12) + LoadImage.menubar.getHeight());
		mediumRect = new Rect((int) (ApplicationView.displayW*0.5f - LoadImage.menubar
				.getWidth() / 2), (int)(ApplicationView.displayH*0.32),(int) (ApplicationView.displayW*0.5f - LoadImage.menubar
				.getWidth() / 2) + LoadImage.menubar.getWidth(),(int) (ApplicationView.displayH*0.32) + LoadImage.menubar.getHeight());
		hardRect = new Rect((int) (ApplicationView.displayW*0.5f - LoadImage.menubar
				.getWidth() / 2), (int) (ApplicationView.displayH*0.52),(int) (ApplicationView.displayW*0.5f - LoadImage.menubar
				.getWidth() / 2) + LoadImage.menubar.getWidth(),(int) (ApplicationView.displayH*0.52) + LoadImage.menubar.getHeight());
		
		challengingRect = new Rect((int) (ApplicationView.displayW*0.5f - LoadImage.menubar
				.getWidth() / 2), (int)(ApplicationView.displayH*0.72),  (int) (ApplicationView.displayW*0.5f - LoadImage.menubar
				.getWidth() / 2) + LoadImage.menubar.getWidth(),(int) (ApplicationView.displayH*0.72) + LoadImage.menubar.getHeight());
		// As on the home screen, only the first bar that contains the touch is marked pressed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchX = (int) event.getX();
			touchY = (int) event.getY();
			if (easyRect.contains(touchX, touchY)) {
				isEasyBtn = true;
			} else if (mediumRect.contains(touchX, touchY)) {
				isMediumBtn = true;
			} else if (hardRect.contains(touchX, touchY)) {
				isHardBtn = true;
			} else if (challengingRect.contains(touchX, touchY)) {
				isChallengingBtn = true;
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			touchX = (int) event.getX();
			touchY = (int) event.getY();
			// Clears only the first set flag, checking medium before easy.
			if (isMediumBtn) {
				isMediumBtn = false;
			} else if (isEasyBtn) {
				isEasyBtn = false;
			} else if (isHardBtn) {
				isHardBtn = false;
			} else if (isChallengingBtn) {
				isChallengingBtn = false;
			}

			// All four difficulties set the same 6 by 8 board and differ only in their mode flag,
			// time limit and target score.
			if (easyRect.contains(touchX, touchY)) {
				touchX = 0;
				touchY = 0;
				// A block is 8.75% of the width by about 13.5% of the height. On 800x600 that is
				// 70 by 81.25 px, and leftgap = (800 - 8*70)/2 = 120.
				ApplicationView.blockW = ApplicationView.displayW*0.0875f;
				ApplicationView.blockH = ApplicationView.displayH*0.13541667f;
				ApplicationView.row_count = 6;
				ApplicationView.col_count = 8;
				// A fresh bubbles array of the new size replaces any previous board before
				// levelMatrix runs.
				ApplicationView.bubbles = new Block[ApplicationView.row_count][ApplicationView.col_count];
				ApplicationView.leftgap = (ApplicationView.displayW - ApplicationView.col_count * ApplicationView.blockW)/2;
				// Leaves the menu for play, flags the level for reset and sets exactly one
				// difficulty flag.
				ApplicationView.isArcadeMode = false;
				ApplicationView.isResetAppLevel = true;
				ApplicationView.isPlayingMode = true;
				ApplicationView.isEasyMode = true;
				ApplicationView.isMediumMode = false;
				ApplicationView.isHardMode = false;
				ApplicationView.isChallengingMode = false;
				// Easy gives 300 seconds and a target score of 15500.
				ApplicationView.totalTimeForPlay = 5*60;
				// progressSpeed and scoreProgressSpeed divide the progress2 bar width by the time
				// limit and by the target score.
				ApplicationView.progressSpeed = (LoadImage.progress2.getWidth()/ApplicationView.totalTimeForPlay);
				ApplicationView.targetScore = 15500;
				ApplicationView.scoreProgressSpeed = (LoadImage.progress2.getWidth()/ApplicationView.targetScore);
				// Runs only after the board size, block size and bubbles array are in place.
				gMatrix.levelMatrix();
				if(ApplicationView.isSoundOn){
					Audio.stopAudio(0);
					Audio.playAudio(0);
				}
			} else if (mediumRect.contains(touchX, touchY)) {
				touchX = 0;
				touchY = 0;
				ApplicationView.blockW = ApplicationView.displayW*0.0875f;
				ApplicationView.blockH = ApplicationView.displayH*0.13541667f;
				ApplicationView.row_count = 6;
				ApplicationView.col_count = 8;
				ApplicationView.bubbles = new Block[ApplicationView.row_count][ApplicationView.col_count];
				ApplicationView.leftgap = (ApplicationView.displayW - ApplicationView.col_count * ApplicationView.blockW)/2;
				ApplicationView.isArcadeMode = false;
				ApplicationView.isResetAppLevel = true;
				ApplicationView.isPlayingMode = true;
				ApplicationView.isMediumMode = true;
				ApplicationView.isEasyMode = false;
				ApplicationView.isHardMode = false;
				ApplicationView.isChallengingMode = false;
				// Medium gives 400 seconds and a target score of 24000.
				ApplicationView.totalTimeForPlay = 6*60 + 40;
				ApplicationView.progressSpeed = (LoadImage.progress2.getWidth()/ApplicationView.totalTimeForPlay);
				ApplicationView.targetScore = 24000;
				ApplicationView.scoreProgressSpeed = (LoadImage.progress2.getWidth()/ApplicationView.targetScore);
				gMatrix.levelMatrix();
				if(ApplicationView.isSoundOn){
					Audio.stopAudio(0);
					Audio.playAudio(0);
				}
			} else if (hardRect.contains(touchX, touchY)) {
				touchX = 0;
				touchY = 0;
				ApplicationView.blockW = ApplicationView.displayW*0.0875f;
				ApplicationView.blockH = ApplicationView.displayH*0.13541667f;
				ApplicationView.row_count = 6;
				ApplicationView.col_count = 8;
				ApplicationView.bubbles = new Block[ApplicationView.row_count][ApplicationView.col_count];
				ApplicationView.leftgap = (ApplicationView.displayW - ApplicationView.col_count * ApplicationView.blockW)/2;
				ApplicationView.isArcadeMode = false;
				ApplicationView.isResetAppLevel = true;
				ApplicationView.isPlayingMode = true;
				ApplicationView.isHardMode = true;
				ApplicationView.isEasyMode = false;
				ApplicationView.isMediumMode = false;
				ApplicationView.isChallengingMode = false;
				// Hard gives 500 seconds and a target score of 32000.
				ApplicationView.totalTimeForPlay = 8*60 + 20;
				ApplicationView.progressSpeed = (LoadImage.progress2.getWidth()/ApplicationView.totalTimeForPlay);
				ApplicationView.targetScore = 32000;
				ApplicationView.scoreProgressSpeed = (LoadImage.progress2.getWidth()/ApplicationView.targetScore);
				gMatrix.levelMatrix();
				if(ApplicationView.isSoundOn){
					Audio.stopAudio(0);
					Audio.playAudio(0);
				}
			} else if (challengingRect.contains(touchX, touchY)) {
				touchX = 0;
				touchY = 0;
				ApplicationView.blockW = ApplicationView.displayW*0.0875f;
				ApplicationView.blockH = ApplicationView.displayH*0.13541667f;
				ApplicationView.row_count = 6;
				ApplicationView.col_count = 8;
				ApplicationView.bubbles = new Block[ApplicationView.row_count][ApplicationView.col_count];
				ApplicationView.leftgap = (ApplicationView.displayW - ApplicationView.col_count * ApplicationView.blockW)/2;
				ApplicationView.isArcadeMode = false;
				ApplicationView.isResetAppLevel = true;
				ApplicationView.isPlayingMode = true;
				ApplicationView.isChallengingMode = true;
				ApplicationView.isHardMode = false;
				ApplicationView.isEasyMode = false;
				ApplicationView.isMediumMode = false;
				// Challenging gives 600 seconds and a target score of 42000.
				ApplicationView.totalTimeForPlay = 10*60;
				ApplicationView.progressSpeed = (LoadImage.progress2.getWidth()/ApplicationView.totalTimeForPlay);
				ApplicationView.targetScore = 42000;
				ApplicationView.scoreProgressSpeed = (LoadImage.progress2.getWidth()/ApplicationView.targetScore);
				gMatrix.levelMatrix();
				if(ApplicationView.isSoundOn){
					Audio.stopAudio(0);
					Audio.playAudio(0);
				}
			
			}
		}
	}

}
