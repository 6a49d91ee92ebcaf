/*
 * Hosts the game and its ad banners. onCreate loads saved progress from this activity's
 * preferences into static fields, builds the game view and ad views, and starts LoadAds.
 * adscalling then picks an ad network by the prefix of monetizerName, which Adstest's polling
 * sets. saveState writes progress and best scores back as strings from onDestroy and exit, while
 * the lifecycle and back-key handlers drive the game by flipping page and pause flags on
 * ApplicationView, Options and MainPage.
 */
package com.telrolor.icecreamconecrush;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.adiquity.android.AdiquityInAppAdView;
import com.adiquity.android.AdiquityInterstitialAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import mobi.vserv.android.ads.AdLoadCallback;
import mobi.vserv.android.ads.AdOrientation;
import mobi.vserv.android.ads.ViewNotEmptyException;
import mobi.vserv.android.ads.VservAd;
import mobi.vserv.android.ads.VservController;
import mobi.vserv.android.ads.VservManager;

public class AppActivity extends Activity {

	ApplicationView applicationView;
	AppThread appThread;
	private VservManager vservBannerManager,vservBannerManager1;
	private VservController controller,controller2;
	public static VservAd adObject,adObject1;
	private FrameLayout adView,adView1;
	/**
	 * Starts empty so the startsWith checks never see null; an empty name matches no network
	 * prefix, so adscalling runs only the interstitial block at its end.
	 */
	protected static String monetizerName = "";
	public static boolean isPausePress = false, isPowerPress = false;
	/**
	 * Set to true only by adscalling, when the name has the own-ads prefix.
	 */
	protected static boolean isownAds = false;

	// Ads IDs
	protected static final boolean isTopAdShown = false;
	/**
	 * These constants are true, so the Admob branch of adscalling always adds the bottom banner
	 * and requests the interstitial.
	 */
	protected static final boolean isBottomAdsShown = true;
	protected static final boolean isInterstitial = true;
	
	protected static final String AdmobInterstitial_Ad_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
	protected static final String AdMobBottomBanner_AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
	
	private static final String AdiquityBanner_AD_UNIT_ID = "YOUR_ADIQUITY_SITE_ID";
	static final String AdiquityInterstitial_AD_UNIT_ID = "YOUR_ADIQUITY_SITE_ID";
	
	private static final String VservBANNER_ZONE = "YOUR_VSERV_ZONE_ID";
	public static AudioManager audio;
	
	
	// Admob Ads
	protected static AdView AdmobTopAdView,AdmobBottomAdView;
	private static InterstitialAd Admobinterstitial;
	
	// Adiquity Ads
	AdiquityInAppAdView AdiquityTopAdView,AdiquityBottomAdView;
	static AdiquityInterstitialAdView AdiquityAdViewInt;
	
	static Typeface text,homefont;
	public static Paint bitmapPaint = new Paint();
	
	RelativeLayout toplayout,bottom;
	
	// Persistance variables
	static int[] starArray = new int[ApplicationView.totallevel];
	static int[] highscoreArray = new int[ApplicationView.totallevel];
	static int gameLevel;
	/**
	 * Per-mode best scores; saveState compares them with ApplicationView.score when writing.
	 */
	static int easy_best_score, medium_best_score, hard_best_score;
	static int challenge_best_score;
	
	// other classes Objects
	LevelCleared lvlcleared;
	LoadAds objloadAds;
	String defaultUrl = Data.defaultUrl;
	/**
	 * Set in onCreate and used by the ad callbacks to show Toasts.
	 */
	public static Context ctx;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before ApplicationView is constructed, so the static progress already holds saved
		// values when the view is built.
		getState();
		audio= (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		setContentView(R.layout.activity_main);
		applicationView = new ApplicationView(this, null);
		appThread = new AppThread();
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);
		
		text = Typeface.createFromAsset(getAssets(), "FORTE.TTF");		
		homefont = Typeface.createFromAsset(getAssets(), "FORTE.TTF");
		ctx = this;
		
		// vserv
		vservBannerManager = VservManager.getInstance(ctx);
		adView = findViewById(R.id.VservTopAds);
		
