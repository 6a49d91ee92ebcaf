/*
 * Checks game rules against fixed numbers: level time and target from GameMatrix.setTime, stars
 * from seconds left, the saved best score and the angle helpers in Points. Each test writes the
 * static fields it needs, calls one method and reads the statics back.
 */
package com.telrolor.icecreamconecrush;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;

public class RulesTest extends Game {

	@Test
	public void levelTimeAndTargetFollowTheLevelNumber() {
		// level, seconds, target
		int[][] levels = { { 10, 80, 2666 }, { 2, 64, 1828 }, { 3, 66, 1650 }, { 181, 421, 10525 } };
		GameMatrix matrix = new GameMatrix();
		for (int[] level : levels) {
			ApplicationView.levelno = level[0];
			matrix.setTime();
			assertEquals("time of level " + level[0], level[1], ApplicationView.totalTimeForPlay, 0);
			assertEquals("target of level " + level[0], level[2], ApplicationView.targetScore, 0);
		}
		// Level 361 is expected to get the same 421 seconds as level 181.
		ApplicationView.levelno = 361;
		matrix.setTime();
		assertEquals(421, ApplicationView.totalTimeForPlay, 0);
	}

	@Test
	public void starsCountTheSecondsLeft() {
		ApplicationView.totalTimeForPlay = 62;
		ApplicationView.targetScore = 1550;
		ApplicationView.score = 1550;
		// seconds left, stars
		int[][] cases = { { 15, 3 }, { 10, 2 }, { 9, 1 } };
		for (int[] c : cases) {
			// MyTimer.time holds elapsed seconds, so 15 seconds left means time 47 of 62, which
			// should give 3 stars.
			MyTimer.time = 62 - c[0];
			view.counting_Of_Star();
			assertEquals(c[0] + " seconds left", c[1], ApplicationView.starCount);
		}
	}

	@Test
	public void savedBestScoreIsTheHigherOfBestAndScore() {
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences saved = activity.getPreferences(0);
		ApplicationView.isHardMode = true;
		AppActivity.hard_best_score = 500;
		ApplicationView.score = 300;
		activity.saveState();
		// With a best of 500 and a score of 300, the "hard" key keeps 500.
		assertEquals("500", saved.getString("hard", null));
		assertEquals("1", saved.getString("currentLevel", null));
		ApplicationView.score = 700;
		activity.saveState();
		assertEquals("700", saved.getString("hard", null));
	}

	@Test
	public void pointsFlyTowardTheScoreBarOnTheLeft() {
		// Results are whole degrees: asin(0.6) is about 36.87°, expected as 36.
		assertEquals(36, Points.sineInverse(0.6), 0);
		// From (400, 300) to (100, 100) is 300 left and 200 up, atan(200/300) ≈ 33.69° plus 180 ≈
		// 213.69°, so the angle points up and to the left.
		assertEquals(213, Points.angleCalculation(400, 300, 100, 100), 0);
		// A value outside the sine range of -1 to 1 is expected to give 0, not NaN.
		assertEquals(0, Points.sineInverse(1.5), 0);
	}
}
