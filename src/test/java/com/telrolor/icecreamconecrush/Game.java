package com.telrolor.icecreamconecrush;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the game as the host does, on a landscape 800x480 screen: the activity, touches and keys
 * sent to it, and frames drawn by the view's onDraw, as AppThread draws them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = BitmapSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Game {

	static final String[] STATEFUL = { "AppActivity", "ApplicationView", "MainPage", "AppLevelPage", "Options",
			"BackButtonPress", "MyTimer", "MyBanner", "Adstest", "Points" };
	static Map<Field, Object> initial;

	ActivityController<AppActivity> controller;
	AppActivity activity;
	ApplicationView view;
	Bitmap screen = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	@Before
	public void launch() throws Exception {
		restoreStatics();
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		view = Play.find(activity.getWindow().getDecorView());
	}

	// The game keeps its state in static fields: each test starts from their first values
	static void restoreStatics() throws Exception {
		if (initial == null) {
			initial = new HashMap<>();
			for (String name : STATEFUL) {
				for (Field f : Class.forName(Game.class.getPackage().getName() + "." + name).getDeclaredFields()) {
					if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
						f.setAccessible(true);
						initial.put(f, copy(f.get(null)));
					}
				}
			}
		}
		for (Map.Entry<Field, Object> e : initial.entrySet()) {
			if (e.getValue() instanceof Collection) {
				((Collection<?>) e.getValue()).clear();
			}
			e.getKey().set(null, copy(e.getValue()));
		}
	}

	static Object copy(Object value) {
		return value instanceof int[] ? ((int[]) value).clone() : value;
	}

	// Leaves the app as the host does (surface gone, activity destroyed) and starts it again
	void restart() throws Exception {
		SurfaceHolder holder = view.getHolder();
		view.surfaceCreated(holder);
		view.surfaceDestroyed(holder);
		controller.pause().stop().destroy();
		launch();
	}

	// The splash is over and the home page shows
	void home() {
		ApplicationView.isSplashRun = false;
	}

	Bitmap frame() {
		view.onDraw(new Canvas(screen));
		return screen;
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		activity.dispatchTouchEvent(e);
		e.recycle();
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void key(int keyCode) {
		long t = SystemClock.uptimeMillis();
		activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, keyCode, 0));
		activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, keyCode, 0));
	}

	boolean played(int sound) {
		return shadowOf(Audio.soundPool).wasResourcePlayed(sound);
	}

	String openedLink() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	int pixel(int x, int y) {
		return screen.getPixel(x, y);
	}

	// Opens puzzle level n from the home page through its level page, and lets its board settle
	void playLevel(int n) {
		home();
		AppActivity.gameLevel = Math.max(AppActivity.gameLevel, n);
		AppLevelPage.page = (n - 1) / 15;
		tap(188, 336);
		frame();
		tap(160 + 120 * ((n - 1) % 5), 120 + 120 * ((n - 1) % 15 / 5));
		frames(40);
	}

	/** Sets the kinds of the visible fruits, top row first, one digit a fruit. */
	void board(String... rows) {
		for (int r = 0; r < rows.length; r++) {
			for (int j = 0; j < rows[r].length(); j++) {
				ApplicationView.bubbles[ApplicationView.row_count - 1 - r][j].index = rows[r].charAt(j) - '0';
			}
		}
		ApplicationView.isNoMoreMatchFound = false;
		view.delay = 0;
		view.delay1 = 0;
	}

	/** The centre of the fruit at (row, column), top row 0, where its touch area lies. */
	int[] cell(int row, int col) {
		android.graphics.Rect r = ApplicationView.bubbles[ApplicationView.row_count - 1 - row][col].rect;
		return new int[] { r.centerX(), r.centerY() };
	}

	/** Drags through the fruits at (row, column), as a finger does. */
	void drag(int... cells) {
		for (int k = 0; k < cells.length; k += 2) {
			int[] p = cell(cells[k], cells[k + 1]);
			touch(k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p[0], p[1]);
			if (k == cells.length - 2) {
				touch(MotionEvent.ACTION_UP, p[0], p[1]);
			}
		}
	}
}
