/*
 * Checks arcade play and the option pages through the Game helpers: taps on fixed points of the
 * 800x480 screen, back keys, played sounds and pixels of drawn frames.
 */
package com.telrolor.icecreamconecrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;

public class MenuTest extends Game {

	static final int CROSS = 0xFFE53935, ADJACENT_POWER = 0xFF00E5FF;

	@Test
	public void arcadeGamesRunTimedToTheirTargetAndKeepTheBestScore() throws Exception {
		home();
		tap(508, 379);
		assertTrue(ApplicationView.isArcadeMode);
		frame();
		tap(400, 86);
		assertTrue(ApplicationView.isPlayingMode && ApplicationView.isEasyMode);
		// The easy arcade game aims at 15500 points in 300 seconds.
		assertEquals(15500, ApplicationView.targetScore, 0);
		assertEquals(300, ApplicationView.totalTimeForPlay, 0);
		frames(40);

		ApplicationView.score = 900;
		tap(760, 28);
		frame();
		// the pause lasts 20 seconds before restart
		MyTimer.start_paused_time -= 20;
		// Restart after a 20-second pause starts the game again from score 0.
		tap(400, 244);
		assertTrue(ApplicationView.isPlayingMode);
		frame();
		assertEquals(0, ApplicationView.score);

		ApplicationView.score = 16000;
		// start_main counts whole seconds, so the test keeps clear of a second's end; a tick
		// before the frame would make the elapsed time 301 instead of 300.
		if (System.currentTimeMillis() % 1000 > 900) {
			Thread.sleep(150);
		}
		MyTimer.start_main = System.currentTimeMillis() / 1000 - 300;
		frame();
		assertTrue(ApplicationView.islevelCleared);
		tap(212, 324);
		// The best easy score is kept in AppActivity and saved under the key easy.
		assertEquals(16000, AppActivity.easy_best_score);
		assertEquals("16000", activity.getPreferences(0).getString("easy", null));
	}

	@Test
	public void optionsOpenAboutHelpAndSettingAndBackWalksBack() {
		home();
		tap(733, 386);
		assertTrue(ApplicationView.isOptionPage);
		frame();
		tap(400, 134);
		assertTrue(Options.isAboutPage);
		frame();
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(Options.isAboutPage);

		tap(400, 211);
		assertTrue(Options.isHelpPage);
		frames(25);
		assertEquals(ADJACENT_POWER, pixel(120, 216));
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(Options.isHelpPage);

		tap(400, 283);
		assertTrue(ApplicationView.isSettingPage);
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(ApplicationView.isSettingPage);
		assertTrue(ApplicationView.isOptionPage);
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(ApplicationView.isOptionPage);
		// Backing out of the options returns to the home page.
		assertTrue(MainPage.isHomeTouch);
	}

	@Test
	public void theSettingPageTurnsTheSoundOffAndOn() {
		home();
		tap(733, 386);
		frame();
		tap(400, 283);
		frames(25);
		tap(400, 228);
		assertFalse(ApplicationView.isSoundOn);
		frame();
		assertEquals(CROSS, pixel(400, 228));

		// Clearing the played sounds proves the click comes from turning the sound on.
		shadowOf(Audio.soundPool).clearPlayed();
		tap(400, 228);
		assertTrue(ApplicationView.isSoundOn);
		assertTrue(played(R.raw.click));
		frame();
		assertNotEquals(CROSS, pixel(400, 228));
	}
}
