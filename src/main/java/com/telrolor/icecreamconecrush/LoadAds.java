/*
 * Waits for AppActivity.monetizerName to become non-empty, then calls appactivity.adscalling once.
 * start() must run before a tick can find a name, because adstest is set only there. loadAds fires
 * a timer at once and then every 10 s. Each tick starts a thread that posts doUpdateAdstest to the
 * handler. The runnable calls adscalling, stops both timers and sets isAdscalling.
 */
package com.telrolor.icecreamconecrush;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class LoadAds {
	Timer myTimer;
	AppActivity appactivity;
	Adstest adstest;
	/**
	 * A no-argument Handler binds to the constructing thread's Looper, so doUpdateAdstest runs on
	 * that thread.
	 */
	private Handler handler = new Handler();
	private Runnable doProcessing = new Runnable() {
		public void run() {
			threadProcessing();
		}
	};

	private Runnable doUpdateAdstest = new Runnable() {
		public void run() {
			System.out
					.println("uuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuuu"
							+ AppActivity.monetizerName);
			if (!"".equals(AppActivity.monetizerName) && !isAdscalling) {
				appactivity.adscalling();
				adstest.stopTimer();
				isAdscalling = true;
				stopTimer();
			}
		}
	};
	/**
	 * Keeps posts queued before the timer is cancelled from calling adscalling twice.
	 */
	boolean isAdscalling;

	public LoadAds(AppActivity act) {
		appactivity = act;
	}

	public void start() {
		adstest = Adstest.getInstance();
		adstest.startTimer();
	}

	public void loadAds() {
		try {
			scheduleTimer();
		} catch (Exception e) {

		}
	}

	public void scheduleTimer() {

		myTimer = new Timer();
		myTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				Processing();
			}
		}, 0L, 10 * 1000);
	}

	private void Processing() {
		Thread thread = new Thread(null, doProcessing, "Back");
		thread.start();
	}

	private void threadProcessing() {

		handler.post(doUpdateAdstest);
	}

	public void stopTimer() {
		if (myTimer != null) {
			myTimer.cancel();
			myTimer = null;

		}
	}

}