		vservBannerManager1 = VservManager.getInstance(ctx);
		adView1 = findViewById(R.id.VservBottomAds);
		
		//Admob Ads Initialization
		toplayout=findViewById(R.id.AdMobTopAds);
		AdmobTopAdView = new AdView(this);
		bottom=findViewById(R.id.AdmobBottomAds);
		AdmobBottomAdView = new AdView(this);
		
		//Adiquity Ads Initialization	
		AdiquityTopAdView =findViewById(R.id.AdiquityTopAds);
		AdiquityBottomAdView = findViewById(R.id.AdiquityBottobAds);
		AdiquityAdViewInt = findViewById(R.id.AdiquityInterAds);
		
		// Api call
		objloadAds=new LoadAds(this);
		objloadAds.start();
		objloadAds.loadAds();
		
		lvlcleared=new LevelCleared(this);
		
		
		// callingAdmobInterstitial uses this static field, so it must not run before onCreate
		// reaches here.
		Admobinterstitial = new InterstitialAd(AppActivity.this);
		// Defines the ad unit id
		
		Admobinterstitial.setAdUnitId(AppActivity.AdmobInterstitial_Ad_UNIT_ID);
		
	}
	
	/**
	 * Chooses one network by the prefix of monetizerName, so a name like Admob2 still counts as
	 * Admob. Any exception ends the method silently and skips every step after it, including the
	 * interstitial block.
	 */
	protected void adscalling(){
		try {
			if(monetizerName.startsWith("Admob")){
				System.out.println("Admob calling from web...........");
				// Admob BottomBanner call
				if (isBottomAdsShown) {
					AdmobBottomAdView.setAdSize(AdSize.BANNER);
					AdmobBottomAdView.setAdUnitId(AdMobBottomBanner_AD_UNIT_ID);
					bottom.addView(AdmobBottomAdView);
					AdRequest adRequestBottom = new AdRequest.Builder()
							.build();
					AdmobBottomAdView.loadAd(adRequestBottom);
				}
				// Admob interstitial call
				if(isInterstitial){
				// Relies on onCreate having created the static Admobinterstitial.
				AppActivity.callingAdmobInterstitial();
				}
			} else if(monetizerName.startsWith("Adiquity")){
				AdiquityBottomAdView.init(AdiquityBanner_AD_UNIT_ID,
						AppActivity.this,AdiquityInAppAdView.ADIQUITY_AD_UNIT_320_50);
				AdiquityBottomAdView.setRefreshTime(25);
				AdiquityBottomAdView.startAds();
			} else if(monetizerName.startsWith("Vserv")){
				
				vservBannerManager1.getAd(VservBANNER_ZONE,AdOrientation.PORTRAIT, new AdLoadCallback() {

					// The container is emptied and any earlier controller stopped before the new
					// ad is shown; show may throw ViewNotEmptyException, which is only reported in
					// a Toast.
					@Override
					public void onLoadSuccess(VservAd adObj1) {
						Toast.makeText(ctx, "Success in getting Ad",Toast.LENGTH_SHORT).show();
						AppActivity.adObject1 = adObj1;
						if (adView1 != null) {
							adView1.removeAllViews();
						}
						if (controller2 != null) {
							controller2.stopRefresh();
							controller2 = null;
						}
						if (AppActivity.adObject1 != null) {
							try {
								AppActivity.adObject1.setZoneId(VservBANNER_ZONE);
								AppActivity.adObject1.show(ctx, adView1);
							} catch (ViewNotEmptyException e) {
								Toast.makeText(ctx,e.getMessage(), Toast.LENGTH_SHORT).show();
								e.printStackTrace();
							}
						}
					}

					@Override
					public void onLoadFailure() {
						Toast.makeText(ctx, "Failed in getting AD",Toast.LENGTH_SHORT).show();			
					}

					@Override
					public void onNoFill() {
						Toast.makeText(ctx, "No Ad Found",Toast.LENGTH_SHORT).show();
					}
				});
			} else if(monetizerName.startsWith("Telrolor")){
				isownAds = true;
			}
			// Every outcome other than an Admob name, including an empty or own-ads name, gets the
			// Adiquity interstitial; the Admob branch requests its own interstitial instead.
			if (!monetizerName.startsWith("Admob")) {
				// Adiquity interstitial call
				AppActivity.AdiquityAdViewInt.init(AdiquityInterstitial_AD_UNIT_ID,AppActivity.this);
				AppActivity.AdiquityAdViewInt.setDelayCloseButtonTime(5);
				AppActivity.AdiquityAdViewInt.startAds();
				AppActivity.AdiquityAdViewInt.show();
			}
		} catch (Exception e) {
		}	
	}//ends..adscalling()..
	
	
	/**
	 * Same interstitial steps as the end of adscalling, but with no prefix check and no exception
	 * handling.
	 */
	public void callingAds(){
		AppActivity.AdiquityAdViewInt.init(AppActivity.AdiquityInterstitial_AD_UNIT_ID,AppActivity.this);
		AppActivity.AdiquityAdViewInt.setDelayCloseButtonTime(5);
		AppActivity.AdiquityAdViewInt.startAds();
		AppActivity.AdiquityAdViewInt.show();
	}
	/**
	 * Loads a new request and shows the interstitial once loading finishes and isLoaded confirms
	 * it; each call replaces the listener on the one shared InterstitialAd.
	 */
	public static void callingAdmobInterstitial() {
		
		
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		Admobinterstitial.loadAd(adRequest);
		Admobinterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (AppActivity.Admobinterstitial.isLoaded()) {
					Admobinterstitial.show();
				}
			}
		});
	}
	/**
	 * Each key is read only when present, so a fresh install keeps the zero defaults. Values are
	 * stored as strings and parsed, so a non-numeric entry throws NumberFormatException.
	 */
	public void getState(){
        SharedPreferences settings = getPreferences(0);		       
        if(settings.contains("currentLevel")){
       	 gameLevel = Integer.parseInt(settings.getString("currentLevel",null));
         }
       	for(int i=0;i<ApplicationView.totallevel;i++){
       		if(settings.contains("star"+i)){
       			starArray[i] =Integer.parseInt(settings.getString("star"+i,null));
       		}
       	}		  
	 for(int i=0;i<ApplicationView.totallevel;i++){
	         		// High-score keys are the level index written twice: level 3 uses "33", level
	         		// 12 uses "1212".
	         		if(settings.contains(i+""+i)){
	         			highscoreArray[i] =Integer.parseInt(settings.getString(i+""+i,null));
	         		}
	         	}
	 if(settings.contains("easy")){
		 easy_best_score =Integer.parseInt(settings.getString("easy",null));
	 }
	 if(settings.contains("medium")){
		 medium_best_score =Integer.parseInt(settings.getString("medium",null));
	 }
	 if(settings.contains("hard")){
		 hard_best_score =Integer.parseInt(settings.getString("hard",null));
	 }
	 if(settings.contains("challenge")){
		 challenge_best_score =Integer.parseInt(settings.getString("challenge",null));
	 }
		}//ends..getState()..
	
	
	/**
	 * When gameLevel is ahead of levelno, stars for levels 0 to levelno-1 and every high score are
	 * written. Otherwise only the current level and its stars are written.
	 */
	public void saveState() {
SharedPreferences.Editor editor;
	SharedPreferences settings;
        // Example: gameLevel 7 with levelno 5 writes currentLevel 7, star0 through star4 and all
        // high scores, while gameLevel 5 with levelno 5 takes the else branch.
        if(gameLevel>ApplicationView.levelno){
         settings = getPreferences(0);
        editor = settings.edit(); 			        
        editor.putString("currentLevel",String.valueOf(gameLevel));
			for (int i = 0; i <= ApplicationView.levelno-1; i++) {
				editor.putString("star" + i,String.valueOf(starArray[i]));
         }
			for (int i = 0; i < ApplicationView.totallevel; i++) {
				editor.putString(i + "" + i,String.valueOf(highscoreArray[i]));
	        }  
			editor.commit();      // to save the data.
		}   	
        else{
        	settings = getPreferences(0);
        	editor = settings.edit();
        	editor.putString("currentLevel",String.valueOf(ApplicationView.levelno));
        	// Reads index levelno-1, so levelno must be at least 1 here.
        	editor.putString("star"+(ApplicationView.levelno-1),String.valueOf(starArray[ApplicationView.levelno-1]));
          editor.commit();
         }
		    // Each active mode's key receives the larger of its stored best and the current score:
		    // best 120 with score 90 writes 120, score 150 writes 150. The mode flags are checked
		    // separately, so more than one can be written in one call.
		    settings = getPreferences(0); 
			editor=settings.edit();
            if(ApplicationView.isEasyMode==true){
			  if(easy_best_score>ApplicationView.score){
				  editor.putString("easy",String.valueOf(easy_best_score));
				  editor.commit();
			  }
			  else{
				  editor.putString("easy",String.valueOf(ApplicationView.score));
		          editor.commit();   
			     }
			}
            if(ApplicationView.isMediumMode ==true){
  			  if(medium_best_score>ApplicationView.score){
  				  editor.putString("medium",String.valueOf(medium_best_score));
  				  editor.commit();
  			  }
  			  else{
  				  editor.putString("medium",String.valueOf(ApplicationView.score));
  		          editor.commit();   
  			     }
  			}
            if(ApplicationView.isHardMode ==true){
    			  if(hard_best_score>ApplicationView.score){
    				  editor.putString("hard",String.valueOf(hard_best_score));
    				  editor.commit();
    			  }
    			  else{
    				  editor.putString("hard",String.valueOf(ApplicationView.score));
    		          editor.commit();   
    			     }
    			}
            if(ApplicationView.isChallengingMode ==true){  
    			  if(challenge_best_score>ApplicationView.score){
    				  editor.putString("challenge",String.valueOf(challenge_best_score));
    				  editor.commit();
    			  }
    			  else{
    				  editor.putString("challenge",String.valueOf(ApplicationView.score));
    		          editor.commit();   
    			     }
    			 }
			}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		
		saveState();
		if(applicationView!=null)
		{
		  applicationView.cleanUp();
		}		
		applicationView=null;
		appThread =null;
	}
	@Override
	protected void onPause() {
		super.onPause();
		ApplicationView.isBackButtonPress = true;
		isPausePress = true;
		ApplicationView.isUpdate = false;
		ApplicationView.isTimeGap=true;
		}
	@Override
	protected void onResume() {
		super.onResume();
		isPausePress = false;
	}	
	/**
	 * saveState comes first because System.exit(0) ends the process.
	 */
	public void exit(){	
		saveState();
		try {
			System.exit(0);
			finalize();
		} catch (Throwable e) {
		}
		finish();
   }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {			
			if(Options.isAboutPage){
				Options.isAboutPage=false;
				Options.isOptionTouch=true;		
			}
			else if(Options.isHelpPage){
				Options.isHelpPage=false;
				Options.isOptionTouch=true;		
			}			
			else if(ApplicationView.isSettingPage){
				ApplicationView.isSettingPage=false;
				MainPage.isOptionPage=true;
				Options.isOptionTouch=true;				
			}
			else if(ApplicationView.isOptionPage){
				ApplicationView.isOptionPage=false;
				MainPage.isHomeTouch=true;				
			}
			else if(ApplicationView.isMainPage && !ApplicationView.isSplashRun){
				ApplicationView.isexitpage = true;				
			}
			else if(ApplicationView.isArcadeMode){
				ApplicationView.isLevelPage=false;
				ApplicationView.isMainPage=true;
				MainPage.isHomeTouch=true;
				ApplicationView.isArcadeMode=false;				
			}
			else if(ApplicationView.isLevelPage){
				ApplicationView.isLevelPage=false;
				ApplicationView.isMainPage=true;
				MainPage.isHomeTouch=true;				
			}
			else if(ApplicationView.islevelCleared==false && ApplicationView.isLevelFailed==false){
				 ApplicationView.isBackButtonPress = true;
				 ApplicationView.isTimeGap = true;
				 ApplicationView.isUpdate = false;
			}
		}
		else if (keyCode == KeyEvent.KEYCODE_POWER){
			// Calls onPause directly, setting the pause flags at once.
			onPause();
		}
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Volume keys adjust the music stream and show the system volume panel; returning true
			// consumes them.
			AppActivity.audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		}
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
			AppActivity.audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	} // ends..onKeyDown()..
}
