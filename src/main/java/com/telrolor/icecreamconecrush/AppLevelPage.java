/*
 * Draws the level-select screen and handles its touches. Each page shows a 3-by-5 grid of level
 * tiles, a page number, and left and right arrows that cycle the static page through 0 to 23.
 * Level_Canvas paints from the shared level and star state. onTouchEvent records arrow presses on
 * ACTION_DOWN, and on ACTION_UP it tests the grid through Get_Level before the arrows. Get_Level
 * reads the tile width and height stored by the last Level_Canvas call, so a draw must come before
 * a touch.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class AppLevelPage {

	/**
	 * Zero-based page index shared by every instance; with 15 tiles a page, page 2 starts at level
	 * 31.
	 */
	public static int page = 0;
	/**
	 * Arrow press state, set on ACTION_DOWN to draw the highlighted arrow and cleared on
	 * ACTION_UP.
	 */
	boolean leftclick = false;
	boolean rightclick = false;
	boolean isLevelButton = false;

	Rect left;
	Rect right;
	float width, height;

	Paint withoutStroke = new Paint();
	float lx, ly;
	Rotate rotator = new Rotate();
	/**
	 * Zero-based index of the tile being drawn, restarted at page * 15 on every frame.
	 */
	int lcounter = 0;
	int cfn = 0;
	int cfb = 0;

	public AppLevelPage() {

	}

	/**
	 * Raises gameLevel to the level just reached, so the open count never drops here, then
	 * prepares the black text paint at one 22nd of the screen height.
	 */
	public void getLevelNo() {
		if (ApplicationView.levelno >= AppActivity.gameLevel)
			AppActivity.gameLevel = ApplicationView.levelno;

		withoutStroke.setTextSize(ApplicationView.displayH / 22);
		withoutStroke.setAntiAlias(true);
		withoutStroke.setSubpixelText(true);
		withoutStroke.setTypeface(AppActivity.text);
		withoutStroke.setColor(Color.BLACK);
	}

	/**
	 * Draws stargot stars as squares a quarter of the star bitmap's width, overlapping the tile's
	 * bottom edge; with a 160-pixel star each is 40 pixels and the next starts 50 pixels further
	 * right.
	 */
	private void drawStarRating(Canvas cc, int starY, int starX, int stargot) {

		int width = LoadImage.yellowstar.getWidth() / 4;
		int i = LoadImage.level.getHeight() + starY - LoadImage.yellowstar.getHeight() / 4;
		int x = starX;
		for (int i1 = 1; i1 <= stargot; i1++) {
			cc.drawBitmap(LoadImage.yellowstar,
					new Rect(0, 0, LoadImage.yellowstar.getWidth(), LoadImage.yellowstar.getHeight()),
					new Rect(x, i, LoadImage.yellowstar.getWidth() / 4 + x,
							LoadImage.yellowstar.getWidth() / 4 + i),
					AppActivity.bitmapPaint);
			x = x + width + LoadImage.yellowstar.getWidth() / 16;
		}

	}

	public void Level_Canvas(Canvas Level_c) {
		getLevelNo();
		lcounter = page * 15;
		
		
		Level_c.drawBitmap(LoadImage.levelpage, 0, 0, null);
		width = LoadImage.level.getWidth();
		height = LoadImage.level.getHeight();
		// The grid spans five tiles plus four one-tile gaps, nine tile widths; with a 1000-pixel
		// screen and 100-pixel tiles leftgap is 50 and column 2 starts at 450.
		float leftgap = (ApplicationView.displayW - width * 9) / 2;
		float topgap = (ApplicationView.displayH - width * 5) / 2;
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 5; j++) {
				float left = width * j + leftgap + (width * j);
				float top = (int) topgap + i * height + width * i;

				// Tiles before gameLevel are open; the rest show the lock image.
				if (lcounter < AppActivity.gameLevel) {
					Level_c.drawBitmap(LoadImage.level, left, top, null);

					// The highest open level shows its number without stars.
					if (lcounter < AppActivity.gameLevel - 1)
						drawStarRating(Level_c, (int) top, (int) left, AppActivity.starArray[lcounter]);

					Level_c.drawText(String.valueOf(lcounter + 1),
							(float) (left + width * 0.5
									- withoutStroke.measureText(String.valueOf(lcounter + 1)) / 2),
							height * 0.6f + top, withoutStroke);
					lcounter++;

				} else {
					Level_c.drawBitmap(LoadImage.levellock, left, top, null);

				}

			}
		
		
		
		Level_c.drawText(String.valueOf(page+1),
				(float) (ApplicationView.displayW / 2
						- withoutStroke.measureText(String.valueOf(page + 1)) / 2),
				(float) (ApplicationView.displayH * .1), withoutStroke);
		
		// The left arrow is the right-arrow image turned 180 degrees.
		if (!leftclick) {
			Level_c.drawBitmap(rotator.getOrientedPhoto(LoadImage.right, 180), (int) (ApplicationView.displayW * .01),
					(int) (ApplicationView.displayH * .5
							- rotator.getOrientedPhoto(LoadImage.right1, 180).getHeight() / 2),
					null);
		} else
			Level_c.drawBitmap(rotator.getOrientedPhoto(LoadImage.right1, 180), (int) (ApplicationView.displayW * .01),
					(int) (ApplicationView.displayH * .5
							- rotator.getOrientedPhoto(LoadImage.right, 180).getHeight() / 2),
					null);

		if (rightclick)
			Level_c.drawBitmap(LoadImage.right1,
					(int) (ApplicationView.displayW * .99 - LoadImage.right.getWidth()),
					(int) (ApplicationView.displayH * .5 - LoadImage.right.getHeight() / 2), null);
		else
			Level_c.drawBitmap(LoadImage.right,
					(int) (ApplicationView.displayW * .99 - LoadImage.right.getWidth()),
					(int) (ApplicationView.displayH * .5 - LoadImage.right.getHeight() / 2), null);

	}

	/**
	 * Always returns true, so the event counts as consumed.
	 */
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			// The hit boxes are null until rectangle runs and follow the current screen size.
			rectangle();
			if (left.contains((int) event.getX(), (int) event.getY())) {
				leftclick = true;

			} else if (right.contains((int) event.getX(), (int) event.getY()))
				rightclick = true;

			break;

		case MotionEvent.ACTION_UP:
			lx = (int) event.getX();
			ly = (int) event.getY();
			if (isLevelButton)
				isLevelButton = false;
			rectangle();
			Get_Level();
			if (leftclick) {
				leftclick = false;
			} else if (rightclick)
				rightclick = false;
			if (left.contains((int) lx, (int) ly)) {
				// Paging wraps: left from page 0 goes to 23, right from 23 goes to 0.
				if (page == 0) {
					page = 23;
				} else {
					page = page - 1;
				}
				if (ApplicationView.isSoundOn) {
					Audio.stopAudio(0);
					Audio.playAudio(0);
				}
			} else if (right.contains((int) lx, (int) ly)) {

				if (page == 23) {
					page = 0;
				} else {

					page = page + 1;
				}
				if (ApplicationView.isSoundOn) {
					Audio.stopAudio(0);
					Audio.playAudio(0);
				}
			}
			break;

		}
		return true;
	}

	/**
	 * Places the arrow hit boxes where Level_Canvas draws the arrows, each the size of the
	 * unrotated right-arrow bitmap.
	 */
	public void rectangle() {
		left = new Rect((int) (ApplicationView.displayW * .01),
				(int) (ApplicationView.displayH * .5 - rotator.getOrientedPhoto(LoadImage.right, 180).getHeight() / 2),
				(int) (ApplicationView.displayW * .01) + LoadImage.right.getWidth(),
				(int) (ApplicationView.displayH * .5 - rotator.getOrientedPhoto(LoadImage.right, 180).getHeight() / 2)
						+ LoadImage.right.getHeight());

		right = new Rect((int) (ApplicationView.displayW * .99 - LoadImage.right.getWidth()),
				(int) (ApplicationView.displayH * .5 - LoadImage.right.getHeight() / 2),
				(int) (ApplicationView.displayW * .99 - LoadImage.right.getWidth()) + LoadImage.right.getWidth(),
				(int) (ApplicationView.displayH * .5 - LoadImage.right.getHeight() / 2)
						+ LoadImage.right.getHeight());

	}

	/**
	 * Walks the tiles in drawing order with levelcount as the one-based level, starting the first
	 * open tile under the last touch, treated as square; on page 1 the middle tile of row two is
	 * level 23.
	 */
	private void Get_Level() {

		int levelcount = page * 15 + 1;
		float leftgap = (ApplicationView.displayW - width * 9) / 2;
		float topgap = (ApplicationView.displayH - width * 5) / 2;
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 5; j++) {
				float left = width * j + leftgap + (width * j);
				float top = (int) topgap + i * height + width * i;

				if (lx >= left && lx <= left + width && ly >= top && ly <= top + width
						&& levelcount <= AppActivity.gameLevel) {
					ApplicationView.levelno = levelcount;
					ApplicationView.isLevelPage = false;
					ApplicationView.isPlayingMode = true;
					ApplicationView.isNextPageAnimation = true;
					ApplicationView.isResetAppLevel=true;
					ApplicationView.backmove=false;
					if (!isLevelButton)
						isLevelButton = true;
					lx = 0;
					ly = 0;
					levelcount = 0;
					lcounter=0;
					if (ApplicationView.isSoundOn) {
						Audio.stopAudio(0);
						Audio.playAudio(0);
					}
					// break ends only the column loop; later rows are tested against the cleared
					// point.
					break;
				} else {
					levelcount++;
				}

			}
	}



}
