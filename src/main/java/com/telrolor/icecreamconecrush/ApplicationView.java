package com.telrolor.icecreamconecrush;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

// This class draws all the views of this game
public class ApplicationView extends SurfaceView implements SurfaceHolder.Callback {
	// The level number in this game
	static int levelno = 1;
	
	// The total number of levels
	static int totallevel = 360;
	
	// The number of the row in the table
	static int row_count = 5;
	
	// The number of the column in the table
	static int col_count = 6;
	
	// For storing X-Coordinate when touch is down 
	static int downX = 0;
	
	// For storing Y-Coordinate when touch is down
	static int downY = 0;
	
	// For storing X-Coordinate when touch is up
	static int upX = 0;
	
	// For storing Y-Coordinate when touch is up
	static int upY = 0;
	
	// For storing counting data
	static int count = 0;
	
	static int i = 0;
	
	static int j = 0;
	
	// Variable to store pressed value of X
	static int pressX = 0;
	
	// Variable to store released value of X
	static int releaseX = 0;
	
	// Variable to store released value of Y
	static int releaseY = 0;
	
	// Variable to store pressed value of Y
	static int pressY = 0;
	
	// To store how much star we get in this game play
	static int starCount = 0;
	
	// Blocks the board touch while the level result is shown
	static boolean backmove = false;
	
	static boolean isResetButton = false;
	
	// When this is set the next level is started on touch up
	static boolean goToNextLevel = false;

	// Exit page is shown when this is true
	static boolean isexitpage = false;
	
	// Sound effects are played when this is true
	static boolean isSoundOn = true;

	// Setting page is shown when this is true
	static boolean isSettingPage = false;
	
	// Set when the pause button is pressed
	static boolean isBackButtonPress = false;
	
	static boolean isReset = false;
	
	// Set true when main page drawn in the screen
	static boolean isMainPage = false;
	
	// The playing level is reset on the next draw when this is true
	static boolean isResetAppLevel = false;
	
	// When user start game and game is playing on the screen
	static boolean isPlayingMode = false;
	
	// Level page is shown when this is true
	static boolean isLevelPage = false;
	
	// If isLevelCleared is true then GameCleared window visible otherwise not visible
	static boolean islevelCleared = false;
	
	// Game Failed window displays when this is true
	static boolean isLevelFailed = false;
	
	// Action on Next Button
	static boolean isNextBtnPressed = false;
	
	// Arcade mode page is shown when this is true
	static boolean isArcadeMode = false;
	
	// Action on Menu Button
	static boolean isMenuBtnPressed = false;
	
	// Action on Retry Button
	static boolean isRetryBtnPressed = false;
	
	// Option page is shown when this is true
	static boolean isOptionPage = false;
	
	// If isUpdate is true then game will move otherwise game will pause
	static boolean isUpdate = true;
	
	// While next level animation
	static boolean isNextPageAnimation = false;
	
	// This is for splash animation
	static boolean isSplashRun = true;
	
	// This variable is set true when banner show in level completed 
	static boolean isMyBannerShow = true;
	
	// Easy mode is selected
	static boolean isEasyMode = false;
	
	// Medium mode is selected
	static boolean isMediumMode = false;
	
	// Hard mode is selected
	static boolean isHardMode = false;
	
	// Challenging mode is selected
	static boolean isChallengingMode = false;
	
	// For Timer action
	static boolean isTimeStart = true;

	// Variable for storing total time for play
	public static float totalTimeForPlay;
	
	// This is for displaying current time on the screen
	MyTimer myTime = new MyTimer();
	
	// This paint is for drawing text on screen
	Paint strokePaint = new Paint();
	/**
	 * This paint draws the pink fill over the black outline drawn with strokePaint.
	 */
	Paint fillPaint = new Paint();

	// The object to refer the methods of the class AppThread
	AppThread thread = new AppThread();

	// The object to refer the methods of the class LoadImage
	LoadImage loadImage = new LoadImage();

	// The object to refer the methods of the class LevelCleared
	LevelCleared lc = new LevelCleared();
	
	// The object to refer the methods of the class LevelFailed
	LevelFailed lf = new LevelFailed();

	// The object to refer the methods of the class GameMatrix
	GameMatrix gm = new GameMatrix();

	// The object to refer the methods of the class MainPage
	MainPage hp = new MainPage();

	// The object to refer the methods of the class AppLevelPage
	AppLevelPage lp = new AppLevelPage();

	// The object to refer the methods of the class QuitePage
	QuitePage quitePage = new QuitePage();

	// The object to refer the methods of the class SettingPage
	SettingPage sp = new SettingPage();
	
	// The object to refer the methods of the class Options
	Options op = new Options();

	// The object to refer the methods of the class BackButtonPress
	BackButtonPress bp = new BackButtonPress();

	// The object to refer the methods of the class DrawString
	DrawString drawString = new DrawString();

	// The object to refer the methods of the class Animation
	Animation anim = new Animation();
	
	// The object to refer the methods of the class Splash
	Splash splash = new Splash();
	
	// The object to refer the methods of the class MyBanner
	MyBanner myBanner = new MyBanner();
	
	// Variable to store changing value of X and Y  
	public static float x_cor = 0.0f, y_cor = 0.0f;
	
	// Variable to store displayed views height and width  
	public static float displayW, displayH;
	
	// Variable to store fruit items height and width  
	public static float imageWidth, imageHeight;
	
	// Standard Block Width and Height of the single fruit
	public static float blockW, blockH;

	// Declaration of Block type 2-D array
	static Block bubbles[][];
	
	// Declaration of Block type 2-D array to show fruits in backgrounds
	static Block back[][];
	
	// Declaration of Block type 2-D array
	static Block powerArray[][];
	
	// Declaration of Context
	static Context ctx;
	
	// Score points flying to the target bar
	public static Vector<Points> scorelist = new Vector<Points>();
	
	// For update value in progressive bar
	static float rect_x = 1,progressSpeed = 0;
	
	// For update score value in progressive bar
	static float rect_y = 1,scoreProgressSpeed = 0;
	
	// Falling step of a fruit per frame
	public static float speed;
	
	// To store score value
	static int score;
	
	// Top and left offsets of the board
	public static float topgap, leftgap;
	
	// For Surface holder
	public static SurfaceHolder mSurfaceHolder;
	
	// Number of fruits marked for destroying
	int noOfFruitDestroy = 0;
	
	// To store target score for each level
	public static float targetScore = 0;
	
	// Touch areas of the own ad banners
	static Rect topBannerRect, bottomBannerRect;
	
	// To check whether more fruit match found or not
	static boolean isNoMoreMatchFound = false;
	
	// Touch screen is enable or not 
	public static boolean isTouchEnable = true;
	
	static boolean isShooterModeActive = false;

	// Rectangular game view
	Rect boardRect;
	
	// To check whether selected fruits are same or not
	static boolean isSameFruit = false;
	
	// To check drag event
	static boolean isDrag = false;
	
	// For checking all same power in fruit touch and move
	boolean isAllSameBlock = false;
	
	// For checking Adjacent power in fruit touch and move
	boolean isAdjacentActive = false;
	
	// For checking Row power  in fruit touch and move
	boolean isRowPowerActive = false;
	
	// Fruit type of the selection
	public int selectedIndex;
	
	// Variables to detect power row and power column
	public int powerRow = -1, powerCol = -1;
	
	// Rows and columns of the selection path
	Vector<Integer> rowVect = new Vector<Integer>();
	Vector<Integer> colVect = new Vector<Integer>();
	
	boolean isCrased1 = false;

	// For checking whether fruit burst or not in fruit touch and move
	boolean isFruitBurst = false;
	
	/**
	 * The number of marked cells that still hold their recorded fruit, counted on release.
	 */
	int matchCount = 0;
	
	// To check no more match found or not
	int delay1 = 0;
	int startDelay = 20;
	/**
	 * Frames the no-match message has been shown.
	 */
	int delay = 0;
	/**
	 * True until the move check has run since the last release.
	 */
	boolean ishintcall = true;
	/**
	 * When true, the hinted cells are drawn with the zoom animation.
	 */
	boolean isShowHints = false;
	
	// To check award winning flag
	boolean isGood = false;
	boolean isExcellent = false;
	boolean isAwesome = false;
	/**
	 * Frames the current award text has been shown, up to 20.
	 */
	int awardDelay = 0;
	int delayCounter = 0;
	
	// for frame count
	int framecount = 0;
	int framecount1 = 0;
	int framecount2 = 0;
	int birdIndex = 0;
	int totalframe = 6;
	
	/**
	 * Rotation of the power icons in degrees.
	 */
	int angle = 0;
	float yCor = 0;
	
	int bestmove = 0;
	
	// Counter for all same power
	int allSamePowerCount = 0;
	
	// To check is pointer pressed or not
	private boolean isPointerPressed;
	
	// 2D array for the fruit types of the selected cells
	int temp[][] = { { -1, -1, -1, -1, -1, -1, -1, -1 },
					 { -1, -1, -1, -1, -1, -1, -1, -1 }, 
					 { -1, -1, -1, -1, -1, -1, -1, -1 }, 
					 { -1, -1, -1, -1, -1, -1, -1, -1 }, 
					 { -1, -1, -1, -1, -1, -1, -1, -1 }, 
					 { -1, -1, -1, -1, -1, -1, -1, -1 } };
	
	int temp1[][] = new int[6][8];
	
	// 2D array for storing row value of fruit temporary
	int row[][] = { { -1, -1, -1, -1, -1, -1, -1, -1 },
					{ -1, -1, -1, -1, -1, -1, -1, -1 }, 
					{ -1, -1, -1, -1, -1, -1, -1, -1 }, 
					{ -1, -1, -1, -1, -1, -1, -1, -1 }, 
					{ -1, -1, -1, -1, -1, -1, -1, -1 }, 
					{ -1, -1, -1, -1, -1, -1, -1, -1 } };

