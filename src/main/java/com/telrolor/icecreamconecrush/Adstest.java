/*
 * Polls an ad server on a Timer thread and publishes the results in static fields: the monetizer
 * name into AppActivity.monetizerName, two link strings into topLink and bottomLink, and, for the
 * own-ads name, two downloaded banner bitmaps. startTimer on the shared instance schedules the
 * poll 100 ms later and then every 3 seconds, and stopTimer cancels it.
 */
package com.telrolor.icecreamconecrush;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Adstest {
	static Adstest instance =new Adstest();
	Timer timer;
	public static Bitmap webtopImg,webBottomImg;
	public static String topLink,bottomLink;
	Adstest(){	
	}
	public static Adstest getInstance(){
		return instance;		
	}
	/**
	 * Returns null instead of throwing on any failure, whether the URL is malformed, the
	 * connection fails or the bytes are not a decodable image.
	 */
	public Bitmap LoadImageFromWeb(String url)
	{
		Bitmap bitmap = null;
		try {
		URL MyUrl = new URL(url);
		bitmap = BitmapFactory.decodeStream((InputStream) MyUrl.getContent());

		} catch (Exception e) {
		}
		return bitmap;
	}
	// Reads "<prefix><monetizer>#<topLink>#<bottomLink>" from the ad server.
	private void getmonetizerName() {
		try {
			HttpClient httpClient = new DefaultHttpClient();
			String url = "http://ads.example";
			HttpGet request = new HttpGet(url);
			HttpResponse response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
				String str = EntityUtils.toString(response.getEntity());
				String[] splitString = str.split("#");
				// The first 14 characters are dropped: a 20-character first segment yields a
				// 6-character name, one of exactly 14 yields an empty name, and a shorter one
				// keeps the previous name.
				if (splitString[0].length() >= 14) {
			String name = splitString[0].substring(14);
				AppActivity.monetizerName = name;	
				}
				if (splitString.length > 1) {
				topLink = splitString[1];
				}
				if (splitString.length > 2) {
				bottomLink = splitString[2];
				}
				}
			} catch (IOException e) {
			e.printStackTrace();
			}
		}	
	public void startTimer(){
		if(timer == null){
		timer = new Timer();	
		timer.schedule(new MyUpdateads(this), 100,3000);
		}
	}
	public void stopTimer(){
		System.out.println("stop timer calling..");
		if (timer != null) {
			timer.cancel();
			// Reset to null so startTimer builds a new Timer, since a cancelled Timer cannot be
			// scheduled again.
			timer = null;
		}
	}
	public class MyUpdateads extends TimerTask{
		Adstest adstest;
		public MyUpdateads(Adstest adstest) {
			this.adstest = adstest;
		}
		@Override
		public void run() {
			adstest.getmonetizerName();
			// Images are fetched only for the "Telrolor" name. A failed load sets the field to
			// null.
			if(AppActivity.monetizerName.startsWith("Telrolor")){
				webtopImg = LoadImageFromWeb("http://ads.example/top.png");
				webBottomImg = LoadImageFromWeb("http://ads.example/bottom.png");
			}			
		}		
	}	
	
}
