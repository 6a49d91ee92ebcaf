/*
 * Decodes the game's images from app resources and scales each to sizes derived from
 * ApplicationView's display and block dimensions. The results go into static fields that other
 * code reads directly; LevelFailed, for one, reads home, home1, retry, retry1 and next. loadBitmap
 * must run after ApplicationView's sizes are set and before anything draws, since the bitmap
 * fields stay null until it assigns them. Although they are assigned through this, the fields are
 * static, so the latest call sets them for every instance. createScaledBitmap rejects a zero width
 * or height, so the sizes it derives must be at least one pixel.
 */
package com.telrolor.icecreamconecrush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class LoadImage {

	public static Bitmap loading;
	public static Bitmap blackstar;
	public static Bitmap yellowstar;
	public static Bitmap logo;
	public static Bitmap[] banner;   // banners
	public static Bitmap menubar;
	public static Bitmap menubar1;
	public static Bitmap icecream;
	public static Bitmap home;
	public static Bitmap home1;
	public static Bitmap load;
	public static Bitmap soundon;
	public static Bitmap soundon1;
	public static Bitmap homebg;   //  home page background
	public static Bitmap levelpage;  // level page background
	public static Bitmap level_completed;
	public static Bitmap topview;
	public static Bitmap[] fruit;  // apple mango
	public static Bitmap[] greenback;
	public static Bitmap[] power;
	public static Bitmap top;
	public static Bitmap option;
	public static Bitmap option1;
	public static Bitmap level; // level unlocked on level page
	public static Bitmap levellock; // level locked on level page
	public static Bitmap cross;
	public static Bitmap next;
	public static Bitmap next1;
	public static Bitmap right;
	public static Bitmap right1;

	public static Bitmap pause;
	public static Bitmap reset;
	public static Bitmap retry;
	public static Bitmap retry1;
	public static Bitmap moreapps;
	public static Bitmap moreapps1;
	public static Bitmap progress1;
	public static Bitmap progress2;
	public static Bitmap cup;
	public float screenHeight;
	/**
	 * Display size plus one pixel, the base for most of the scales below.
	 */
	public float displayW;
	public float displayH;
	/**
	 * Copies of ApplicationView's block size taken at load time. The cell images below scale from
	 * ApplicationView directly.
	 */
	public static float blockWidth;
	public static float blockHeight;

	/**
	 * Each image is decoded at its resource size, then replaced by a copy scaled with filtering.
	 * The order of assignments does not matter, except that the sizes must be read first.
	 */
	public void loadBitmap(Context ctx) {
		blockHeight = ApplicationView.blockH;
		blockWidth = ApplicationView.blockW;
		// Other code indexes these arrays, so indexes must stay within 5 fruits, 2 backs, 3 powers
		// and 3 banners.
		this.fruit = new Bitmap[5];
		this.greenback = new Bitmap[2];
		this.power = new Bitmap[3];
		this.banner = new Bitmap[3];
		// Example: a 720x1280 display gives 721x1281, so levelpage and homebg come out one pixel
		// larger than the screen in each direction.
		this.displayW = ApplicationView.displayW + 1;
		this.displayH = ApplicationView.displayH + 1;
		// top, logo and load keep their resource size with no scaling.
		this.top = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.top);

		this.topview = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.topview);
		// Width comes from the padded width but height from the unpadded display height, e.g. 721
		// × 0.15 → 108 by 1280 × 0.12 → 153.
		this.topview = Bitmap.createScaledBitmap(this.topview,
				(int) (this.displayW * 0.15),
				(int) (ApplicationView.displayH * 0.12), true);

		this.cross = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.cross);
		// These squares follow the padded width: cross at 4%, the stars at 8% and loading at 10%,
		// e.g. 721 × 0.08 = 57.68 → 57.
		this.cross = Bitmap.createScaledBitmap(this.cross,
				(int) (this.displayW * 0.04), (int) (this.displayW * 0.04),
				true);
		this.yellowstar = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.yellowstar);
		this.yellowstar = Bitmap.createScaledBitmap(this.yellowstar,
				(int) (this.displayW * 0.08), (int) (this.displayW * 0.08),
				true);
		this.blackstar = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.blackstar);
		this.blackstar = Bitmap.createScaledBitmap(this.blackstar,
				(int) (this.displayW * 0.08), (int) (this.displayW * 0.08),
				true);
		this.loading = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.loading);
		this.loading = Bitmap.createScaledBitmap(this.loading,
				(int) (this.displayW * 0.1), (int) (this.displayW * 0.1), true);
		this.logo = BitmapFactory
				.decodeResource(ctx.getResources(), R.drawable.logo);
		this.load = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.load);
		this.levelpage = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.background);
		this.levelpage = Bitmap.createScaledBitmap(this.levelpage,
				(int) (this.displayW), (int) (this.displayH), true);
		this.homebg = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.homebg);
		this.homebg = Bitmap.createScaledBitmap(this.homebg,
				(int) (this.displayW), (int) (this.displayH), true);
		this.level = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.unlock_level);
		// Level tiles are squares at one eighth of the padded height, e.g. 1281 / 8 → 160.
		// levellock gets the same size, so locked and unlocked tiles occupy the same space.
		this.level = Bitmap.createScaledBitmap(this.level,
				(int) (this.displayH / 8), (int) (this.displayH / 8), true);
		this.banner[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.banner);
		// Each banner is half the padded width by the full padded height, e.g. 360x1281 on a
		// 720x1280 display.
		this.banner[0] = Bitmap.createScaledBitmap(this.banner[0],
				(int) (this.displayW / 2), (int) (this.displayH), true);

		this.banner[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.banner1);
		this.banner[1] = Bitmap.createScaledBitmap(this.banner[1],
				(int) (this.displayW / 2), (int) (this.displayH), true);

		this.banner[2] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.banner2);
		this.banner[2] = Bitmap.createScaledBitmap(this.banner[2],
				(int) (this.displayW / 2), (int) (this.displayH), true);

		this.levellock = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.levellock);
		this.levellock = Bitmap.createScaledBitmap(this.levellock,
				(int) (this.displayH / 8), (int) (this.displayH / 8), true);
		this.right = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.right);
		// The arrow pair is not square: 15% by 10% of the padded width, e.g. 108x72.
		this.right = Bitmap.createScaledBitmap(this.right,
				(int) (this.displayW * 0.15), (int) (this.displayW * 0.1),
				true);
		this.right1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.right1);
		this.right1 = Bitmap.createScaledBitmap(this.right1,
				(int) (this.displayW * 0.15), (int) (this.displayW * 0.1),
				true);

		this.menubar = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.btn);
		// The normal and pressed button bitmaps share one size so either can be drawn at the same
		// position.
		this.menubar = Bitmap.createScaledBitmap(this.menubar,
				(int) (this.displayW * 0.25),
				(int) (this.displayH * 0.12), true);

		this.menubar1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.btn1);
		this.menubar1 = Bitmap.createScaledBitmap(this.menubar1,
				(int) (this.displayW * 0.25),
				(int) (this.displayH * 0.12), true);

		this.reset = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.reset);
		this.reset = Bitmap.createScaledBitmap(this.reset,
				(int) (this.displayW * 0.1), (int) (this.displayW * 0.1), true);

		// The field home is decoded from R.drawable.home1 and home1 from R.drawable.home.
		// LevelFailed draws home1 while its menu button is not pressed.
		this.home = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.home1);
		// Icons from here through pause are squares at 15% of the padded height, e.g. 1281 × 0.15
		// = 192.15 → 192. LevelFailed relies on home, next and retry sharing this size to place
		// and hit-test its retry button.
		this.home = Bitmap.createScaledBitmap(this.home,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);

		this.home1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.home);
		this.home1 = Bitmap.createScaledBitmap(this.home1,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);

		this.next = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.next);
		this.next = Bitmap.createScaledBitmap(this.next,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);
		
		this.next1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.next1);
		this.next1 = Bitmap.createScaledBitmap(this.next1,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);

		this.retry = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.retry);
		this.retry = Bitmap.createScaledBitmap(this.retry,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);
		
		this.retry1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.retry1);
		this.retry1 = Bitmap.createScaledBitmap(this.retry1,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);

		this.option = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.options);
		this.option = Bitmap.createScaledBitmap(this.option,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);

		this.option1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.option1);
		this.option1 = Bitmap.createScaledBitmap(this.option1,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);

		this.moreapps = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.moreapp);
		this.moreapps = Bitmap.createScaledBitmap(this.moreapps,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);
		
		this.moreapps1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.moreapps);
		this.moreapps1 = Bitmap.createScaledBitmap(this.moreapps1,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);

		this.soundon = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.soundon);
		this.soundon = Bitmap.createScaledBitmap(this.soundon,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);

		// soundon1 is decoded from the same resource as soundon.
		this.soundon1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.soundon);
		this.soundon1 = Bitmap.createScaledBitmap(this.soundon1,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);

		this.pause = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.pause);
		this.pause = Bitmap.createScaledBitmap(this.pause,
				(int) (this.displayH * 0.15), (int) (this.displayH * 0.15),
				true);
		this.fruit[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.apple);
		// Cell images are truncated to whole pixels of the block size, e.g. a block of 90.6 by
		// 88.2 gives 90x88.
		this.fruit[0] = Bitmap.createScaledBitmap(this.fruit[0],
				(int) ApplicationView.blockW, (int) ApplicationView.blockH,
				true);

		this.fruit[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.mango);
		this.fruit[1] = Bitmap.createScaledBitmap(this.fruit[1],
				(int) ApplicationView.blockW, (int) ApplicationView.blockH,
				true);

		this.fruit[2] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.guava);
		this.fruit[2] = Bitmap.createScaledBitmap(this.fruit[2],
				(int) ApplicationView.blockW, (int) ApplicationView.blockH,
				true);

		this.fruit[3] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.img);
		this.fruit[3] = Bitmap.createScaledBitmap(this.fruit[3],
				(int) ApplicationView.blockW, (int) ApplicationView.blockH,
				true);
		this.fruit[4] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.img1);
		this.fruit[4] = Bitmap.createScaledBitmap(this.fruit[4],
				(int) ApplicationView.blockW, (int) ApplicationView.blockH,
				true);
		// Index 0 comes from the greenback resource and index 1 from yellowback.
		this.greenback[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.greenback);
		this.greenback[0] = Bitmap.createScaledBitmap(this.greenback[0],
				(int) ApplicationView.blockW, (int) ApplicationView.blockH,
				true);

		this.greenback[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.yellowback);
		this.greenback[1] = Bitmap.createScaledBitmap(this.greenback[1],
				(int) ApplicationView.blockW, (int) ApplicationView.blockH,
				true);

		this.power[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.power1);
		// Power icons are squares at 95% of the block height, e.g. 100 → 95.
		this.power[0] = Bitmap.createScaledBitmap(this.power[0],
				(int) (ApplicationView.blockH * 0.95),
				(int) (ApplicationView.blockH * 0.95), true);

		this.power[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.power2);
		this.power[1] = Bitmap.createScaledBitmap(this.power[1],
				(int) (ApplicationView.blockH * 0.95),
				(int) (ApplicationView.blockH * 0.95), true);


		this.power[2] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.power3);
		this.power[2] = Bitmap.createScaledBitmap(this.power[2],
				(int) (ApplicationView.blockH * 0.95),
				(int) (ApplicationView.blockH * 0.95), true);

		this.progress1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.progress12);
		// The progress strips are 37.5% of the unpadded width by half a block's height, e.g. 720 ×
		// 0.375 = 270 by 100 / 2 = 50. cup and icecream share this size. cup uses the same
		// resource as progress1.
		this.progress1 = Bitmap.createScaledBitmap(this.progress1,
				(int) (ApplicationView.displayW * 0.375),
				(int) (ApplicationView.blockH / 2), true);

		this.progress2 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.progress22);
		this.progress2 = Bitmap.createScaledBitmap(this.progress2,
				(int) (ApplicationView.displayW * 0.375),
				(int) (ApplicationView.blockH / 2), true);

		this.cup = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.progress12);
		this.cup = Bitmap.createScaledBitmap(this.cup,
				(int) (ApplicationView.displayW * 0.375),
				(int) (ApplicationView.blockH / 2), true);

		this.icecream = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.progress1);
		this.icecream = Bitmap.createScaledBitmap(this.icecream,
				(int) (ApplicationView.displayW * 0.375),
				(int) (ApplicationView.blockH / 2), true);

	}

}