	// 2D array For storing row power
	int rowTemp[][] = new int[6][8];
	
	// 2D array for storing column value of fruit temporary
	int col[][] = { { -1, -1, -1, -1, -1, -1, -1, -1 }, 
					{ -1, -1, -1, -1, -1, -1, -1, -1 },
					{ -1, -1, -1, -1, -1, -1, -1, -1 }, 
					{ -1, -1, -1, -1, -1, -1, -1, -1 }, 
					{ -1, -1, -1, -1, -1, -1, -1, -1 },
					{ -1, -1, -1, -1, -1, -1, -1, -1 } };
	
	// 2D array for the cells shown as hint
	int hintsArr[][] = new int[6][8];

	// 2D array for storing value for all same power
	int allSameTemp[][] = new int[6][8];

	// ArrayList for storing power blank positions in game view
	ArrayList<Integer> rowlist = new ArrayList<Integer>();
	/**
	 * Parallel to rowlist: the same index gives the column.
	 */
	ArrayList<Integer> collist = new ArrayList<Integer>();

	// 2D array for storing value for adjacent power
	int adjacentTemp[][] = new int[6][8];
	
	// Number of fruits selected by the drag
	public int noOfFruitSelected = 0;
	
	// Variable for no more fruit match found
	int noMoreFruitCount = 0;
	/**
	 * Idle frames since the move check, used to delay the hints.
	 */
	int hintDelay = 1;
	int zoomDelay = 1;
	/**
	 * Scale of the hinted fruits, between 0.75 and 1.
	 */
	float framCount = 1.0f;
	/**
	 * True while the hinted fruits are growing.
	 */
	boolean isZoom = false;
	
	// Rect of pause
	Rect pause, reset;

	// Random value generation
	Random random = new Random();
	
