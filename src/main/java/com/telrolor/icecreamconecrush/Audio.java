package com.telrolor.icecreamconecrush;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * The sound effects of the game, by index: 0 button click, 1 level cleared, 2 level failed,
 * 3 fruit selected, 4 fruits burst. Callers check ApplicationView.isSoundOn first.
 */
public class Audio {

	static final int[] SOUNDS = { R.raw.click, R.raw.levelcleared, R.raw.levelfailed, R.raw.select, R.raw.burst };

	private static Audio instance;
	private static Context context;
	static SoundPool soundPool;
	private static int[] soundIds = new int[SOUNDS.length];
	private static int[] streamIds = new int[SOUNDS.length];

	public static Audio getInstance() {
		if (instance == null) {
			instance = new Audio();
		}
		return instance;
	}

	public static void initSounds(Context ctx) {
		context = ctx;
		if (soundPool != null) {
			soundPool.release();
		}
		soundPool = new SoundPool(SOUNDS.length, AudioManager.STREAM_MUSIC, 0);
	}

	public static void loadAudio() {
		for (int i = 0; i < SOUNDS.length; i++) {
			soundIds[i] = soundPool.load(context, SOUNDS[i], 1);
		}
	}

	public static void playAudio(int index) {
		streamIds[index] = soundPool.play(soundIds[index], 1.0f, 1.0f, 1, 0, 1.0f);
	}

	// Stops the effect if it still plays
	public static void stopAudio(int index) {
		if (streamIds[index] != 0) {
			soundPool.stop(streamIds[index]);
			streamIds[index] = 0;
		}
	}
}
