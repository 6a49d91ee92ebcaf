/*
 * Plays level pages and puzzle levels through the Game helpers and checks the game's static state,
 * saved preferences, played sounds and pixels of drawn frames. Rows given to board, cell and drag
 * count from the top, while the game's arrays count from the bottom, so top row 0 is index 4 and
 * row 3 is bubbles[1]. Clocks are moved by shifting MyTimer's start values back rather than by
 * waiting.
 */
package com.telrolor.icecreamconecrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class LevelTest extends Game {

	static final int UNLOCKED = 0xFFFFE082, LOCKED = 0xFF757575, STAR = 0xFFFFD600, PINK = 0xFFFF69B4;

	@Test
	public void levelPageWrapsAndOpensOnlyUnlockedLevels() {
		home();
		tap(188, 336);
		assertTrue(ApplicationView.isLevelPage);
		frames(25);
		assertEquals(UNLOCKED, pixel(140, 100));
		assertEquals(LOCKED, pixel(260, 100));
		tap(280, 120);
		assertTrue(ApplicationView.isLevelPage);
		// The left arrow wraps from the first page to the last, page 23, and the right arrow wraps
		// back.
		tap(60, 240);
		assertEquals(23, AppLevelPage.page);
		tap(740, 240);
		assertEquals(0, AppLevelPage.page);
		tap(160, 120);
		assertTrue(ApplicationView.isPlayingMode);
		assertFalse(ApplicationView.isLevelPage);
		assertEquals(1, ApplicationView.levelno);
	}

	@Test
	public void burstFruitsFlyToTheScoreAndTheBarsMove() {
		playLevel(1);
		// The bottom row starts with three fruits of kind 0, the path dragged next.
		board("340123", "123401", "401234", "000012");
		drag(3, 0, 3, 1, 3, 2);
		assertTrue(played(R.raw.select));
		assertTrue(played(R.raw.burst));
		assertNull(ApplicationView.bubbles[1][0]);
		frame();
		assertEquals(3, ApplicationView.scorelist.size());
		frames(30);
		// Three fruits give 75 once they have flown; the score bar grows with the score.
		assertEquals(75, ApplicationView.score);
		assertEquals(75 * ApplicationView.scoreProgressSpeed, ApplicationView.rect_y, 0.01);
		for (int i = 1; i < ApplicationView.row_count; i++) {
			for (int j = 0; j < ApplicationView.col_count; j++) {
				assertNotNull(ApplicationView.bubbles[i][j]);
			}
		}
		// Moving the start back ten seconds makes the clock read at least 10.
		MyTimer.start_main -= 10;
		frames(2);
		assertTrue(MyTimer.time >= 10);
		assertEquals(MyTimer.time * ApplicationView.progressSpeed, ApplicationView.rect_x, 0.01);
		// the clock shows under the time bar
		assertTrue(showsColour(Color.WHITE, 680, 760, 390, 425));
	}

	@Test
	public void dragAddsOnlyNeighboursOfTheSameKindAndDraggingBackUnselects() throws Exception {
		playLevel(1);
		board("001023", "123412", "234123", "341234");
		int[] first = cell(0, 0);
		touch(MotionEvent.ACTION_DOWN, first[0], first[1]);
		// (0, 3) is the same kind but not a neighbour and (1, 1) is a neighbour of another kind,
		// so neither joins the path.
		move(0, 3);
		move(1, 1);
		assertEquals(1, view.noOfFruitSelected);
		move(0, 1);
		assertEquals(2, view.noOfFruitSelected);
		move(0, 0);
		assertEquals(1, view.noOfFruitSelected);
		assertEquals(-1, view.temp[4][1]);

		// the release waits for the frame in progress, which has the path's fruit in flight
		Block fruit = ApplicationView.bubbles[4][0];
		// The latch lets the release be sent only once the other thread holds the holder's lock.
		CountDownLatch drawing = new CountDownLatch(1);
		Thread frame = new Thread(() -> {
			synchronized (view.getHolder()) {
				ApplicationView.bubbles[4][0] = null;
				drawing.countDown();
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
				}
				ApplicationView.bubbles[4][0] = fruit;
			}
		});
		frame.start();
		drawing.await();
		touch(MotionEvent.ACTION_UP, first[0], first[1]);
		frame.join();
		assertFalse(ApplicationView.isDrag);
	}

	@Test
	public void aBoardWithNoMoveIsDealtAgainAndHintsPulseAfterIdleFrames() {
		playLevel(1);
		board("340123", "123401", "401234", "234012");
		Block before = ApplicationView.bubbles[1][0];
		// No chain of three exists, so after 50 frames the board is marked stuck, the next frame
		// shows the notice, and 100 more deal a new board of new Block objects.
		frames(50);
		assertTrue(ApplicationView.isNoMoreMatchFound);
		frame();
		assertTrue(showsColour(PINK, 200, 600, 200, 250));
		frames(100);
		assertFalse(ApplicationView.isNoMoreMatchFound);
		assertNotSame(before, ApplicationView.bubbles[1][0]);

		// Three kind-3 fruits at the bottom left give a move; hints wait for idle frames and then
		// mark just those three columns of bubbles row 1.
		board("340123", "123401", "401234", "333012");
		frames(50);
		assertFalse(ApplicationView.isNoMoreMatchFound);
		assertFalse(view.isShowHints);
		frames(200);
		assertTrue(view.isShowHints);
		for (int j = 0; j < ApplicationView.col_count; j++) {
			assertEquals(j < 3 ? 1 : -1, view.hintsArr[1][j]);
		}
	}

	@Test
	public void clearingALevelGivesStarsAndSavesTheProgressThatTheLevelPageShows() {
		playLevel(1);
		ApplicationView.score = 2000;
		frame();
		assertTrue(ApplicationView.islevelCleared);
		assertEquals(3, ApplicationView.starCount);
		assertTrue(played(R.raw.levelcleared));
		tap(404, 324);
		assertEquals(2, ApplicationView.levelno);
		SharedPreferences saved = activity.getPreferences(0);
		// The next level, the stars of level 1 and its score are saved under these keys as
		// strings.
		assertEquals("2", saved.getString("currentLevel", null));
		assertEquals("3", saved.getString("star0", null));
		assertEquals("2000", saved.getString("00", null));

		frame();
		// Pause, then the level page option; level 2's tile is now open and level 1's shows a
		// star.
		tap(760, 28);
		frame();
		tap(400, 244);
		assertTrue(ApplicationView.isLevelPage);
		frames(25);
		assertEquals(UNLOCKED, pixel(260, 100));
		assertEquals(STAR, pixel(178, 142));
	}

	@Test
	public void everyTenthLevelShowsABannerWhoseTapOpensItsLink() {
		playLevel(10);
		// Clearing level 10 shows the banner, its colour at the top of the screen; a tap on it
		// opens url[0] and hides it.
		ApplicationView.score = 5000;
		frame();
		assertTrue(ApplicationView.islevelCleared);
		assertEquals(0xFF5E35B1, pixel(400, 60));
		tap(400, 240);
		assertEquals(new MyBanner().url[0], openedLink());
		assertFalse(ApplicationView.isMyBannerShow);
	}

	@Test
	public void runningOutOfTimeFailsTheLevelWhichRetryOrHomeLeaves() {
		playLevel(1);
		// Sixty-two seconds back runs the clock past the level's time.
		MyTimer.start_main -= 62;
		frame();
		assertTrue(ApplicationView.isLevelFailed);
		assertTrue(played(R.raw.levelfailed));
		tap(572, 324);
		assertFalse(ApplicationView.isLevelFailed);
		frame();
		assertEquals(0, MyTimer.time);
		MyTimer.start_main -= 62;
		frame();
		assertTrue(ApplicationView.isLevelFailed);
		tap(212, 324);
		assertTrue(ApplicationView.isMainPage);
		assertFalse(ApplicationView.isPlayingMode);
	}

	@Test
	public void pauseStopsTheClockUntilContinueAndLeavesForTheLevelPageOrHome() {
		playLevel(1);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(ApplicationView.isBackButtonPress);
		frame();
		MyTimer.start_main -= 30;
		// Both starts move back, so the 30 seconds count as paused and are taken off the clock
		// after continue.
		MyTimer.start_paused_time -= 30;
		tap(400, 148);
		assertFalse(ApplicationView.isBackButtonPress);
		frame();
		assertTrue(MyTimer.time < 5);

		tap(760, 28);
		assertTrue(ApplicationView.isBackButtonPress);
		frame();
		tap(400, 244);
		assertTrue(ApplicationView.isLevelPage);
		frame();
		tap(160, 120);
		frames(2);
		tap(760, 28);
		frame();
		tap(400, 340);
		assertTrue(ApplicationView.isMainPage);
	}

	void move(int row, int col) {
		int[] p = cell(row, col);
		touch(MotionEvent.ACTION_MOVE, p[0], p[1]);
	}

	/**
	 * Scans [left, right) by [top, bottom) for one pixel of exactly that colour.
	 */
	boolean showsColour(int colour, int left, int right, int top, int bottom) {
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				if (pixel(x, y) == colour) {
					return true;
				}
			}
		}
		return false;
	}
}