	// Sets up the board and loads images and sounds
	public ApplicationView(Context context, AttributeSet attr) {
		super(context, attr);
		ctx = context;
		getHolder().addCallback(this);
		setFocusable(true);

		DisplayMetrics d = context.getResources().getDisplayMetrics();
		displayW = d.widthPixels;
		displayH = d.heightPixels;
		isMainPage = true;
		
		blockW = displayW*0.100f;
		blockH = displayH*0.16666667f;
		imageHeight = blockH;
		imageWidth = blockW;
		
		// blockH is displayH / 6, so topgap = displayH / 12 + displayH / 12 = displayH / 6.
		// Example at 1280x720: blockW 128, blockH 120, leftgap (1280 - 768) / 2 = 256, topgap 60 +
		// 60 = 120.
		topgap = (displayH - blockH * row_count) / 2 + blockH / 2;
		leftgap = (displayW - col_count * blockW) / 2;
		// The arrays are 6x8, but the loops only use row_count x col_count cells.
		bubbles = new Block[6][8];
		back = new Block[6][8];
		powerArray = new Block[6][8];
		// The board rect is the cell area shifted by 5% of a block in each direction.
		boardRect = new Rect((int)(leftgap + blockW * 0.05),(int)(topgap + blockH * 0.05),(int)(leftgap + blockW * 0.05 + blockW * col_count),(int)(topgap + blockH * 0.05 + blockH * row_count));
		// The fall step is 4% of the height per frame. One block (about 16.7%) takes about five
		// frames.
		speed = displayH*0.04f;
				
		loadImage.loadBitmap(context);
		gameLevel();
		
		// for multiple touch detect
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				adjacentTemp[i][j] = -1;
				rowTemp[i][j] = -1;
				allSameTemp[i][j] = -1;
				hintsArr[i][j] = -1;
			}
		}
		
		// initialize sound manager
		Audio.getInstance();
		Audio.initSounds(context);
		Audio.loadAudio();
		sound_initialization();
	}

	// This function initializes the sound value
	private void sound_initialization() {
		// Ringer modes 0 and 1 turn sound off and mode 2 turns it on. Any other value keeps the
		// current setting.
		if(AppActivity.audio.getRingerMode()==0){
			isSoundOn = false;
		}
		if(AppActivity.audio.getRingerMode()==1){
			isSoundOn = false;
		}
		if(AppActivity.audio.getRingerMode()==2){
			isSoundOn = true;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Create the thread for drawing in Canvas
		thread = new AppThread(getHolder(), this);
		// A Java Thread can only be started once, so a new thread is made each time the surface is
		// created.
		thread.setRunning(true);
		thread.start();
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		try{
			// While the splash runs, only the loading screen and the ad banner are drawn.
			if (!isSplashRun) {
				if (isMainPage) {
					hp.homepagedraw(c);
				} else if (isArcadeMode) {
					hp.arcadeMode(c);
				} else if (isLevelPage) {
					lp.Level_Canvas(c);
				} else if (isPlayingMode) {
					// The level is reset on the drawing thread, before the first frame of the new
					// level is drawn.
					if (isResetAppLevel) {
						isResetAppLevel = false;
						resetAppLevel();
					}
					gamePlay(c);
						
				}
			
				if (isexitpage) {
					quitePage.drawexitbutton(c);
				}
				
				if (isOptionPage) {
					op.drawOptionPage(c);
				}
				
				if (isNextPageAnimation) {
					anim.drawAnimation(c);
				}
				
				if (isSettingPage) {
					sp.settingpageDraw(c);
				}
			} else {
				splash.drawLoading(c);
			}
			
			if(AppActivity.isownAds && Adstest.webBottomImg!=null){
				// The banner is 67% of the width, centred (left edge at 0.165 * displayW), and
				// covers the bottom 6.25% of the height. The touch handler uses the rect from the
				// last drawn frame.
				bottomBannerRect = new Rect((int) ((displayW-displayW*0.67f)/2), (int) (displayH-displayH*0.0625f),(int) ((displayW-displayW*0.67f)/2+displayW*0.67f), (int) displayH);
				c.drawBitmap(Adstest.webBottomImg, new Rect(0,0,Adstest.webBottomImg.getWidth(),Adstest.webBottomImg.getHeight()),
						 							   new Rect((int) ((displayW-displayW*0.67f)/2), (int) (displayH-displayH*0.0625f),(int) ((displayW-displayW*0.67f)/2+displayW*0.67f), (int) displayH),null);
			}
		
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	// This function draws the main playing field for the game
	public void gamePlay(Canvas c) {	
		// Draw Background view
		c.drawBitmap(LoadImage.levelpage, 0, 0,null);
		
		// Draw progress bar at the right hand side of view and displays how much time remains
		TimerProgressBar(c);
		
		// Draw Score on the left hand side of the view starting from bottom and current score has displayed
		TargetProgressBar(c);
		
		// Moves fruits down into the empty cells
		for (int i = 0; i < row_count; i++) {
			// One top-down pass can still leave a gap. Example column with rows 0 empty, 1 A, 2
			// empty, 3 B: the pass moves B to 2, then A to 0, leaving row 1 empty. Repeating the
			// pass row_count times settles any column before new blocks are created.
			setBlockPosition();
		}
		
		// Create new fruit if the cell is empty
		createNewBlock();
		
		// Displays all the fruits in the game view
		displayMatrix(c);
		
		// Again Draw the top view to remove the half view of the fruit which is outside the main view
		c.drawBitmap(LoadImage.levelpage, new Rect(0, 0, LoadImage.levelpage.getWidth(), (int)topgap), new Rect(0, 0, LoadImage.levelpage.getWidth(), (int)topgap), null);
		
		// Draw current level and the number of moves left top view of the game view
		c.drawBitmap(LoadImage.topview,leftgap, 0,null);
		c.drawBitmap(LoadImage.topview, displayW-leftgap-LoadImage.topview.getWidth(), 0,null);		
		c.drawBitmap(LoadImage.topview, leftgap+(blockW*col_count/2-LoadImage.topview.getWidth()/2), 0,null);
		myTime.drawTime(c);
		
		// For movement of a fruit or fruits
		adjustBlock();
		
		// If fruit is burst then adjust the sprite for all the destroy fruit in the game view
		if (isFruitBurst) {
			fruitBurstSprite(c);
			isFruitBurst = false;
			isFruitDestroy = false;
		}
		
		// Movement for burst fruit to progress bar location
		for (int i = 0; i < scorelist.size(); i++) {
			Points ms = scorelist.elementAt(i);
			ms.display(c);
			// A point is collected once it passes the left edge of the score bar, which is centred
			// at leftgap / 2. Each fruit is worth 25, so a 6-fruit match adds 150.
			if (ms.tempX < leftgap/2-getOrientedPhoto(LoadImage.progress1,90).getWidth()/2) {
				scorelist.removeElementAt(i);
				i--;
				score+=25;
			}
		}
		
		// Display Award text in game play mode 
		if (isGood || isAwesome || isExcellent) {
			awardText(c);
		}
		
		// This condition checks whether all the fruits are fall and then it checks no more match found for fruits
		if (!isNoMoreMatchFound && !isFruitDestroy && !isFruitBurst) {
			// delay1 counts from 1 to 50 and wraps. The move check runs at frame 50 of an idle
			// stretch, and at most once per release until ishintcall is set again.
			delay1++;
			if (delay1 % 50 == 0 && ishintcall) {
				noMoreMatchFound();
				System.out.println("   no more match called  ***********************************"+noMoreFruitCount);
				ishintcall = false;
			}
			
			if (delay1 == 50) {
				delay1 = 0;
			}
		}
		
		// Show the hints after a while without touch
		if (!isPointerPressed && !ishintcall) {
			// hintDelay starts at 1, so hints appear 199 idle frames after the check. It is reset
			// to 1 on release.
			hintDelay++;
			if (hintDelay % 200 == 0) {
				isShowHints = true;
			}
		}
		
		// To display message that no more match found in the fruits
		if (isNoMoreMatchFound) {
			strokePaint.setTextSize(displayH / 10);
			strokePaint.setAntiAlias(true);
			strokePaint.setSubpixelText(true);
			strokePaint.setStyle(Style.STROKE);
			strokePaint.setStrokeWidth(3.0f);
			strokePaint.setColor(Color.BLACK);
			
			fillPaint.setTextSize(displayH / 10);
			fillPaint.setAntiAlias(true);
			fillPaint.setSubpixelText(true);
			fillPaint.setTypeface(AppActivity.text);
			
			strokePaint.setTypeface(AppActivity.text);
			fillPaint.setColor(ctx.getResources().getColor(R.color.pink));
			
			// The message shows for 99 frames. Then the hint state is cleared and gameLevel() is
			// called again for the current level.
			delay++;
			if (delay < 100) {
				// The black outline (strokePaint) and the pink fill (fillPaint) are drawn at the
				// same centred point: x = displayW / 2 - text width / 2.
				c.drawText(ctx.getString(R.string.nomatchfound),(int) (displayW * 0.5 - strokePaint.measureText(ctx.getString(R.string.nomatchfound)) * 0.5), (float)(displayH * 0.5), strokePaint);
				c.drawText(ctx.getString(R.string.nomatchfound),(int) (displayW * 0.5 - fillPaint.measureText(ctx.getString(R.string.nomatchfound)) * 0.5), (float)(displayH * 0.5), fillPaint);
			
			} else {
				delay = 0;
				isNoMoreMatchFound = false;
				framCount=1;
				hintDelay=1;
				ishintcall=true;
				isShowHints = false;
				gameLevel();
			}
		}
		
		// Draws level and Moves remaining text top view
		drawString.drawlevelandmovetext(c);
		
		// Check whether game is cleared or not when no timed mode is selected
		if(!isLevelFailed && !islevelCleared && !isBackButtonPress && score>=targetScore && !isEasyMode && !isMediumMode && !isHardMode && !isChallengingMode){
			islevelCleared=true;
			counting_Of_Star();
			if(isSoundOn){
				Audio.stopAudio(1);
				Audio.playAudio(1);
			}
		} 
		
		// Check whether game is cleared or not for easy, medium, hard and challenging mode with time condition
		else if (!isLevelFailed && !islevelCleared && !isBackButtonPress
				&& (totalTimeForPlay - MyTimer.time) == 0 && (isEasyMode || isMediumMode || isHardMode || isChallengingMode)) {
			if (score >= targetScore) {
				islevelCleared = true;
				if(isSoundOn){
					Audio.stopAudio(1);
					Audio.playAudio(1);
				}
			} else {
				isLevelFailed = true;
				if(isSoundOn){
					Audio.stopAudio(2);
					Audio.playAudio(2);
				}
			}
		} 
		else if (!islevelCleared && !isLevelFailed && !isBackButtonPress&&
				(totalTimeForPlay - MyTimer.time)<=0 && checkPointObject()==0) {
			isLevelFailed = true;
			if(isSoundOn){
				Audio.stopAudio(2);
				Audio.playAudio(2);
			}
		}
		// The pause window disables board touch. resetAppLevel enables it again.
		if (isBackButtonPress && !islevelCleared && !isLevelFailed) {
			isTouchEnable = false;
			bp.drawbutton(c);
		}

		// Pause button view in the main playing field
		c.drawBitmap(LoadImage.pause, new Rect(0, 0, LoadImage.pause.getWidth(), LoadImage.pause.getHeight()), new Rect((int) (displayW * 0.97f - LoadImage.pause.getWidth() * 0.55), (int) (displayH * 0.01f),(int) (displayW * 0.97f - LoadImage.pause.getWidth() * 0.55 + LoadImage.pause.getWidth() * 0.7f),(int) (displayH * 0.01f +  LoadImage.pause.getHeight() * 0.7)), AppActivity.bitmapPaint);
		
		// Action when game is failed
		if (isLevelFailed) {
			// Once a result window is shown, the board stops taking touches.
			backmove = true;
			lf.onlevelFailed(c);
			
		// Action when game is cleared
		} else if (islevelCleared) {
			backmove = true;
			lc.onlevelcompleted(c);
			// Display Banner when you level complete normally else not display
			if(isMyBannerShow && levelno % 10 == 0){
				myBanner.drawBannerOnLevelComplete(c);
			}
		}
	}

	// Returns the number of score points still in the list
	int checkPointObject() {
		// Every element taken from the list is contained in it, so this returns scorelist.size().
		int count = 0;
		for (int i = 0; i < scorelist.size(); i++) {
			Points ms = scorelist.elementAt(i);
			if(scorelist.contains(ms)){
				count++;
			}
		}
		return count;
	}

	// Shows the award text for big matches
	private void awardText(Canvas c) {
		strokePaint.setTextSize(displayH / 10);
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Style.STROKE);
		strokePaint.setStrokeWidth(3.0f);
		strokePaint.setColor(Color.BLACK);
		
		fillPaint.setTextSize(displayH / 10);
		fillPaint.setAntiAlias(true);
		fillPaint.setSubpixelText(true);
		fillPaint.setTypeface(AppActivity.homefont);
		
		strokePaint.setTypeface(AppActivity.homefont);
		fillPaint.setColor(ctx.getResources().getColor(R.color.pink));
		
		if (isGood) {
			c.drawText(ctx.getString(R.string.Good),(int) (displayW * 0.5 - strokePaint.measureText(ctx.getString(R.string.Good)) * 0.5), (float)(displayH * 0.45), strokePaint);
			c.drawText(ctx.getString(R.string.Good),(int) (displayW * 0.5 - fillPaint.measureText(ctx.getString(R.string.Good)) * 0.5), (float)(displayH * 0.45), fillPaint);
			
		} else if (isAwesome) {
			c.drawText(ctx.getString(R.string.Awesome),(int) (displayW * 0.5 - strokePaint.measureText(ctx.getString(R.string.Awesome)) * 0.5), (float)(displayH * 0.45), strokePaint);
			c.drawText(ctx.getString(R.string.Awesome),(int) (displayW * 0.5 - fillPaint.measureText(ctx.getString(R.string.Awesome)) * 0.5), (float)(displayH * 0.45), fillPaint);
			
		} else if (isExcellent) {
			c.drawText(ctx.getString(R.string.Excellent),(int) (displayW * 0.5 - strokePaint.measureText(ctx.getString(R.string.Excellent)) * 0.5), (float)(displayH * 0.45), strokePaint);
			c.drawText(ctx.getString(R.string.Excellent),(int) (displayW * 0.5 - fillPaint.measureText(ctx.getString(R.string.Excellent)) * 0.5), (float)(displayH * 0.45), fillPaint);
		}
		// An award text stays for 20 frames, then all three flags are cleared together.
		if (awardDelay < 20) {
			awardDelay++;
		} else {
			isGood = false;
			isExcellent = false;
			isAwesome = false;
			awardDelay = 0;
		}
	}

	// Displays all the fruits in the game view of Game play mode
	void displayMatrix(Canvas c) {
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		
		// For background image
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (back[i][j] != null) {
					// back index 1 marks a selected cell and 0 an unselected one. It picks the
					// background image.
					c.drawBitmap(LoadImage.greenback[back[i][j].index], new Rect(0, 0, LoadImage.greenback[0].getWidth(),LoadImage.greenback[0].getHeight()), new Rect(back[i][j].xCord, back[i][j].yCord,(int) (back[i][j].xCord + blockW), (int) (back[i][j].yCord + blockH)), null);
				}
			}
		}
		
		// For Power view
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				// Index 0 to 2 selects the power icon. -1 means no power. The icon is centred on
				// the block's xCord and yCord.
				if (powerArray[i][j] != null && powerArray[i][j].index != -1 && powerArray[i][j].index<3) {
					try {
						c.drawBitmap(getOrientedPhoto(LoadImage.power[powerArray[i][j].index],angle),
								powerArray[i][j].xCord- getOrientedPhoto(LoadImage.power[powerArray[i][j].index],angle).getWidth()/2,
								powerArray[i][j].yCord - getOrientedPhoto(LoadImage.power[powerArray[i][j].index],angle).getHeight()/2, AppActivity.bitmapPaint);
					} catch (Exception e) {	}
				}
			}
		}
		// Power icons turn 6 degrees per frame, so one full turn takes 60 frames.
		if(angle==360){
			angle=0;
		}else{
			angle = angle+6;		
		}
		
		// For Fruits Moment on the screen
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				try {
					// Blocks move down and are drawn only while above displayH - topgap - speed.
					// Row 0 stops there and is never drawn. adjustBlock stacks rows 1 and up on
					// it, one imageHeight apart.
					if (bubbles[i][j] != null && bubbles[i][j].yCord < displayH - topgap - speed && !isShowHints) {
						bubbles[i][j].yCord = (int) (bubbles[i][j].yCord + speed);
						// The hit rect covers only the inner 70% of the cell, from 0.15 to 0.85,
						// one step ahead of the drawn position. A drag crossing a cell's corner
						// does not select it.
						bubbles[i][j].rect = new Rect((int) (bubbles[i][j].xCord + blockW*0.15), (int) (bubbles[i][j].yCord + blockH*0.15+ speed),(int) (bubbles[i][j].xCord + blockW*0.85),(int) (bubbles[i][j].yCord + blockH*0.85 + speed));
							// Row 0 stays hidden as the floor the visible rows rest on.
							if (i != 0) {
								c.drawBitmap(LoadImage.fruit[bubbles[i][j].index], 
										new Rect(0, 0, LoadImage.fruit[0].getWidth(),LoadImage.fruit[0].getHeight()), 
										new Rect(bubbles[i][j].xCord, (int) (bubbles[i][j].yCord + blockH*0.1f),(int) (bubbles[i][j].xCord + blockW),(int) (bubbles[i][j].yCord + blockH*0.1+ blockH*0.9)),null);
							}
						} else if (bubbles[i][j] != null && bubbles[i][j].yCord < displayH - topgap - speed && isShowHints) {
							bubbles[i][j].yCord = (int) (bubbles[i][j].yCord + speed);
							bubbles[i][j].rect = new Rect((int) (bubbles[i][j].xCord + blockW*0.15), (int) (bubbles[i][j].yCord + blockH*0.15+ speed),(int) (bubbles[i][j].xCord + blockW*0.85),(int) (bubbles[i][j].yCord + blockH*0.85 + speed));
							if (i != 0) {
								if(hintsArr[i][j]==1){
									Rect src = new Rect(0, 0, LoadImage.fruit[bubbles[i][j].index].getWidth(),LoadImage.fruit[bubbles[i][j].index].getHeight());
									// Hinted cells are drawn scaled by framCount around their
									// centre. At 0.75 a fruit is drawn at 75% of its cell size.
									Rect dst = new Rect((int) (bubbles[i][j].xCord+blockW/2) - (int)(blockW*framCount)/2, (int) (bubbles[i][j].yCord+blockH/2) - (int)(blockH*framCount)/2,
											(int) (bubbles[i][j].xCord+blockW/2 + blockW*framCount) - (int)(blockW*framCount)/2,(int) (bubbles[i][j].yCord+blockH/2 + blockH*framCount) - (int)(blockH*framCount)/2);
									c.drawBitmap(LoadImage.fruit[bubbles[i][j].index], src, dst,AppActivity.bitmapPaint);
									} else{
										c.drawBitmap(LoadImage.fruit[bubbles[i][j].index], 
												new Rect(0, 0, LoadImage.fruit[0].getWidth(),LoadImage.fruit[0].getHeight()), 
												new Rect(bubbles[i][j].xCord, (int) (bubbles[i][j].yCord + blockH*0.1f),(int) (bubbles[i][j].xCord + blockW),(int) (bubbles[i][j].yCord + blockH*0.1+ blockH*0.9)),
												null);
									}
								}
							}
					} catch (Exception e) {	}
			}
		}
		
		// Zoom animation of the hinted fruits
		zoomDelay++;
		// framCount changes by 0.03125 every 5 frames. Going from 1 to 0.75 takes 8 steps, which
		// is 40 frames, and the same back up.
		if(!isZoom){
			if(zoomDelay%5==0){
				framCount=framCount-0.03125f;
			}
		}else{
			if(zoomDelay%5==0){
				framCount=framCount+0.03125f;
			}
			if(framCount>=1)
				isZoom = false;
		}
		// Switch to growing once the fruit reaches 75% size.
		if(framCount<=0.75)
			isZoom = true;
	}

	// Counts the stars from the remaining time
	void counting_Of_Star() {
		// Stars depend on the seconds left. 15 or more gives 3 stars, 10 to 14 gives 2, anything
		// less gives 1. Only the untimed clear branch calls this.
		if ((totalTimeForPlay - MyTimer.time) >= 15	&& score >= targetScore) {
			starCount = 3;
		} else if ((totalTimeForPlay - MyTimer.time) >= 10 && score >= targetScore) {
			starCount = 2;
		} else {
			starCount = 1;
		}
	}

	// Progress bar for available times showing at the right side of the playing field
	void TimerProgressBar(Canvas c) {
		c.drawBitmap(getOrientedPhoto(LoadImage.progress1, 90), new Rect(0, 0, getOrientedPhoto(LoadImage.progress1, 90).getWidth(),getOrientedPhoto(LoadImage.progress1, 90).getHeight()), new Rect((int) (displayW-(leftgap / 2) - getOrientedPhoto(LoadImage.progress1, 90).getWidth()/2), (int) topgap, (int) (displayW-(leftgap / 2) - getOrientedPhoto(LoadImage.progress1, 90).getWidth()/2+ getOrientedPhoto(LoadImage.progress1, 90).getWidth()), (int) topgap + getOrientedPhoto(LoadImage.progress1, 90).getHeight()),	null);
		c.drawBitmap(getOrientedPhoto(LoadImage.progress2, 90), new Rect(0, (int) (0 + rect_x), getOrientedPhoto(LoadImage.progress1, 90).getWidth(), getOrientedPhoto(LoadImage.progress1, 90).getHeight()), new Rect((int) (displayW-(leftgap / 2) - getOrientedPhoto(LoadImage.progress1, 90).getWidth()/2), (int) (topgap + rect_x),(int) (displayW-(leftgap / 2) - getOrientedPhoto(LoadImage.progress1, 90).getWidth()/2+ getOrientedPhoto(LoadImage.progress1, 90).getWidth()), (int) (topgap + getOrientedPhoto(LoadImage.progress1, 90).getHeight())),null);
		// rect_x is updated after drawing, so the bar shows the previous frame's time. It hides
		// the top rect_x pixels of the fill.
		rect_x = MyTimer.time * progressSpeed;
	}

	// Progress Bar for target score displays left side at the bottom
	void TargetProgressBar(Canvas c) {
		c.drawBitmap(getOrientedPhoto(LoadImage.cup, 90), new Rect(0, 0, getOrientedPhoto(LoadImage.cup, 90).getWidth(),getOrientedPhoto(LoadImage.cup, 90).getHeight()), new Rect((int) ((leftgap / 2) - getOrientedPhoto(LoadImage.cup, 90).getWidth()/2), (int) topgap, (int) ((leftgap / 2) - getOrientedPhoto(LoadImage.cup, 90).getWidth()/2+ getOrientedPhoto(LoadImage.cup, 90).getWidth()), (int) topgap + getOrientedPhoto(LoadImage.cup, 90).getHeight()),	null);
		c.drawBitmap(getOrientedPhoto(LoadImage.icecream, 90), new Rect(0, (int) (getOrientedPhoto(LoadImage.icecream, 90).getHeight() - rect_y), getOrientedPhoto(LoadImage.icecream, 90).getWidth(), getOrientedPhoto(LoadImage.icecream, 90).getHeight()), new Rect((int) ((leftgap / 2) - getOrientedPhoto(LoadImage.icecream, 90).getWidth()/2), (int) (topgap +getOrientedPhoto(LoadImage.icecream, 90).getHeight() - rect_y),(int) ((leftgap / 2) - getOrientedPhoto(LoadImage.icecream, 90).getWidth()/2+ getOrientedPhoto(LoadImage.icecream, 90).getWidth()), (int) (topgap + getOrientedPhoto(LoadImage.icecream, 90).getHeight())),null);
		// The fill shows only the bottom rect_y pixels, which grow with the score.
		rect_y = score * scoreProgressSpeed;
	}

	// Get the rotated view of image with rotation angle
	public Bitmap getOrientedPhoto(Bitmap bitmap,int orientation){
        // Each call returns a new rotated copy. At 90 degrees its width is the source height.
        Matrix mtx = new Matrix();
        mtx.postRotate(orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
	}
	
	// For burst animation
	public void fruitBurstSprite(Canvas c) {
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (temp[i][j] != -1) {
					// Each marked cell sends one point from its background cell centre. temp holds
					// bubble rows, so the background row is row_count - i.
					Points ms = new Points((int) (back[row_count - i][j].xCord + blockW / 2), (int) (back[row_count - i][j].yCord + blockH / 2),temp[i][j]);
					scorelist.addElement(ms);
				}
			}
		}
	}

	// This function creates the new fruit in the empty cell
	protected void createNewBlock() {
		try {
			for (int i = 0; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					if (bubbles[row_count - 1 - i][j] == null) {
						float x_cord = leftgap + j * blockW;
						// After the columns have settled, only the top cells are empty. A new
						// block for row row_count - 1 - i starts at y = (i - 1) * blockH, so the
						// top row starts one block above the screen. Fruit types are 0 to 4.
						float y_cord = (i - 1) * blockH;
						Rect rect = new Rect((int) x_cord, (int) y_cord,(int) (blockW + x_cord), (int) (blockH + y_cord));
						bubbles[row_count - 1 - i][j] = new Block((int) x_cord,(int) y_cord, random.nextInt(GameMatrix.tot_index), rect);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Moves fruits down until they rest on the fruit below
	private void adjustBlock() {
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (bubbles[i][j] != null && bubbles[i - 1][j] != null) {
					// This keeps each block exactly imageHeight above the block below it. A block
					// still falling moves down by speed per frame.
					if ((bubbles[i - 1][j].yCord - bubbles[i][j].yCord) != imageHeight) {
						bubbles[i][j].yCord = (int) (bubbles[i][j].yCord +speed);
						bubbles[i][j].rect = new Rect(bubbles[i][j].xCord,bubbles[i][j].yCord,(int) (bubbles[i][j].xCord + blockW),(int) (bubbles[i][j].yCord + blockH));
					}
					if (bubbles[i][j] != null && bubbles[i - 1][j] != null && (bubbles[i - 1][j].yCord - bubbles[i][j].yCord) < imageHeight) {
						// If the block moved past its resting place, it is pulled back up.
						// Example: a difference of 0.9 blockH gives a gap of 0.1 blockH.
						int gap = (int) (blockH - (bubbles[i - 1][j].yCord - bubbles[i][j].yCord));
						bubbles[i][j].yCord -= gap;
						if (!bubbles[i][j].isVisible) {
							bubbles[i][j] = null;
						} else {
							bubbles[i][j].isVisible = true;
						}
					}
				}
			}
		}
	}
	
	// To swap fruits from top to down
	protected void setBlockPosition() {
		for (int i = row_count - 1; i > 0; i--) {
			for (int j = 0; j < col_count; j++) {
				try {
					if (bubbles[i][j] != null && bubbles[i - 1][j] == null) {
						bubbles[i - 1][j] = bubbles[i][j];
						bubbles[i][j] = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Collects the cells of powerArray rows 1 to row_count - 1 that hold no power (-1). rowlist
	 * and collist are parallel lists, one entry per cell.
	 */
	void total_Number_of_Blank_Position_In_PowerArray() {
		rowlist.clear();
		collist.clear();
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (powerArray[i][j].index == -1) {
					rowlist.add(i);
					collist.add(j);
				}
			}
		}
	}

	// Clears the hint cells
	private void initarr() {
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				hintsArr[i][j] = -1;
			}
		}
	}

	// This functions checks whether no more match found or not
	void noMoreMatchFound() {
		// Old hints are cleared so only the cells of the move found here are enlarged.
		initarr();
		noMoreFruitCount = 1;
		isNoMoreMatchFound = false;
		
		// r runs in powerArray order (bubble row row_count - r). r = 0 matches no branch, so only
		// bubble rows 1 to row_count - 1 are checked. A drag may go to any of the eight
		// neighbours, and every path of three same fruits has a middle cell with two same
		// neighbours. Finding a cell whose count reaches 3 is therefore the same as finding a
		// playable move.
		for (int r = 0; r < row_count; r++) {
			for (int c = 0; c < col_count; c++) {
				if (r == 1 && c == 0) {
					noMoreFruitCount = 1;
					if ((bubbles[row_count - r][c] != null && bubbles[row_count - r][c + 1] != null)) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c + 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c + 1] = 1;
						}
					}
					if (noMoreFruitCount >= 3) {
						break;
					} else {
						initarr();
						noMoreFruitCount = 1;
					}

				} else if (r == 1 && c == col_count - 1) {
					noMoreFruitCount = 1;
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c - 1] = 1;
						}
					}
					if (noMoreFruitCount >= 3) {
						break;
					} else {
						initarr();
						noMoreFruitCount = 1;
					}

				} else if (r == row_count - 1 && c == 0) {
					noMoreFruitCount = 1;
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c + 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c + 1] = 1;
						}
					}
					if (noMoreFruitCount >= 3) {
						break;
					} else {
						initarr();
						noMoreFruitCount = 1;
					}
				} else if (r == row_count - 1 && c == col_count - 1) {
					noMoreFruitCount = 1;
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c - 1] = 1;
						}
					}
					if (noMoreFruitCount >= 3) {
						break;
					} else {
						initarr();
						noMoreFruitCount = 1;
					}

				} else if (r == 1 && c > 0 && c < col_count - 1) {
					noMoreFruitCount = 1;
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c + 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c + 1] = 1;
						}
					}
					if (noMoreFruitCount >= 3) {
						break;
					} else {
						initarr();
						noMoreFruitCount = 1;
					}
				} else if (r == row_count - 1 && c > 0 && c < col_count - 1) {
					noMoreFruitCount = 1;
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c + 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c + 1] = 1;
						}
					}
					if (noMoreFruitCount >= 3) {
						break;
					} else {
						initarr();
						noMoreFruitCount = 1;
					}
				} else if (r > 1 && r < row_count - 1 && c == 0) {
					noMoreFruitCount = 1;
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c + 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c + 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c + 1] = 1;
						}
					}
					if (noMoreFruitCount >= 3) {
						break;
					} else {
						initarr();
						noMoreFruitCount = 1;
					}
				} else if (r > 1 && r < row_count - 1 && c == col_count - 1) {
					noMoreFruitCount = 1;
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c - 1] = 1;
						}
					}
					if (noMoreFruitCount >= 3) {
						break;
					} else {
						initarr();
						noMoreFruitCount = 1;
					}
				} else if (r > 1 && r < row_count - 1 && c > 0 && c < col_count - 1) {
					noMoreFruitCount = 1;
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c + 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r + 1)][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r + 1)][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r + 1)][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c + 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- (r - 1)][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- (r - 1)][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - (r - 1)][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c - 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c - 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c - 1] = 1;
						}
					}
					if (bubbles[row_count - r][c] != null && bubbles[row_count- r][c + 1] != null) {
						if (bubbles[row_count - r][c].index == bubbles[row_count- r][c + 1].index) {
							noMoreFruitCount++;
							hintsArr[row_count - r][c] = 1;
							hintsArr[row_count - r][c + 1] = 1;
						}
					}
					if (noMoreFruitCount >= 3) {
						break;
					} else {
						initarr();
						noMoreFruitCount = 1;
					}
				}
			}
			// The inner break only leaves the column loop, so the count is checked again here to
			// stop the row loop. If no move was found, hintsArr is cleared for the next row.
			if (noMoreFruitCount >= 3) {
				break;
			} else {
				noMoreFruitCount = 1;
				initarr();
			}
		}
		// With no move left, hintsArr stays cleared and the board shows the no-match message in
		// gamePlay.
		if (noMoreFruitCount < 3) {
			isNoMoreMatchFound = true;
			isTimeGap = true;
		}
	}
	static boolean isTimeGap = false;

	int dragX, dragY;

	// This function controls touch events
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The drawing thread moves and refills the fruits while it holds the holder, so a touch
		// waits for the frame to end before it reads or changes the board.
		synchronized (getHolder()) {
			// This rect must match the pause button drawn in gamePlay, or taps on it will miss.
			pause = new Rect((int) (displayW * 0.97f - LoadImage.pause.getWidth() * 0.55), (int) (displayH * 0.01f),(int) (displayW * 0.97f - LoadImage.pause.getWidth() * 0.55 + LoadImage.pause.getWidth() * 0.7f),(int) (displayH * 0.01f +  LoadImage.pause.getHeight() * 0.7));
		
			if (!isSplashRun) {
				if (isexitpage) {
					quitePage.exitTouch(event);
				} else if (isSettingPage) {
					sp.settingtouch(event);
				} else if (isOptionPage) {
					op.optionTouch(event);
				} else if (isMainPage) {
					hp.homeTouch(event);
				} else if (isArcadeMode) {
					hp.arcadeTouch(event);
				} else if (isLevelPage) {
					lp.onTouchEvent(event);
				} else if (isBackButtonPress && !islevelCleared) {
					bp.backtouch(event);
				}
				if (isTouchEnable) {
					switch (event.getAction()) {

					case MotionEvent.ACTION_DOWN:
						downX = (int) event.getX();
						downY = (int) event.getY();
						pressX = (int) event.getX();
						pressY = (int) event.getY();
						// code for banner inside web
						if(topBannerRect!=null && topBannerRect.contains(downX,downY)){
							// Opens the banner link with the standard VIEW intent.
							Intent l = new Intent("android.intent.action.VIEW", Uri.parse(Adstest.topLink));
							ctx.startActivity(l);
						}else if(bottomBannerRect != null && bottomBannerRect.contains(downX,downY)){
							Intent l = new Intent("android.intent.action.VIEW", Uri.parse(Adstest.bottomLink));
							ctx.startActivity(l);
						}
					
						// backmove is set while the result window is shown. It blocks board input and
						// the pause button, but the result window still gets the touch.
						if (!backmove) {
							downX = (int) event.getX();
							downY = (int) event.getY();
							pointerPressed(downX, downY);
							// Pausing also sets isTimeGap and stops updates. The pause sound plays if
							// sound is on.
							if (pause.contains((int) event.getX(), (int) event.getY())) {
								isBackButtonPress = true;
								isTimeGap=true;
								isUpdate=false;
							
								if(isSoundOn){
									Audio.stopAudio(0);
									Audio.playAudio(0);
								}
							}
						}
						if (islevelCleared) {
							lc.onTouchDown(pressX, pressY);
						}
						if (isLevelFailed) {
							lf.onTouchDown(pressX, pressY);
						}
						break;

					case MotionEvent.ACTION_MOVE:
						if (!backmove) {
							pointerDragged((int) event.getX(), (int) event.getY());
						}
						break;

					case MotionEvent.ACTION_UP:
						upX = (int) event.getX();
						upY = (int) event.getY();
						if (!backmove) {
							releaseX = (int) event.getX();
							releaseY = (int) event.getY();
							pointerReleased(releaseX, releaseY);
							isPointerPressed = false;
						}
						if (isLevelFailed) {
							lf.onTouchUp(upX, upY);
						}
						if (islevelCleared) {
							// The first touch up on a level-10 multiple goes to the banner.
							// bannerIndex cycles through 0, 1 and 2.
							if(isMyBannerShow && levelno % 10 == 0){
								myBanner.onBannerTouch(upX, upY);
								isMyBannerShow = false;
								isBackButtonPress = false;						// This variable is set false when level complete banner is displayed on the screen
								MyBanner.bannerIndex++;							// Rotate the banner image
								if(MyBanner.bannerIndex == 3){
									MyBanner.bannerIndex = 0;
								}
							}
							lc.onTouchUp(upX, upY);
							// goToNextLevel is set inside lc.onTouchUp and handled here once.
							if (goToNextLevel) {
								goToNextLevel = false;
								nextLevel();
							}
						}
						break;
					}
				}
			}
		}
		return true;
	}

	/**
	 * The last cell of the drag path, in bubble indices.
	 */
	private int selectI;
	private int selectJ;

	// For point pressed on the screen
	protected void pointerPressed(int x_cor, int y_cor) {
		
		xx = x_cor;
		yy = y_cor;
		
		// reset() clears the previous selection, including the temp left for the burst points, and
		// sets matchCount back to zero before a new path starts.
		reset();		
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (bubbles[i][j] != null && bubbles[i][j].rect.contains(xx, yy)) {
					isPointerPressed = true;
					isSameFruit = true;
					isDrag = true;
					selectedIndex = bubbles[i][j].index;// To store single box value while dragging
					selectI = i;
					selectJ = j;
					
					// row and col hold the cell's own indices. -1 means unmarked.
					row[i][j] = i;
					col[i][j] = j;					// Store parameter values in 2d vector
					temp[i][j] = selectedIndex;
					dragX = x_cor;
					dragY = y_cor;
					noOfFruitDestroy = 1;
					
					noOfFruitSelected = 1;
					// back and powerArray are addressed with row_count - i for bubble row i.
					// Bubble row 4 uses back row 1, and bubble row 1 uses back row 4.
					back[row_count - i][j].index = 1;
					
					rowVect.addElement(i);
					colVect.addElement(j);
					
					// Power index 1 is a row power, 2 an all-same power and 0 an adjacent power.
					// -1 means no power.
					if (powerArray[row_count - i][j].index == 1) {	// power row
						powerRow = row_count - i;
						powerCol = j;
						isRowPowerReady = true;
					} else if (powerArray[row_count - i][j].index == 2) { // power same
						isAllSamePowerReady = true;
					} else if (powerArray[row_count - i][j].index == 0) { // power adjacent
						powerRow = row_count - i;
						powerCol = j;
						isAdjacentPowerReady = true;
					}
					// The select sound plays only on the playing screen.
					if (isSoundOn && !isMainPage && !isLevelPage && !isOptionPage && !isArcadeMode) {
						Audio.stopAudio(3);
						Audio.playAudio(3);
					}
				}
			}
		}
		if (isRowPowerReady && noOfFruitSelected >= 3 && powerRow > -1 && powerCol > -1) {
			rowPowerActive(powerRow, powerCol);

		}
		if (isAllSamePowerReady && noOfFruitSelected >= 3) {
			allSameBlockActive(selectedIndex);
		}
		if (isAdjacentPowerReady && noOfFruitSelected >= 3 && powerRow > -1 && powerCol > -1) {
			adjacentBlockActive(powerRow, powerCol);
		}
		return;
	}

	private int xx, yy;

	// When touch will move
	protected void pointerDragged(int x_cor, int y_cor) {
		dragX = x_cor;
		dragY = y_cor;
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (bubbles[i][j] != null && bubbles[i][j].rect.contains(x_cor,y_cor)) {
					if (isSameFruit && (selectI != i || selectJ != j)) {
						// Only the eight neighbours of the path's last cell can be added, and only
						// if they hold the fruit type of the first cell.
						if (Math.abs(selectI - i) < 2 && Math.abs(selectJ - j) < 2) {
							if (bubbles[i][j].index == selectedIndex) {
								// Dragging back onto a selected fruit unselects the last one
								if (selectI == rowVect.lastElement() && selectJ == colVect.lastElement() && temp[i][j] == bubbles[i][j].index) {
									if (powerArray[row_count - selectI][selectJ].index == 0) {
										adjacentPowerRemove();
									} else if (powerArray[row_count - selectI][selectJ].index == 1) {
										rowPowerRemove();
									} else if (powerArray[row_count - selectI][selectJ].index == 2) {
										allSamePowerRemove();
									}
									temp[selectI][selectJ] = -1;
									noOfFruitDestroy--;
									noOfFruitSelected--;
									row[selectI][selectJ] = -1;
									col[selectI][selectJ] = -1;
									back[row_count - selectI][selectJ].index = 0;
									selectI = i;
									selectJ = j;
									rowVect.removeElementAt(rowVect.size()-1);
									colVect.removeElementAt(colVect.size()-1);
								}else if (temp[i][j] == -1) {
									temp[i][j] = bubbles[i][j].index;
									noOfFruitDestroy++;
									noOfFruitSelected++;
									selectI = i;
									selectJ = j;
									row[i][j] = i;
									col[i][j] = j;
									back[row_count - i][j].index = 1;
									rowVect.addElement(i);
									colVect.addElement(j);									
									if (isSoundOn	&& !isMainPage && !isLevelPage && !isOptionPage && !isArcadeMode) {
										Audio.stopAudio(3);
										Audio.playAudio(3);
									}
									if (powerArray[row_count - i][j].index == 1) {
										powerRow = row_count - i;
										powerCol = j;
										isRowPowerReady = true;
									} else if (powerArray[row_count - i][j].index == 2) {
										isAllSamePowerReady = true;
									} else if (powerArray[row_count - i][j].index == 0) {
										powerRow = row_count - i;
										powerCol = j;
										isAdjacentPowerReady = true;
									}
								}
							}
						}
					}
				}
			}
		}
		if (isRowPowerReady && noOfFruitSelected >= 3 && powerRow > -1 && powerCol > -1) {
			rowPowerActive(powerRow, powerCol);

		}
		if (isAllSamePowerReady && noOfFruitSelected >= 3) {
			allSameBlockActive(selectedIndex);
		}
		if (isAdjacentPowerReady && noOfFruitSelected >= 3 && powerRow > -1 && powerCol > -1) {
			adjacentBlockActive(powerRow, powerCol);
			// The adjacent power is applied once per path. The row and all-same powers run again
			// on every move, but only mark cells that are still unmarked, so nothing is counted
			// twice.
			isAdjacentPowerReady = false;
		}
	}

	/**
	 * Set when the path contains a power cell of that kind. The power is applied once three fruits
	 * are selected.
	 */
	boolean isAllSamePowerReady;
	boolean isAdjacentPowerReady;
	boolean isFruitDestroy;
	boolean isRowPowerReady;
	
	// Destroys the selected fruits if enough of them were selected
	protected void pointerReleased(int x_cor, int y_cor) {
		isDrag = false;
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				// row and col always hold the cell's own indices, so this compares each marked
				// cell with the fruit now in it. matchCount only equals noOfFruitDestroy if no
				// marked cell changed since it was marked.
				if ((row[i][j] != -1 && col[i][j] != -1) && temp[i][j] == bubbles[row[i][j]][col[i][j]].index) {
					matchCount++;
				}
			}
		}

		// Fruits are destroyed only when every marked cell still holds its recorded fruit and the
		// drag path has at least three cells. Cells added by powers count toward noOfFruitDestroy
		// but not toward noOfFruitSelected.
		if (matchCount == noOfFruitDestroy && noOfFruitSelected >= 3) {
			isFruitDestroy = true;
			if (isSoundOn) {
				Audio.stopAudio(4);
				Audio.playAudio(4);
			}
			for (int i = 1; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					if (row[i][j] != -1 && col[i][j] != -1) {
						// The matched cells lose any power they held, and their cells count as
						// blank for the new power below.
						powerArray[row_count - row[i][j]][col[i][j]].index = -1;
					}
				}
			}
		}

		if (isFruitDestroy) {
			for (int i = 0; i < row_count; i++) {
				for (int j = 0; j < col_count; j++) {
					// temp is left set after release. fruitBurstSprite reads it on the next frame
					// to create the score points, and reset() clears it on the next press.
					if (temp[i][j] != -1) {
						if (temp[i][j] == bubbles[i][j].index) {
							if (matchCount > 2) {
								selectedIndex = temp[i][j];
								isFruitBurst = true;
								bubbles[i][j] = null;
							}
						}
					}
				}
			}
			/*******************For generating power box **********************/
			if (matchCount >= 7 && !isAllSameBlock	&& !isRowPowerActive && !isAdjacentActive) {
				// The cells of this match had their power set to -1 just above. With matchCount
				// at least 5, the blank list has at least five entries, so nextInt gets a positive
				// bound.
				total_Number_of_Blank_Position_In_PowerArray();
				int aa = random.nextInt(rowlist.size());
				int a = rowlist.get(aa);
				int b = collist.get(aa);
				powerArray[a][b].index = 2;
				isAllSameBlock = true;
			} 
			else if (matchCount >= 6 && !isAllSameBlock && !isRowPowerActive && !isAdjacentActive) {
				total_Number_of_Blank_Position_In_PowerArray();
				int aa = random.nextInt(rowlist.size());
				int a = rowlist.get(aa);
				int b = collist.get(aa);
				powerArray[a][b].index = 1;
				isRowPowerActive = true;
			} 
			else if (matchCount >= 5 && !isAllSameBlock	&& !isRowPowerActive	&& !isAdjacentActive) {
				total_Number_of_Blank_Position_In_PowerArray();
				int aa = random.nextInt(rowlist.size());
				int a = rowlist.get(aa);
				int b = collist.get(aa);
				isAdjacentActive = true;
				powerArray[a][b].index = 0;
			}
		}
		// Awards need a burst. 12 or more fruits gives Excellent, 10 to 11 Awesome, 8 to 9 Good.
		if (isFruitBurst && matchCount >= 12) {
			isExcellent = true;
		} else if (isFruitBurst && matchCount >= 10) {
			isAwesome = true;
		} else if (isFruitBurst && matchCount >= 8) {
			isGood = true;
		}
		// isAllSameBlock stays true while any all-same power is on the board. While it is true, no
		// power of any kind is placed. isRowPowerActive and isAdjacentActive are cleared below on
		// every release.
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				back[i][j].index = 0;
				if (powerArray[i][j].index == 2) {
					allSamePowerCount++;
				}
			}
		}
		if (allSamePowerCount == 0) {
			isAllSameBlock = false;
		}
		// Every release clears the path, power and hint state, whether or not anything was
		// destroyed.
		framCount=1;
		hintDelay=1;
		ishintcall=true;
		isShowHints = false;
		noOfFruitDestroy = 0;
		noOfFruitSelected = 0;
		isPointerPressed = false;
		isSameFruit = false;
		isDrag = false;
		allSamePowerCount = 0;
		isRowPowerActive = false;
		isAdjacentActive = false;
		powerCol = -1;
		powerRow = -1;
		isRowPowerReady = false;
		isAllSamePowerReady = false;
		isAdjacentPowerReady = false;
		colVect.removeAllElements();
		rowVect.removeAllElements();
		return;
	}

	// Unselects the fruits added by the row power
	void rowPowerRemove() {
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (rowTemp[i][j] != -1 && temp[i][j] != -1) {
					if (rowTemp[i][j] == temp[i][j]) {
						rowTemp[i][j] = -1;
						temp[i][j] = -1;
						back[row_count - i][j].index = 0;
						noOfFruitDestroy--;
					}
				}
			}
		}
	}

	// Unselects the fruits added by the adjacent power
	void adjacentPowerRemove() {
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (adjacentTemp[i][j] != -1 && temp[i][j] != -1) {
					if (adjacentTemp[i][j] == temp[i][j]) {
						adjacentTemp[i][j] = -1;
						temp[i][j] = -1;
						back[row_count - i][j].index = 0;
						noOfFruitDestroy--;
					}
				}
			}
		}
	}

	// Unselects the fruits added by the all same power
	void allSamePowerRemove() {
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				if (allSameTemp[i][j] != -1 && temp[i][j] != -1) {
					if (allSameTemp[i][j] == temp[i][j]) {
						allSameTemp[i][j] = -1;
						temp[i][j] = -1;
						back[row_count - i][j].index = 0;
						noOfFruitDestroy--;
					}
				}
			}
		}
	}

	// Selects the whole row of the row power
	void rowPowerActive(int row, int col) {
		// row is in powerArray order, so this marks every fruit in bubble row row_count - row. col
		// is not used.
		for (int j = 0; j < col_count; j++) {
			if (bubbles[row_count - row][j] != null && temp[row_count - row][j] == -1) {
				temp[row_count - row][j] = bubbles[row_count - row][j].index;
				rowTemp[row_count - row][j] = bubbles[row_count - row][j].index;
				back[row][j].index = 1;
				this.row[row_count - row][j] = row_count - row;
				this.col[row_count - row][j] = j;
				noOfFruitDestroy++;
			}
		}
	}

	// Selects all fruits of the selected type
	void allSameBlockActive(int index) {
		for (int i = 1; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				// This matches on the field selectedIndex. Both callers pass that same value as
				// index.
				if (bubbles[i][j] != null && bubbles[i][j].index == selectedIndex && temp[i][j] == -1) {
					temp[i][j] = bubbles[i][j].index;
					allSameTemp[i][j] = bubbles[i][j].index;
					back[row_count - i][j].index = 1;
					noOfFruitDestroy++;
					row[i][j] = i;
					col[i][j] = j;
				}
			}
		}
	}

	// Selects the fruits around the adjacent power
	void adjacentBlockActive(int r, int c) {
		// r and c are in powerArray order, so r = 1 is the top visible bubble row and r =
		// row_count - 1 is bubble row 1. Each edge and corner case takes only the neighbours that
		// lie on the visible board. temp is overwritten for every neighbour, but noOfFruitDestroy
		// only grows for cells that were unmarked.
		if (r == 1 && c == 0) {
			if (temp[row_count - r][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - r][c + 1] = bubbles[row_count - r][c + 1].index;
			}
			if (temp[row_count - (r + 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			}
			if (temp[row_count - (r + 1)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c + 1] = bubbles[row_count - (r + 1)][c + 1].index;
			}
			temp[row_count - r][c + 1] = bubbles[row_count - r][c + 1].index;
			temp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			temp[row_count - (r + 1)][c + 1] = bubbles[row_count - (r + 1)][c + 1].index;
			back[r][c + 1].index = 1;
			back[r + 1][c].index = 1;
			back[r + 1][c + 1].index = 1;
			row[row_count - r][c + 1] = row_count - r;
			row[row_count - (r + 1)][c] = row_count - (r + 1);
			row[row_count - (r + 1)][c + 1] = row_count - (r + 1);
			col[row_count - r][c + 1] = c + 1;
			col[row_count - (r + 1)][c] = c;
			col[row_count - (r + 1)][c + 1] = c + 1;
		} else if (r == 1 && c == col_count - 1) {
			if (temp[row_count - (r + 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			}
			if (temp[row_count - (r)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - r][c - 1] = bubbles[row_count - r][c - 1].index;
			}
			if (temp[row_count - (r + 1)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c - 1] = bubbles[row_count - (r + 1)][c - 1].index;
			}
			temp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			temp[row_count - (r)][c - 1] = bubbles[row_count - r][c - 1].index;
			temp[row_count - (r + 1)][c - 1] = bubbles[row_count - (r + 1)][c - 1].index;
			back[r + 1][c].index = 1;
			back[r][c - 1].index = 1;
			back[r + 1][c - 1].index = 1;
			row[row_count - (r + 1)][c] = row_count - (r + 1);
			row[row_count - r][c - 1] = row_count - r;
			row[row_count - (r + 1)][c - 1] = row_count - (r + 1);
			col[row_count - (r + 1)][c] = c;
			col[row_count - r][c - 1] = c - 1;
			col[row_count - (r + 1)][c - 1] = c - 1;
		} else if (r == row_count - 1 && c == 0) {
			if (temp[row_count - (r - 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			}
			if (temp[row_count - (r)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - r][c + 1] = bubbles[row_count - r][c + 1].index;
			}
			if (temp[row_count - (r - 1)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c + 1] = bubbles[row_count - (r - 1)][c + 1].index;
			}
			temp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			temp[row_count - (r)][c + 1] = bubbles[row_count - r][c + 1].index;
			temp[row_count - (r - 1)][c + 1] = bubbles[row_count - (r - 1)][c + 1].index;
			back[r - 1][c].index = 1;
			back[r][c + 1].index = 1;
			back[r - 1][c + 1].index = 1;
			row[row_count - (r - 1)][c] = row_count - (r - 1);
			row[row_count - r][c + 1] = row_count - r;
			row[row_count - (r - 1)][c + 1] = row_count - (r - 1);
			col[row_count - (r - 1)][c] = c;
			col[row_count - r][c + 1] = c + 1;
			col[row_count - (r - 1)][c + 1] = c + 1;

		} else if (r == row_count - 1 && c == col_count - 1) {
			if (temp[row_count - (r - 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			}
			if (temp[row_count - (r)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - r][c - 1] = bubbles[row_count - r][c - 1].index;
			}
			if (temp[row_count - (r - 1)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c - 1] = bubbles[row_count - (r - 1)][c - 1].index;
			}
			temp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			temp[row_count - (r)][c - 1] = bubbles[row_count - r][c - 1].index;
			temp[row_count - (r - 1)][c - 1] = bubbles[row_count - (r - 1)][c - 1].index;
			back[r - 1][c].index = 1;
			back[r][c - 1].index = 1;
			back[r - 1][c - 1].index = 1;
			row[row_count - (r - 1)][c] = row_count - (r - 1);
			row[row_count - r][c - 1] = row_count - r;
			row[row_count - (r - 1)][c - 1] = row_count - (r - 1);
			col[row_count - (r - 1)][c] = c;
			col[row_count - r][c - 1] = c - 1;
			col[row_count - (r - 1)][c - 1] = c - 1;
		} else if (r == 1 && c > 0 && c < col_count - 1) {
			if (temp[row_count - (r + 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			}
			if (temp[row_count - (r)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - r][c - 1] = bubbles[row_count - r][c - 1].index;
			}
			if (temp[row_count - (r + 1)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c - 1] = bubbles[row_count - (r + 1)][c - 1].index;
			}
			if (temp[row_count - (r + 1)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c + 1] = bubbles[row_count - (r + 1)][c + 1].index;
			}
			if (temp[row_count - (r)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - r][c + 1] = bubbles[row_count - r][c + 1].index;
			}
			temp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			temp[row_count - (r)][c - 1] = bubbles[row_count - r][c - 1].index;
			temp[row_count - (r + 1)][c - 1] = bubbles[row_count - (r + 1)][c - 1].index;
			temp[row_count - (r)][c + 1] = bubbles[row_count - r][c + 1].index;
			temp[row_count - (r + 1)][c + 1] = bubbles[row_count - (r + 1)][c + 1].index;
			back[r + 1][c].index = 1;
			back[r][c - 1].index = 1;
			back[r + 1][c - 1].index = 1;
			back[r][c + 1].index = 1;
			back[r + 1][c + 1].index = 1;
			row[row_count - (r + 1)][c] = row_count - (r + 1);
			row[row_count - r][c - 1] = row_count - r;
			row[row_count - (r + 1)][c - 1] = row_count - (r + 1);
			row[row_count - r][c + 1] = row_count - r;
			row[row_count - (r + 1)][c + 1] = row_count - (r + 1);
			col[row_count - (r + 1)][c] = c;
			col[row_count - r][c - 1] = c - 1;
			col[row_count - (r + 1)][c - 1] = c - 1;
			col[row_count - r][c + 1] = c + 1;
			col[row_count - (r + 1)][c + 1] = c + 1;
		} else if (r == row_count - 1 && c > 0 && c < col_count - 1) {
			if (temp[row_count - (r - 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			}
			if (temp[row_count - (r)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - r][c - 1] = bubbles[row_count - r][c - 1].index;
			}
			if (temp[row_count - (r - 1)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c - 1] = bubbles[row_count - (r - 1)][c - 1].index;
			}
			if (temp[row_count - (r)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - r][c + 1] = bubbles[row_count - r][c + 1].index;
			}
			if (temp[row_count - (r - 1)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c + 1] = bubbles[row_count - (r - 1)][c + 1].index;
			}
			temp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			temp[row_count - (r)][c - 1] = bubbles[row_count - r][c - 1].index;
			temp[row_count - (r - 1)][c - 1] = bubbles[row_count - (r - 1)][c - 1].index;
			temp[row_count - (r)][c + 1] = bubbles[row_count - r][c + 1].index;
			temp[row_count - (r - 1)][c + 1] = bubbles[row_count - (r - 1)][c + 1].index;
			back[r - 1][c].index = 1;
			back[r][c - 1].index = 1;
			back[r - 1][c - 1].index = 1;
			back[r][c + 1].index = 1;
			back[r - 1][c + 1].index = 1;
			row[row_count - (r - 1)][c] = row_count - (r - 1);
			row[row_count - r][c - 1] = row_count - r;
			row[row_count - (r - 1)][c - 1] = row_count - (r - 1);
			row[row_count - r][c + 1] = row_count - r;
			row[row_count - (r - 1)][c + 1] = row_count - (r - 1);
			col[row_count - (r - 1)][c] = c;
			col[row_count - r][c - 1] = c - 1;
			col[row_count - (r - 1)][c - 1] = c - 1;
			col[row_count - r][c + 1] = c + 1;
			col[row_count - (r - 1)][c + 1] = c + 1;
		} else if (r > 1 && r < row_count - 1 && c == 0) {
			if (temp[row_count - (r - 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			}
			if (temp[row_count - (r + 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			}
			if (temp[row_count - (r - 1)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c + 1] = bubbles[row_count - (r - 1)][c + 1].index;
			}
			if (temp[row_count - (r)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - r][c + 1] = bubbles[row_count - r][c + 1].index;
			}
			if (temp[row_count - (r + 1)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c + 1] = bubbles[row_count - (r + 1)][c + 1].index;
			}

			temp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			temp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			temp[row_count - (r - 1)][c + 1] = bubbles[row_count - (r - 1)][c + 1].index;
			temp[row_count - (r)][c + 1] = bubbles[row_count - (r)][c + 1].index;
			temp[row_count - (r + 1)][c + 1] = bubbles[row_count - (r + 1)][c + 1].index;
			back[r - 1][c].index = 1;
			back[r + 1][c].index = 1;
			back[r - 1][c + 1].index = 1;
			back[r][c + 1].index = 1;
			back[r + 1][c + 1].index = 1;
			row[row_count - (r - 1)][c] = row_count - (r - 1);
			row[row_count - (r + 1)][c] = row_count - (r + 1);
			row[row_count - (r - 1)][c + 1] = row_count - (r - 1);
			row[row_count - r][c + 1] = row_count - r;
			row[row_count - (r + 1)][c + 1] = row_count - (r + 1);
			col[row_count - (r - 1)][c] = c;
			col[row_count - (r + 1)][c] = c;
			col[row_count - (r - 1)][c + 1] = c + 1;
			col[row_count - r][c + 1] = c + 1;
			col[row_count - (r + 1)][c + 1] = c + 1;
		} else if (r > 1 && r < row_count - 1 && c == col_count - 1) {
			if (temp[row_count - (r - 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			}
			if (temp[row_count - (r + 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			}
			if (temp[row_count - (r - 1)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c - 1] = bubbles[row_count - (r - 1)][c - 1].index;
			}
			if (temp[row_count - (r)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r)][c - 1] = bubbles[row_count - (r)][c - 1].index;
			}
			if (temp[row_count - (r + 1)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c - 1] = bubbles[row_count - (r + 1)][c - 1].index;
			}
			temp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			temp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			temp[row_count - (r - 1)][c - 1] = bubbles[row_count - (r - 1)][c - 1].index;
			temp[row_count - (r)][c - 1] = bubbles[row_count - (r)][c - 1].index;
			temp[row_count - (r + 1)][c - 1] = bubbles[row_count - (r + 1)][c - 1].index;
			back[r - 1][c].index = 1;
			back[r + 1][c].index = 1;
			back[r - 1][c - 1].index = 1;
			back[r][c - 1].index = 1;
			back[r + 1][c - 1].index = 1;
			row[row_count - (r - 1)][c] = row_count - (r - 1);
			row[row_count - (r + 1)][c] = row_count - (r + 1);
			row[row_count - (r - 1)][c - 1] = row_count - (r - 1);
			row[row_count - r][c - 1] = row_count - r;
			row[row_count - (r + 1)][c - 1] = row_count - (r + 1);
			col[row_count - (r - 1)][c] = c;
			col[row_count - (r + 1)][c] = c;
			col[row_count - (r - 1)][c - 1] = c - 1;
			col[row_count - r][c - 1] = c - 1;
			col[row_count - (r + 1)][c - 1] = c - 1;
		} else if (r > 1 && r < row_count - 1 && c > 0 && c < col_count - 1) {
			if (temp[row_count - (r + 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			}
			if (temp[row_count - (r + 1)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c + 1] = bubbles[row_count - (r + 1)][c + 1].index;
			}
			if (temp[row_count - (r + 1)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r + 1)][c - 1] = bubbles[row_count - (r + 1)][c - 1].index;
			}
			if (temp[row_count - (r - 1)][c] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			}
			if (temp[row_count - (r - 1)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c + 1] = bubbles[row_count - (r - 1)][c + 1].index;
			}
			if (temp[row_count - (r - 1)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r - 1)][c - 1] = bubbles[row_count - (r - 1)][c - 1].index;
			}
			if (temp[row_count - (r)][c - 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r)][c - 1] = bubbles[row_count - (r)][c - 1].index;
			}
			if (temp[row_count - (r)][c + 1] == -1) {
				noOfFruitDestroy++;
				adjacentTemp[row_count - (r)][c + 1] = bubbles[row_count - (r)][c + 1].index;
			}
			temp[row_count - (r + 1)][c] = bubbles[row_count - (r + 1)][c].index;
			temp[row_count - (r + 1)][c + 1] = bubbles[row_count - (r + 1)][c + 1].index;
			temp[row_count - (r + 1)][c - 1] = bubbles[row_count - (r + 1)][c - 1].index;
			temp[row_count - (r - 1)][c] = bubbles[row_count - (r - 1)][c].index;
			temp[row_count - (r - 1)][c + 1] = bubbles[row_count - (r - 1)][c + 1].index;
			temp[row_count - (r - 1)][c - 1] = bubbles[row_count - (r - 1)][c - 1].index;
			temp[row_count - r][c - 1] = bubbles[row_count - r][c - 1].index;
			temp[row_count - r][c + 1] = bubbles[row_count - r][c + 1].index;
			back[r + 1][c].index = 1;
			back[r + 1][c + 1].index = 1;
			back[r + 1][c - 1].index = 1;
			back[r - 1][c].index = 1;
			back[r - 1][c + 1].index = 1;
			back[r - 1][c - 1].index = 1;
			back[r][c - 1].index = 1;
			back[r][c + 1].index = 1;
			row[row_count - (r + 1)][c] = row_count - (r + 1);
			row[row_count - (r + 1)][c + 1] = row_count - (r + 1);
			row[row_count - (r + 1)][c - 1] = row_count - (r + 1);
			row[row_count - (r - 1)][c] = row_count - (r - 1);
			row[row_count - (r - 1)][c + 1] = row_count - (r - 1);
			row[row_count - (r - 1)][c - 1] = row_count - (r - 1);
			row[row_count - r][c - 1] = row_count - r;
			row[row_count - r][c + 1] = row_count - r;
			col[row_count - (r + 1)][c] = c;
			col[row_count - (r + 1)][c + 1] = c + 1;
			col[row_count - (r + 1)][c - 1] = c - 1;
			col[row_count - (r - 1)][c] = c;
			col[row_count - (r - 1)][c + 1] = c + 1;
			col[row_count - (r - 1)][c - 1] = c - 1;
			col[row_count - r][c - 1] = c - 1;
			col[row_count - r][c + 1] = c + 1;
		}
		return;
	}

	/**
	 * Clears every selection and hint grid and the destroy state for a new path.
	 */
	public void reset() {
		isFruitDestroy = false;
		matchCount = 0;
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				row[i][j] = -1;
				col[i][j] = -1;
				temp[i][j] = -1;
				rowTemp[i][j] = -1;
				allSameTemp[i][j] = -1;
				adjacentTemp[i][j] = -1;
				hintsArr[i][j] = -1;
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		// Stop the loop first so join can return. The join is retried after an interrupt, so the
		// thread has finished before the surface is gone.
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {

			}
		}
	}

	public void gameLevel() {
		// levelno only reaches totallevel + 1 through nextLevel. It then wraps back to level 1.
		if (levelno == totallevel + 1) {
			levelno = 1;
		}
		gm.levelMatrix();
	}

	public void nextLevel() {
		levelno++;
		// AppActivity.gameLevel goes up by one whenever the level played passes it.
		if (levelno > AppActivity.gameLevel) {
			AppActivity.gameLevel++;
		}
		gameLevel();
	}

	private void resetAppLevel() {
		// Every per-level flag, the score, the timer fields and the points in flight are cleared,
		// so the new level starts with no hint, pause or result state.
		gameLevel();
		isBackButtonPress = false;
		isLevelFailed = false;
		islevelCleared = false;
		backmove = false;
		isUpdate = true;
		isTouchEnable = true;
		isMyBannerShow = true;
		yCor = 0.0f;
		rect_x = 1;
		score = 0;
		MyTimer.time = 0;
		MyTimer.hour = 0;
		MyTimer.minut = 0;
		MyTimer.total_time = 0;
		MyTimer.total_gap = 0;
		MyTimer.ispaused = false;
		isTimeStart = true;
		isTimeGap = false;
		scorelist.clear();
		for (int i = 0; i < row_count; i++) {
			for (int j = 0; j < col_count; j++) {
				hintsArr[i][j] = -1;
			}
		}
		ishintcall = true;
		isShowHints = false;
		framCount = 1;
		isZoom = false;
	}

	public void cleanUp() {
		// The three page flags change together under the holder's lock.
		synchronized (mSurfaceHolder) {
			isPlayingMode = false;
			isMainPage = true;
			isSplashRun = true;
		}
	}

}
