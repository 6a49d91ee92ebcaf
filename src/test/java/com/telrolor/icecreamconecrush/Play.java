package com.telrolor.icecreamconecrush;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;

/**
 * Starts the game with Robolectric as its host, on a landscape 800x480 screen, and plays the
 * steps given in -Dsteps, separated by spaces: wait:MS, tap:X,Y, drag:X,Y/X,Y/..., back. After
 * each step the last frame is written to target/play/.
 */
public class Play extends Game {

	@Test
	public void play() throws Exception {
		BitmapSurface.Holder holder = (BitmapSurface.Holder) view.getHolder();
		view.surfaceCreated(holder);

		File dir = new File("target/play");
		dir.mkdirs();
		String[] steps = System.getProperty("steps", "wait:3500").trim().split("\\s+");
		for (int n = 0; n < steps.length; n++) {
			String step = steps[n];
			if (step.startsWith("wait:")) {
				waitFor(Long.parseLong(step.substring(5)));
			} else if (step.startsWith("tap:")) {
				int[] p = point(step.substring(4));
				tap(p[0], p[1]);
			} else if (step.startsWith("drag:")) {
				String[] points = step.substring(5).split("/");
				touch(MotionEvent.ACTION_DOWN, point(points[0]));
				for (int i = 1; i < points.length; i++) {
					touch(MotionEvent.ACTION_MOVE, point(points[i]));
				}
				touch(MotionEvent.ACTION_UP, point(points[points.length - 1]));
			} else if (step.equals("back")) {
				key(KeyEvent.KEYCODE_BACK);
			} else {
				throw new IllegalArgumentException("unknown step: " + step);
			}
			// Leaves the drawing thread time to draw the step's result
			waitFor(150);
			File file = new File(dir, String.format("%02d.png", n + 1));
			try (FileOutputStream out = new FileOutputStream(file)) {
				holder.frame().compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("step " + (n + 1) + " " + step + " -> " + file.getPath());
		}

		view.surfaceDestroyed(holder);
		controller.pause().stop().destroy();
	}

	static ApplicationView find(View v) {
		if (v instanceof ApplicationView) {
			return (ApplicationView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ApplicationView found = find(((ViewGroup) v).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static int[] point(String s) {
		String[] xy = s.split(",");
		return new int[] { Integer.parseInt(xy[0]), Integer.parseInt(xy[1]) };
	}

	void touch(int action, int[] p) {
		touch(action, p[0], p[1]);
	}

	// Real time for the drawing thread, while the main looper runs what is posted to it
	static void waitFor(long ms) throws InterruptedException {
		for (long waited = 0; waited < ms; waited += 50) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}
}
