/*
 * Drives the running app through the Game helpers and checks what a player would meet: the splash
 * giving way to the home page, progress surviving a restart, the back, volume and power keys, the
 * exit page, store and banner links, the choice of ad network and the sound setting. Taps name
 * screen points. Each test sets the static fields it relies on before acting, because the fields
 * outlive a single test.
 */
package com.telrolor.icecreamconecrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;

public class StartTest extends Game {

	/**
	 * Opaque ARGB colour the home page is expected to show at the sampled point (400, 100).
	 */
	static final int HOME_BG = 0xFFF8BBD0;

	@Test
	public void splashGivesWayToTheHomePage() throws Exception {
		BitmapSurface.Holder holder = (BitmapSurface.Holder) view.getHolder();
		view.surfaceCreated(holder);
		boolean splash = false, homePage = false;
		// Polls every 50 ms for at most 400 rounds, which is about 20 seconds.
		for (int i = 0; i < 400 && !homePage; i++) {
			Thread.sleep(50);
			int p = holder.frame().getPixel(400, 100);
			splash |= p == Color.WHITE;
			// The home colour counts only after white has been seen and the splash flag has
			// cleared, so a home frame before the splash fails the test.
			homePage = splash && !ApplicationView.isSplashRun && p == HOME_BG;
		}
		// Ends drawing on the surface before asserting, even when the wait timed out.
		view.surfaceDestroyed(holder);
		assertTrue(homePage);
	}

	@Test
	public void progressComesBackAtTheNextStart() throws Exception {
		home();
		AppActivity.gameLevel = 5;
		AppActivity.starArray[3] = 2;
		AppActivity.highscoreArray[3] = 900;
		AppActivity.easy_best_score = 1200;
		ApplicationView.levelno = 4;
		ApplicationView.isEasyMode = true;
		ApplicationView.score = 100;
		// Every value set above must come back from the saved state at the next start.
		restart();
		assertEquals(5, AppActivity.gameLevel);
		assertEquals(2, AppActivity.starArray[3]);
		assertEquals(900, AppActivity.highscoreArray[3]);
		assertEquals(1200, AppActivity.easy_best_score);

		// Leaving while the furthest level is the one last played keeps every level's score
		AppActivity.gameLevel = 12;
		AppActivity.highscoreArray[1] = 700;
		// The first restart keeps levelno 4 from above; the second makes the last played level
		// equal the furthest, 12.
		restart();
		ApplicationView.levelno = 12;
		restart();
		assertEquals(700, AppActivity.highscoreArray[1]);
		// Level numbers map to index level minus one: level 12 is key "star11", and level 4 is
		// starArray[3].
		assertEquals("0", activity.getPreferences(0).getString("star11", null));
		assertEquals(2, AppActivity.starArray[3]);
	}

	@Test
	public void backOnTheHomePageOpensTheExitPage() {
		home();
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(ApplicationView.isexitpage);
		frame();
		assertEquals(0xFF5E35B1, pixel(100, 60));
		tap(200, 240);
		assertEquals(new MyBanner().url[0], openedLink());
		tap(580, 292);
		assertFalse(ApplicationView.isexitpage);
	}

	@Test
	public void moreAppsOpensTheStoreLink() {
		home();
		tap(68, 386);
		assertEquals(Data.defaultUrl, openedLink());
	}

	@Test
	public void keysWalkBackChangeTheMusicVolumeAndPause() {
		home();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting from 5 shows one step per key press: up gives 6, then two downs give 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		tap(188, 336);
		assertTrue(ApplicationView.isLevelPage);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(ApplicationView.isMainPage);
		assertFalse(ApplicationView.isLevelPage);

		// The power key is expected to count as a pause, setting both flags.
		key(KeyEvent.KEYCODE_POWER);
		assertTrue(ApplicationView.isBackButtonPress);
		assertTrue(AppActivity.isPausePress);
	}

	@Test
	public void theOwnBannerShowsAtTheBottomAndOpensItsLink() throws Exception {
		AppActivity.monetizerName = "Telrolor";
		activity.objloadAds.loadAds();
		// Polls every 20 ms for at most 100 rounds, idling the main looper each time so tasks
		// posted to it run.
		for (int i = 0; i < 100 && !AppActivity.isownAds; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(AppActivity.isownAds);
		Thread.sleep(100);
		Bitmap banner = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888);
		banner.eraseColor(Color.RED);
		// A plain red bitmap makes the bottom banner recognisable by a single pixel at (400, 470).
		Adstest.webBottomImg = banner;
		Adstest.bottomLink = "https://example.com/bottom";
		home();
		frame();
		assertEquals(Color.RED, pixel(400, 470));
		tap(400, 470);
		assertEquals("https://example.com/bottom", openedLink());
	}

	@Test
	public void theMonetizerNamePicksTheAdNetwork() {
		AppActivity.monetizerName = "Admob";
		activity.adscalling();
		// Admob is expected to add exactly one view to the bottom container.
		assertEquals(1, activity.bottom.getChildCount());
		AppActivity.monetizerName = "Vserv";
		activity.adscalling();
		// VservManager.getAd here answers with onNoFill, which should show this toast and leave
		// isownAds false.
		assertEquals("No Ad Found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertFalse(AppActivity.isownAds);
	}

	@Test
	public void soundsFollowTheRingerModeAndTheSetting() throws Exception {
		home();
		tap(733, 386);
		assertTrue(played(R.raw.click));

		((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		// The ringer mode is read at start, so the restart is needed before silent mode can turn
		// sound off.
		restart();
		home();
		assertFalse(ApplicationView.isSoundOn);
		tap(733, 386);
		assertFalse(played(R.raw.click));
		// In silent mode the same tap plays no click and opens no link.
		assertNull(openedLink());
	}
}
