/*
 * Runs a portrait dress-up game inside one activity. A home screen and a game screen are two
 * full-screen layouts stacked in one container, and only one of them is visible at a time, with
 * ACTIVE_HOME recording which. onCreate builds both layouts, the home buttons, the game menu, the
 * icon strips for each category and the stacked outfit layers, then puts a banner ad on each
 * screen. Every button routes to onClick, which reads the view's tag and id after a short press
 * animation. Menu tags swap which strip is shown, and item tags set the matching layer's
 * background from the TARGET_ arrays. Save and share write the game layout's drawing cache to a
 * JPEG.
 */
package com.mellevia.fashiongirlautumn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class HomePage extends Activity implements View.OnClickListener
{
	int color = Color.argb(255, 255, 175, 64);// ff af 40
	//Home Page Buttons
	ImageView facebook,play, sendlove, moregames;
	
	//Menu
	ImageView   Fake;
	/**
	 * Seven category buttons on the game screen. Index i gets tag "button_menu"+i and texture
	 * button_menu_texture[i], so that array needs at least seven entries, and onClick checks
	 * exactly these seven tags.
	 */
	ImageView[] button_menu = new ImageView[7];
	
	// Display
	DisplayMetrics metrics = new DisplayMetrics();
	/**
	 * Pixel size of the display, read in onCreate. Every size and position passed to ImageButton2D
	 * is a fraction of these values, so they must be set before any view is built.
	 */
	int ScreenWidth, ScreenHeight;
	
	//Home/Game Layouts
	RelativeLayout GAME,HOME,CONTAINER;
	/**
	 * Created in onCreate and used in onStart to report a screen view. onCreate runs before
	 * onStart, so it is already set there.
	 */
	Tracker tracker;
	// View
	View.OnClickListener listener;
	
	// Ads
	private static final String HOME_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	private AdView adView;
	private AdView adViewGAME;

	// ScrollViews
	HorizontalScrollView GirlScroll,TopScroll,BottomScroll,BagScroll ,HeadAccessoryScroll,AccessoryScroll,HairstyleScroll;
	
	// Button Animation
	ScaleAnimation ButtonAnimation;
	RelativeLayout.LayoutParams HOME_PARAMS,GAME_PARAMS;
	/**
	 * ACTIVE_HOME picks the branch that onClick and onBackPressed take. It becomes false after the
	 * play transition and true again after the confirmed return to the home page.
	 */
	boolean ACTIVE_HOME = true, ACTIVE_GAME = false;
	
	// Last appeared item
	int  LAST_TOP = 8, LAST_BOTTOM = 8, LAST_BAG = -1, LAST_HEADACCESSORY = -1,LAST_ACCESSORYHAND = -1, LAST_NECKLACE = -1, LAST_HAIRSTYLE = 0, LAST_EARRING = -1,LAST_LENS = -1;
	// Board
	ImageView GIRL,HAIRSTYLE,TOP,BOTTOM,NECKLACE,EARRING,BAG, ACCESSORYHAND,  HEADACCESSORY,save,share;

	// Scrolls Arrays
	
	int [] ICON_GIRL_TEXTURE = { R.drawable.icon_girl1, R.drawable.icon_girl2, R.drawable.icon_girl3 };
	/**
	 * Each icon array is parallel to its TARGET_ array. The icon at position i gets view id i in
	 * ImageViewGenerate, and onClick uses that id to index the TARGET_ array of the same tag, so a
	 * target array must be at least as long as its icon array.
	 */
	int [] TARGET_GIRL  = { R.drawable.girl1, R.drawable.girl2, R.drawable.girl3 };
	/**
	 * Sized from the texture array, so adding a texture adds an icon slot. The views themselves
	 * are created later in GenerateGame.
	 */
	ImageView[] ICON_GIRL = new ImageView[ICON_GIRL_TEXTURE.length];
    
	int [] ICON_TOP_TEXTURE = {	R.drawable.top_icon1, R.drawable.top_icon2, R.drawable.top_icon3, R.drawable.top_icon4,
								R.drawable.top_icon5, R.drawable.top_icon6, R.drawable.top_icon7, R.drawable.top_icon8,
								R.drawable.top_icon9,R.drawable.top_icon10,R.drawable.top_icon11,R.drawable.top_icon12,
								R.drawable.top_icon13,R.drawable.top_icon14,R.drawable.top_icon15,R.drawable.top_icon16,
								R.drawable.top_icon17,R.drawable.top_icon18
	};

	/**
	 * Index 8 (top9) is the top worn at start, matching LAST_TOP = 8 and the layer set up in
	 * GenerateGame and RESET_GAME.
	 */
	int [] TARGET_TOP  = { 	R.drawable.top1 ,R.drawable.top2 ,R.drawable.top3,R.drawable.top4 ,R.drawable.top5 ,
							R.drawable.top6 ,R.drawable.top7 ,R.drawable.top8,R.drawable.top9 ,R.drawable.top10 ,
							R.drawable.top11,R.drawable.top12 ,R.drawable.top13,R.drawable.top14,R.drawable.top15,
							R.drawable.top16,R.drawable.top17,R.drawable.top18
	};

	ImageView[] ICON_TOP = new ImageView[ICON_TOP_TEXTURE.length];
	int [] ICON_BOTTOM_TEXTURE = {	R.drawable.bottom_icon1, R.drawable.bottom_icon2, R.drawable.bottom_icon3, R.drawable.bottom_icon4,
									R.drawable.bottom_icon5, R.drawable.bottom_icon6, R.drawable.bottom_icon7, R.drawable.bottom_icon8,
									R.drawable.bottom_icon9,R.drawable.bottom_icon10,R.drawable.bottom_icon11,R.drawable.bottom_icon12
	};
	/**
	 * Index 8 (bottom9) is the starting bottom, matching LAST_BOTTOM = 8.
	 */
	int [] TARGET_BOTTOM  = {	R.drawable.bottom1,R.drawable.bottom2,R.drawable.bottom3,R.drawable.bottom4,R.drawable.bottom5,
								R.drawable.bottom6,R.drawable.bottom7,R.drawable.bottom8,R.drawable.bottom9,R.drawable.bottom10,
								R.drawable.bottom11,R.drawable.bottom12
	};

	ImageView[] ICON_BOTTOM = new ImageView[ICON_BOTTOM_TEXTURE.length];

	int [] ICON_BAG_TEXTURE = { 	R.drawable.bag_icon1, R.drawable.bag_icon2, R.drawable.bag_icon3, 
									R.drawable.bag_icon4, R.drawable.bag_icon5, R.drawable.bag_icon6, R.drawable.bag_icon7
	};

	int [] TARGET_BAG  = { 	R.drawable.bag1, R.drawable.bag2, R.drawable.bag3, R.drawable.bag4,
								R.drawable.bag5, R.drawable.bag6, R.drawable.bag7
	};

	ImageView[] ICON_BAG = new ImageView[ICON_BAG_TEXTURE.length]; 

	int [] ICON_HEADACCESSORY_TEXTURE = { 	
	        	R.drawable.head_accessory_icon1, R.drawable.head_accessory_icon2, R.drawable.head_accessory_icon3, 
					R.drawable.head_accessory_icon4, R.drawable.head_accessory_icon5, R.drawable.head_accessory_icon6,
					R.drawable.head_accessory_icon7,R.drawable.head_accessory_icon8,R.drawable.head_accessory_icon9,
					R.drawable.head_accessory_icon10,R.drawable.head_accessory_icon11,R.drawable.head_accessory_icon12 

	};

	int [] TARGET_HEADACCESSORY  = { 
			R.drawable.head_accessory1, R.drawable.head_accessory2, R.drawable.head_accessory3,
			R.drawable.head_accessory4, R.drawable.head_accessory5, R.drawable.head_accessory6,
			R.drawable.head_accessory7,R.drawable.head_accessory8,R.drawable.head_accessory9,
			R.drawable.head_accessory10,R.drawable.head_accessory11,R.drawable.head_accessory12 
	};

	ImageView[] ICON_HEADACCESSORY = new ImageView[ICON_HEADACCESSORY_TEXTURE.length];

	/**
	 * Necklace, earring and hand icons share one strip built by ACCESSORYScrollView2d. Each set
	 * keeps its own tag, so the same id in two sets still reaches the right layer.
	 */
	int [] ICON_ACCESSORYNECKLACE_TEXTURE = { 
			R.drawable.jewelry_icon4,R.drawable.jewelry_icon5,R.drawable.jewelry_icon12,
			R.drawable.jewelry_icon16,R.drawable.jewelry_icon17
	};

	int [] TARGET_ACCESSORYNECKLACE  = { 
			R.drawable.jewelry4,R.drawable.jewelry5,R.drawable.jewelry12,
			R.drawable.jewelry16,R.drawable.jewelry17,R.drawable.jewelry12
	};

	ImageView[] ICON_ACCESSORYNECKLACE = new ImageView[ICON_ACCESSORYNECKLACE_TEXTURE.length];

	int [] ICON_HAIRSTYLE_TEXTURE = { 	
			R.drawable.icon_hairstyle1, R.drawable.icon_hairstyle2, R.drawable.icon_hairstyle3,
			R.drawable.icon_hairstyle4, R.drawable.icon_hairstyle5, R.drawable.icon_hairstyle6,
			R.drawable.icon_hairstyle7,R.drawable.icon_hairstyle8,R.drawable.icon_hairstyle9,
			R.drawable.icon_hairstyle10
	};

	int [] TARGET_HAIRSTYLE = { 	
			R.drawable.hairstyle1, R.drawable.hairstyle2, R.drawable.hairstyle3,
	        R.drawable.hairstyle4, R.drawable.hairstyle5, R.drawable.hairstyle6,
	        R.drawable.hairstyle7,R.drawable.hairstyle8,R.drawable.hairstyle9,
	        R.drawable.hairstyle10
	};

	ImageView[] ICON_HAIRSTYLE = new ImageView[ICON_HAIRSTYLE_TEXTURE.length];
	
	int [] ICON_ACCESSORYEARRINGS_TEXTURE = { 
			R.drawable.jewelry_icon1, R.drawable.jewelry_icon2, R.drawable.jewelry_icon3,  R.drawable.jewelry_icon6, R.drawable.jewelry_icon7,
			R.drawable.jewelry_icon8,R.drawable.jewelry_icon9,R.drawable.jewelry_icon10, R.drawable.jewelry_icon11,R.drawable.jewelry_icon13
	};

	int [] TARGET_ACCESSORYEARRINGS  = { 
			R.drawable.jewelry1,R.drawable.jewelry2,R.drawable.jewelry3,R.drawable.jewelry6,
			R.drawable.jewelry7,R.drawable.jewelry8,R.drawable.jewelry9,R.drawable.jewelry10,
			R.drawable.jewelry11,R.drawable.jewelry13
	};

	int [] ICON_ACCESSORYHAND_TEXTURE = { 
			R.drawable.jewelry_icon14,R.drawable.jewelry_icon15
	};

	int [] TARGET_ACCESSORYHAND= { 
			R.drawable.jewelry14,R.drawable.jewelry15
	};

	ImageView[] ICON_ACCESSORYHAND = new ImageView[ICON_ACCESSORYHAND_TEXTURE.length];
	
	ImageView[] ICON_ACCESSORYEARRINGS = new ImageView[ICON_ACCESSORYEARRINGS_TEXTURE.length];
	/**
	 * Set by saveImage before the write is attempted, so after a failed save it still names the
	 * path that was tried. The share branch reads it right after saving.
	 */
	File file;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
				// Obtain the shared Tracker instance.
				GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
				// The tracker's configuration comes from an XML resource, not from code.
				tracker = analytics.newTracker(R.xml.global_tracker);
				tracker.enableAdvertisingIdCollection(true);
		
		// Window features must be requested before content is added, which is why this comes
		// before setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    // Fills metrics in place; the screen width and height are read from it on the next lines.
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Every button in both screens shares this one listener, so onClick tells them apart by
		// tag.
		listener = this;
		
		// Screen size
		ScreenWidth = metrics.widthPixels;
		ScreenHeight = metrics.heightPixels;
		
		// Home Page
		HOME = new RelativeLayout(this);
		HOME_PARAMS = new RelativeLayout.LayoutParams(ScreenWidth, ScreenHeight);
		HOME_PARAMS.setMargins(0, 0, 0, 0);
		HOME.setLayoutParams(HOME_PARAMS);
		HOME.setBackgroundResource(R.drawable.homepage_bg);
		
		// Dressup page
		CONTAINER = new RelativeLayout(this);
		// The container reuses the full-screen params built for the home layout.
		CONTAINER.setLayoutParams(HOME_PARAMS);
		
		GAME = new RelativeLayout(this);
		GAME_PARAMS = new RelativeLayout.LayoutParams(ScreenWidth, ScreenHeight);
		GAME_PARAMS.setMargins(0, 0, 0, 0);
		GAME.setLayoutParams(GAME_PARAMS);
		GAME.setBackgroundResource(R.drawable.gamepage_bg);
		// The game layout starts hidden, so the home page is the first thing shown.
		GAME.setVisibility(View.GONE);
		// Lets getDrawingCache in the save and share branches return a bitmap of the whole game
		// layout.
		GAME.setDrawingCacheEnabled(true);
	
		// The game layout is added after the home layout, so it draws on top whenever both are
		// visible.
		CONTAINER.addView(HOME);
		CONTAINER.addView(GAME);
		setContentView(CONTAINER);
			
		FillArrays();
		
		// GenerateGame reads button_menu_texture. Field initializers run before onCreate, so that
		// array is already filled here.
		GenerateHome();
		
		GenerateGame();
	    
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(HOME_AD_UNIT_ID);
		// Added after the home buttons and raised, so the banner draws above them.
		HOME.addView(adView);
		adView.bringToFront();
		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest.Builder().build());
		
		
		adViewGAME = new AdView(this);
		adViewGAME.setAdSize(AdSize.SMART_BANNER);
		adViewGAME.setAdUnitId(AD_UNIT_ID);
		RelativeLayout.LayoutParams ads_params = new RelativeLayout.LayoutParams(adViewGAME.getAdSize().getWidthInPixels(this), adView.getAdSize().getHeightInPixels(this));
		// Setting the top margin to the screen height minus the banner height pins the banner to
		// the bottom edge. For example, a 1920 px screen with a 150 px banner gives a top margin
		// of 1770.
		ads_params.setMargins(0, ScreenHeight - adViewGAME.getAdSize().getHeightInPixels(this),0, 0);
		adViewGAME.setLayoutParams(ads_params);
		GAME.addView(adViewGAME);
		adViewGAME.bringToFront();
		// Initiate a generic request to load it with an ad
		adViewGAME.loadAd(new AdRequest.Builder().build());

	}
	private void	FillArrays()
	{
			
	}
	// Method for Creating Buttons
	private ImageView ImageButton2D(double width,double height , double left,double top,int texture)
	{
		
		// Sizes and places the view by fractions of the screen. Width and height scale ScreenWidth
		// and ScreenHeight, and left and top become top-left margins. On a 1080x1920 screen,
		// (0.29, 0.16, 0.04, 0.8) gives 313x307 px at x 43, y 1536, because the int casts
		// truncate. The texture becomes the background, so passing 0 leaves the view blank.
		ImageView BUTTON = new ImageView(getBaseContext());
		RelativeLayout.LayoutParams BUTTON_PARAMS = new RelativeLayout.LayoutParams((int)(ScreenWidth * width), (int)(ScreenHeight * height));
		BUTTON_PARAMS.setMargins((int)(ScreenWidth * left), (int)(ScreenHeight * top), 0, 0);
		BUTTON.setLayoutParams(BUTTON_PARAMS);
		BUTTON.setBackgroundResource(texture);
		
		return BUTTON;
	}
	// Method for Creating Scroll View GENERAL 
	private HorizontalScrollView ScrollView2d(ImageView[] icons,String tag)
	{
	       
	        // The strip spans the full width and is 15.625% of the height, which is 300 px on a
	        // 1920 px screen. It is pinned to the top-left of the game layout.
	        int ScrollWidth = (int)(ScreenWidth * 1.000);
	        int ScrollHeight = (int)(ScreenHeight * 0.15625);
	    
	        HorizontalScrollView Scroll = new HorizontalScrollView(getBaseContext());
	        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScrollWidth,ScrollHeight);
	        layoutParams.setMargins(0, 0, 0, 0);
	        Scroll.setLayoutParams(layoutParams);
	        // Turns off the edge glow when the strip is dragged past either end.
	        Scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
	        
	        // Adds a blank view with the same size and position straight to the game layout.
	        // Because this happens before the caller adds the strip, the blank view sits under it.
	        // Each call replaces Fake, so after GenerateGame it refers to the view made by the
	        // last strip built.
	        Fake = new ImageView(getBaseContext());
	        Fake.setLayoutParams(layoutParams);
	        GAME.addView(Fake);
	        
	        // A LinearLayout is horizontal by default, so the icons line up in one row the strip
	        // can scroll.
	        LinearLayout ScrollLayout = new LinearLayout(getBaseContext());
	        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
	        params.setMargins(0, 0, 0, 0);
	        ScrollLayout.setLayoutParams(params);

	        Scroll.addView(ScrollLayout);	       
	        // A view can have only one parent; addView throws if an icon is already attached. Each
	        // icon array can therefore fill only one strip, and its elements must exist before
	        // this loop runs.
	        for(int i=0;i<icons.length;i++)
	        {
	          ScrollLayout.addView(icons[i]);

	        }
	        return Scroll;
	}
	// Method for Creating Scroll View for Necklace, Earrings and Hand accessories
	private HorizontalScrollView ACCESSORYScrollView2d()
	{
	       
	        // Builds the same strip as ScrollView2d but fills it from three arrays: five necklace
	        // icons, then ten earring icons, then two hand icons, for seventeen in all.
	        int ScrollWidth = (int)(ScreenWidth * 1.000);
	        int ScrollHeight = (int)(ScreenHeight * 0.15625);
	    
	        HorizontalScrollView Scroll = new HorizontalScrollView(getBaseContext());
	        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScrollWidth,ScrollHeight);
	        layoutParams.setMargins(0, 0, 0, 0);
	        Scroll.setLayoutParams(layoutParams);
	        Scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
	        
	        Fake = new ImageView(getBaseContext());
	        Fake.setLayoutParams(layoutParams);
	        GAME.addView(Fake);
	        
	        LinearLayout ScrollLayout = new LinearLayout(getBaseContext());
	        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
	        params.setMargins(0, 0, 0, 0);
	        ScrollLayout.setLayoutParams(params);

	        Scroll.addView(ScrollLayout);	  
	        
	       // One counter is reused across the three loops. Each loop resets it, and the add order
	       // is the order the icons appear in the strip.
	       int i;
	        for(i=0;i<ICON_ACCESSORYNECKLACE.length;i++)
	        {
	          ScrollLayout.addView(ICON_ACCESSORYNECKLACE[i]);
	        }

	        for( i=0;i<ICON_ACCESSORYEARRINGS.length;i++)
	        {
	          ScrollLayout.addView(ICON_ACCESSORYEARRINGS[i]);
	        }

	        for( i=0;i<ICON_ACCESSORYHAND.length;i++)
	        {
	          ScrollLayout.addView(ICON_ACCESSORYHAND[i]);
	        }

	        return Scroll;
	}
	private void GenerateHome()
	{
		// The tag chosen here is what onClick compares against to pick the action.
		facebook = ImageButton2D(0.25,0.15,0.72,0.25,R.drawable.homepage_fb);
		facebook.setTag("facebook");
		facebook.setOnClickListener(listener);
		HOME.addView(facebook);
		
		// Play, send-love and more-games share one row at 80% of the height. With width 0.29 and
		// lefts 0.04, 0.36 and 0.68, each button leaves a 0.03 gap before the next.
		play = ImageButton2D(0.29,0.16,0.04,0.8,R.drawable.homepage_play);
		play.setTag("play");
		play.setOnClickListener(listener);
		HOME.addView(play);
		
		sendlove = ImageButton2D(0.29,0.16,0.36,0.8,R.drawable.homepage_sendlove);
		sendlove.setTag("sendlove");
		sendlove.setOnClickListener(listener);
		HOME.addView(sendlove);
				
		moregames = ImageButton2D(0.29,0.16,0.68,0.8,R.drawable.homepage_moregames);
		moregames.setTag("moregames");
		moregames.setOnClickListener(listener);
		HOME.addView(moregames);
	}
	/**
	 * Creates one icon per slot, all with the same tag. The slot index is stored with setId, and
	 * onClick uses it as the index into the TARGET_ array. Ids restart at 0 for each category. On
	 * a 1080x1920 screen each icon is 235x251 px. The margins are zero because the LinearLayout in
	 * the strip places the icons.
	 */
	private void ImageViewGenerate(ImageView[] view,int[] texture,String tag)
	{
	for(int i=0;i<view.length;i++)
        {
        	view[i]= ImageButton2D(0.218,0.131,0.000,0.000,texture[i]);
        	view[i].setTag(tag);
        	view[i].setOnClickListener(listener);
        	view[i].setId(i);
        }
	
	}
	private void	HideScroll(HorizontalScrollView scroll )
	{
		// Hides the given strip and whichever placeholder Fake currently refers to.
		scroll.setVisibility(View.GONE);
		Fake.setVisibility(View.GONE);
	}
	private void	ShowScroll(HorizontalScrollView scroll )
	{
		Fake.setVisibility(View.VISIBLE);
		scroll.setVisibility(View.VISIBLE);
		// Raising the strip puts it above the full-screen outfit layers, which would otherwise
		// draw over it.
		scroll.bringToFront();
		
	}
	// Generates Dressup Menu		
	private void	GenerateGame()
	{
		
			// Save and share sit in the left column at 18% and 30% of the height.
			save = ImageButton2D(0.17,0.10000,0.05,0.18000,R.drawable.button_save);
	        save.setTag("SAVE");
	        save.setOnClickListener(listener);
	        GAME.addView(save);
	        
	        share = ImageButton2D(0.17,0.10000,0.05,0.3000,R.drawable.button_share);
	        share.setTag("SHARE");
	        share.setOnClickListener(listener);
	        GAME.addView(share);
			
	    	for (int i=0;i<button_menu.length;i++)
	        {
	            // The menu buttons form a right-hand column 10% of the height apart. The last one,
	            // i = 6, starts at 0.17 + 0.6 = 0.77.
	            button_menu[i] = ImageButton2D(0.15625,0.09375,0.80,0.17 + i * 0.1 ,button_menu_texture[i]);
	            button_menu[i].setTag("button_menu" + i);
	            button_menu[i].setOnClickListener(listener);
	            GAME.addView(button_menu[i]);
	        }
	    	// These must run before the strips are built below, because the strip builders add
	    	// these array elements as children.
	    	ImageViewGenerate(ICON_GIRL,ICON_GIRL_TEXTURE,"GIRL");
	    	ImageViewGenerate(ICON_TOP,ICON_TOP_TEXTURE,"TOP");
	    	ImageViewGenerate(ICON_BOTTOM,ICON_BOTTOM_TEXTURE,"BOTTOM");
	    	ImageViewGenerate(ICON_BAG,ICON_BAG_TEXTURE,"BAG");
	    	ImageViewGenerate(ICON_ACCESSORYHAND,ICON_ACCESSORYHAND_TEXTURE,"ACCESSORYHAND");
	    	ImageViewGenerate(ICON_ACCESSORYNECKLACE,ICON_ACCESSORYNECKLACE_TEXTURE,"NECKLACE");
	    	ImageViewGenerate(ICON_HAIRSTYLE,ICON_HAIRSTYLE_TEXTURE,"HAIRSTYLE");
	    	ImageViewGenerate(ICON_ACCESSORYEARRINGS,ICON_ACCESSORYEARRINGS_TEXTURE,"EARRING");
	    	ImageViewGenerate(ICON_HEADACCESSORY,ICON_HEADACCESSORY_TEXTURE,"HEADACCESSORY");
	    	
	    	// BOARD
	    	
	    	GIRL = ImageButton2D(1f, 1f, 0.000f, 0.000f, R.drawable.girl1);
	    	GAME.addView(GIRL);
	    	
	    	TOP  = ImageButton2D(1f, 1f, 0.000f, 0.000f, R.drawable.top9);
	    	GAME.addView(TOP);
	    	
	    	// Texture 0 leaves the layer empty until an item is picked.
	    	NECKLACE =ImageButton2D(1f, 1f, 0.000f, 0.000f, 0);
	    	GAME.addView(NECKLACE);
	    	
	    	BOTTOM = ImageButton2D(1f, 1f, 0.000f, 0.000f, R.drawable.bottom9);
	    	GAME.addView(BOTTOM);
	    	
	    	HAIRSTYLE = ImageButton2D(1f, 1f, 0.000f, 0.000f, R.drawable.hairstyle1);
	    	GAME.addView(HAIRSTYLE);
	    	
	    	HEADACCESSORY = ImageButton2D(1f, 1f, 0.000f, 0.000f, 0);
	    	GAME.addView(HEADACCESSORY);

	    	ACCESSORYHAND = ImageButton2D(1f, 1f, 0.000f, 0.000f, 0);
	    	GAME.addView(ACCESSORYHAND);
	    	
	    	EARRING = ImageButton2D(1f, 1f, 0.000f, 0.000f, 0);
	    	GAME.addView(EARRING);
	    
	    	BAG = ImageButton2D(1f, 1f, 0.000f, 0.000f, 0);
	    	GAME.addView(BAG);
	    		
	    	// Only asks the runtime to collect garbage; it does not wait for or force a
	    	// collection.
	    	System.gc();
	    	//SCROLL VIEWS
	    	
	    	GirlScroll = ScrollView2d(ICON_GIRL,"GIRL_SCROLL");
	    	GAME.addView(GirlScroll);
	    	HideScroll(GirlScroll);
	    	
	    	TopScroll = ScrollView2d(ICON_TOP,"TOP_SCROLL");
	    	GAME.addView(TopScroll);
	    	HideScroll(TopScroll);
	    	
	    	BottomScroll = ScrollView2d(ICON_BOTTOM,"BOTTOM_SCROLL");
	    	GAME.addView(BottomScroll);
	    	HideScroll(BottomScroll);
	    	
	    	BagScroll = ScrollView2d(ICON_BAG,"BAG_SCROLL");
	    	GAME.addView(BagScroll);
	    	HideScroll(BagScroll);
	    	
	    	HeadAccessoryScroll = ScrollView2d(ICON_HEADACCESSORY,"HEADACCESSORY_SCROLL");
	    	GAME.addView(HeadAccessoryScroll);
	    	HideScroll(HeadAccessoryScroll);
	    	
	    	// All three accessory categories share this strip, so menu button 4 opens it.
	    	AccessoryScroll = ACCESSORYScrollView2d();
	    	GAME.addView(AccessoryScroll);
	    	HideScroll(AccessoryScroll);
	    	
	    	HairstyleScroll = ScrollView2d(ICON_HAIRSTYLE,"HAIRSTYLE_SCROLL");
	    	GAME.addView(HairstyleScroll);
	    	HideScroll(HairstyleScroll);
	    		    	
	}
	
	
	// Opens Facebook Page
	public final void Facebook() 
	 {
	 
		  Intent intent = new Intent(Intent.ACTION_VIEW);
		   // Tries the Facebook app's own page link first.
		   intent.setData(Uri.parse("fb://page/000000000000000"));
		 
		   // Verify it resolves
		   PackageManager packageManager = getPackageManager();
		   // Asks the package manager whether any installed activity handles the app link. An
		   // empty list means none does, and the web address is used instead.
		   List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		   boolean isIntentSafe = activities.size() > 0;
				
		   // If not, use the web link instead
		    if (!isIntentSafe) 
		    {
		      intent.setData(Uri.parse("https://www.facebook.com/ExamplePage"));
		    }
				
		    startActivity(intent);
		 
	 }
	private void GoToBackward(RelativeLayout going, RelativeLayout coming )
	{
		// The incoming layout is raised and shown before the outgoing one is hidden, so the screen
		// is never blank between them.
		coming.bringToFront();
		coming.setVisibility(View.VISIBLE);
		
		// Both moves have zero duration and keep their end state, so the switch is instant. The
		// game layout ends shifted one screen width to the right and the home layout at 0. The
		// fixed HOME and GAME fields are moved no matter which layouts are passed in.
		TranslateAnimation animation2 = new TranslateAnimation( 
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, ScreenWidth,
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0);
		        animation2.setDuration( 0);
			    animation2.setFillAfter( true );
			    
		TranslateAnimation animation = new TranslateAnimation( 
				Animation.ABSOLUTE, -ScreenWidth,
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0);
	            animation.setDuration( 0 );
	            animation.setFillAfter( true );
	            
	    HOME.startAnimation( animation );
	    GAME.startAnimation(animation2);
		going.setVisibility(View.GONE);
	}
	private void GoToForward(RelativeLayout going, RelativeLayout coming )
	{
		coming.bringToFront();
		coming.setVisibility(View.VISIBLE);
		
		// This is the reverse of GoToBackward. The game layout ends at offset 0 and the home
		// layout one screen width to the left, both at once because the duration is zero.
		TranslateAnimation animation2 = new TranslateAnimation( 
				Animation.ABSOLUTE, ScreenWidth,
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0);
		        animation2.setDuration( 0);
			    animation2.setFillAfter( true );
			    
		TranslateAnimation animation = new TranslateAnimation( 
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, -ScreenWidth,
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0);
	            animation.setDuration( 0 );
	            animation.setFillAfter( true );
	            
	    HOME.startAnimation( animation );
	    GAME.startAnimation(animation2);
		going.setVisibility(View.GONE);
	}

	// Button Menu Textures
	int [] button_menu_texture = {     
										R.drawable.menuicon1, R.drawable.menuicon2,R.drawable.menuicon3,R.drawable.menuicon4,
										R.drawable.menuicon5,R.drawable.menuicon6,R.drawable.menuicon7
	};

	@Override
	public void onClick(View v)
	
	{
		System.gc();
		// Every view using this listener has a String tag, so the cast holds for the shown
		// buttons.
		final String	TAG = (String) v.getTag();
		// For icons this is the slot index set in ImageViewGenerate. Views that never called setId
		// return View.NO_ID, and only the item branches use ID.
		final int 		ID	= v.getId();
		
		// Shrinks the view to 90% about its centre, then plays it back once in reverse. That is
		// 100 ms down and 100 ms up, so the end callback fires about 200 ms after the tap.
		ButtonAnimation = new ScaleAnimation(1.0f,0.9f,1.0f,0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		ButtonAnimation.setRepeatMode(Animation.REVERSE);
		ButtonAnimation.setRepeatCount(1);
		ButtonAnimation.setDuration(100);
		
		if (ACTIVE_HOME ==true)
		{
			
		v.startAnimation(ButtonAnimation);
		// The home buttons are detached for the length of the animation, so extra taps can't queue
		// more actions. They are reattached when the animation ends.
		facebook.setOnClickListener(null);play.setOnClickListener(null);sendlove.setOnClickListener(null);moregames.setOnClickListener(null);
		// The listener is read when the animation ends, so attaching it after startAnimation still
		// catches the end.
		ButtonAnimation.setAnimationListener(new Animation.AnimationListener()
		{
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationStart(Animation animation) { }
			@Override
			public void onAnimationEnd(Animation animation) 
			{
				facebook.setOnClickListener(listener);play.setOnClickListener(listener);sendlove.setOnClickListener(listener);moregames.setOnClickListener(listener);
				if(TAG.equals("facebook"))
				{
					Facebook();
				}
				if(TAG.equals("play"))
				{
					GoToForward(HOME, GAME);
					// The flag flips only after the transition, so later taps go to the game
					// branch.
					ACTIVE_HOME = false;

				}
		    	
				if(TAG.equals("sendlove"))
				{
					// The package name is lowercased with English rules, so the result doesn't
					// depend on the device's locale.
					String link="market://details?id="+getApplicationContext().getPackageName().toLowerCase(Locale.ENGLISH);
					Intent intent = new Intent(Intent.ACTION_VIEW);         
					intent.setData(Uri.parse(link));
					startActivity(intent);
				}
				if(TAG.equals("moregames"))
				{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://search?q=pub:Example+Studio"));
					startActivity(intent);	
				}
			}
		});

	} 
		else if (ACTIVE_HOME == false)
	{
		
		// Save and share are not animated, so their listener below never fires for them; they are
		// handled straight away at the end of this method instead.
		if(!TAG.equals("SAVE") && !TAG.equals("SHARE") && !TAG.equals("NEXT") && !TAG.equals("BACK"))
		{
			v.startAnimation(ButtonAnimation);
		}
		
		ButtonAnimation.setAnimationListener(new Animation.AnimationListener()
		{
			
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationStart(Animation animation) { }
			@Override
			public void onAnimationEnd(Animation animation) 
			{

				// Each menu button resets all menu buttons to full opacity, dims itself to 155 of
				// 255, hides every strip and shows its own. Buttons 0 to 6 open top, bottom, bag,
				// head accessory, accessories, hairstyle and girl, in that order.
				if(TAG.equals("button_menu0"))
			    {
					ReturnAlpha();
					button_menu[0].getBackground().setAlpha(155);
					HideAllScrolls();
			        ShowScroll(TopScroll);
			    }

				if(TAG.equals("button_menu1"))
			    {
					ReturnAlpha();
			        button_menu[1].getBackground().setAlpha(155);
			        HideAllScrolls();
			        ShowScroll(BottomScroll);

			    }
				
			    if(TAG.equals("button_menu2"))
			    {
			    	ReturnAlpha();
			       button_menu[2].getBackground().setAlpha(155);
			       HideAllScrolls();
			       ShowScroll(BagScroll);
			    }

			    if(TAG.equals("button_menu3"))
			    {
			    	ReturnAlpha();
			        button_menu[3].getBackground().setAlpha(155);
			        HideAllScrolls();
			        ShowScroll(HeadAccessoryScroll);
			    }

			    if(TAG.equals("button_menu4"))
			    {
			    	ReturnAlpha();
			        button_menu[4].getBackground().setAlpha(155);
			        HideAllScrolls();
			        ShowScroll(AccessoryScroll);
			    }

			    if(TAG.equals("button_menu5"))
			    {	
			    	ReturnAlpha();
			        button_menu[5].getBackground().setAlpha(155);
			        HideAllScrolls();
			        ShowScroll(HairstyleScroll);
			    }
				
				
			    if(TAG.equals("button_menu6"))
			    {
			    	ReturnAlpha();
			            button_menu[6].getBackground().setAlpha(155);
			            HideAllScrolls();
			            ShowScroll(GirlScroll);

			    }    
			    // The girl and hairstyle layers are never cleared; a tap always swaps in the
			    // chosen image.
			    if(TAG.equals("GIRL"))
				{
					System.gc();
					GIRL.setBackgroundResource(TARGET_GIRL[ID]);
				}
				if(TAG.equals("TOP") )
				{	
					System.gc();
					// Each LAST_ field holds the index of the item currently shown, or -1 when the
					// layer is empty, and tapping the same icon again clears the layer. Because
					// LAST_TOP starts at 8, the first tap on the top9 icon (id 8) removes it.
					if (LAST_TOP == ID)
					{
						TOP.setBackgroundResource(0);
						LAST_TOP = -1;
					}
					else 
					{
						LAST_TOP = ID;
						// For tops 4 and 10 (top5 and top11), the bottom is raised first so the
						// top draws over it; otherwise the top goes under the bottom. The
						// accessory layers are then raised in a fixed order so they stay above the
						// clothes. Only these eight layers move, so they end up above the strips
						// until ShowScroll raises one again.
						if(ID == 10 || ID == 4) 
						{
							BOTTOM.bringToFront();
						    TOP.bringToFront();
						    NECKLACE.bringToFront();
						    HAIRSTYLE.bringToFront();
						    HEADACCESSORY.bringToFront();
						    ACCESSORYHAND.bringToFront();
						    EARRING.bringToFront();
						    BAG.bringToFront();
						} 
						else 
						{
							TOP.bringToFront();
						    BOTTOM.bringToFront();
						    NECKLACE.bringToFront();
						    HAIRSTYLE.bringToFront();
						    HEADACCESSORY.bringToFront();
						    ACCESSORYHAND.bringToFront();
						    EARRING.bringToFront();
						    BAG.bringToFront();
						}
						// Forces a redraw after the reordering, before the new image is set.
						GAME.invalidate();
						TOP.setBackgroundResource(TARGET_TOP[ID]);
					}
				}
				
				if(TAG.equals("BOTTOM"))
				{
					System.gc();
					// Works the same as the top toggle, but without reordering. LAST_BOTTOM starts
					// at 8 to match bottom9.
					if (LAST_BOTTOM == ID)
					{
						BOTTOM.setBackgroundResource(0);
						LAST_BOTTOM = -1;
					}
					else
					{
						BOTTOM.setBackgroundResource(TARGET_BOTTOM[ID]);
						LAST_BOTTOM = ID;
					}	
				}
				if(TAG.equals("ACCESSORYHAND"))
				{
					System.gc();
					if (LAST_ACCESSORYHAND == ID)
					{
						ACCESSORYHAND.setBackgroundResource(0);
						LAST_ACCESSORYHAND = -1;
					}
					else
					{
						ACCESSORYHAND.setBackgroundResource(TARGET_ACCESSORYHAND[ID]);
						LAST_ACCESSORYHAND = ID;
					}
				}

				if(TAG.equals("BAG"))
				{
					System.gc();
					if (LAST_BAG == ID)
					{
						BAG.setBackgroundResource(0);
						LAST_BAG = -1;
					}	
					else
					{
						BAG.setBackgroundResource(TARGET_BAG[ID]);
						LAST_BAG = ID;
					}
						

				}

				// Necklace ids run from 0 to 4, the positions in its own icon array, even though
				// these icons share a strip with the earrings and hand items.
				if(TAG.equals("NECKLACE"))
				{
					System.gc();
					if(LAST_NECKLACE == ID)
					{
						NECKLACE.setBackgroundResource(0);
						LAST_NECKLACE = -1;
					}else
					{
						NECKLACE.setBackgroundResource(TARGET_ACCESSORYNECKLACE[ID]);
						LAST_NECKLACE = ID;			
					}	
				}
				if(TAG.equals("HAIRSTYLE"))
				{
					System.gc();		
					HAIRSTYLE.setBackgroundResource(TARGET_HAIRSTYLE[ID]);
				}

				if(TAG.equals("EARRING"))
				{
					System.gc();
					if(LAST_EARRING == ID)
					{
						EARRING.setBackgroundResource(0);
						LAST_EARRING = -1;
					}
					else
					{
						EARRING.setBackgroundResource(TARGET_ACCESSORYEARRINGS[ID]);
						LAST_EARRING = ID;
					}
				}
				
				if(TAG.equals("HEADACCESSORY"))
				{
					System.gc();
					if(LAST_HEADACCESSORY == ID)
					{
						HEADACCESSORY.setBackgroundResource(0);
						LAST_HEADACCESSORY = -1;
					}
					else
					{
						HEADACCESSORY.setBackgroundResource(TARGET_HEADACCESSORY[ID]);
						LAST_HEADACCESSORY  = ID;
					}
				}
				
			}
		});
		// Hider removes the menu, the buttons, the strips and both banners, so the capture shows
		// only the outfit. Shower then restores the game controls. SuccessDialog is shown even if
		// saveImage reported a failure, because saveImage catches its own errors and returns
		// normally.
		if(TAG.equals("SAVE"))
		{
			Hider();
			saveImage(GAME.getDrawingCache());
			Shower();
			SuccessDialog();
		}
		if(TAG.equals("SHARE"))
		{
			Hider();
			saveImage(GAME.getDrawingCache());
			Shower();
		    // Builds a file URI from the path saveImage just assigned to file.
		    Uri imageUri = Uri.parse("file://"+file.getAbsolutePath());
						
						
					    Intent shareIntent = new Intent(Intent.ACTION_SEND);
					    // Lets the app that receives the share read the attached image.
					    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					    shareIntent.setType("image/jpeg");
								
						shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
								
						// Adds the store page of this package as the text that goes with the
						// image.
						String link="https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName().toLowerCase(Locale.ENGLISH);
						shareIntent.putExtra(Intent.EXTRA_TEXT, link);
					    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
					    startActivity(Intent.createChooser(shareIntent, "Share"));
					    // Only marks the file for deletion when the VM exits normally, so the
					    // receiving app can still read it afterwards.
					    file.deleteOnExit();
		}
	}
// Runs after either branch, including taps whose actions wait for the animation.
System.gc();
	}
	
	private void HideAllScrolls()
	{
		GirlScroll.setVisibility(View.GONE);
		TopScroll.setVisibility(View.GONE);
		BottomScroll.setVisibility(View.GONE);
		HeadAccessoryScroll.setVisibility(View.GONE);
		BagScroll.setVisibility(View.GONE);
		AccessoryScroll.setVisibility(View.GONE);
		HairstyleScroll.setVisibility(View.GONE);
		// Fake refers to a single placeholder, so only that one is hidden along with the seven
		// strips.
		Fake.setVisibility(View.GONE);
	}
	private void HideFinal()
	{
		save.setVisibility(View.GONE);
		share.setVisibility(View.GONE);
	}
	public void onBackPressed ()
	{
		// On the home page, back opens the device launcher rather than finishing, so this activity
		// stays in the background. super is not called on either path.
		if(ACTIVE_HOME ==true)
		{
		    Intent setIntent = new Intent(Intent.ACTION_MAIN);
		    setIntent.addCategory(Intent.CATEGORY_HOME);
		    setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(setIntent);
		}
		else if (ACTIVE_HOME == false)
		{
			
		    final AlertDialog.Builder alert = new AlertDialog.Builder(this);
		    alert.setTitle("Go to home page");
		    alert.setMessage("Your unsaved progress will be lost. Continue?");
		    alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		    {
		        public void onClick(DialogInterface dialog, int whichButton)
		        {

		        	// The layouts are switched before the game is reset, so the reset happens
		        	// while the game layout is hidden. ACTIVE_HOME is set last.
		        	GoToBackward(GAME, HOME);
		        	RESET_GAME();
					ACTIVE_HOME = true;
		        }
		    });

		    alert.setNegativeButton("No", new DialogInterface.OnClickListener()
		    {
		        public void onClick(DialogInterface dialog, int whichButton) {
		            // Canceled.

		        }
		    });

		    alert.show();
		    
		}
	}
	private void saveImage(Bitmap finalBitmap) 
	{

		// Images go in a subfolder of the shared Pictures directory. mkdirs returns false when the
		// folder already exists, and that result is ignored.
		String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
		File myDir = new File(root +"/Fashion Girl Autumn");
		myDir.mkdirs();
		Random generator = new Random();
		int n = 10000;
		// Picks a number from 0 to 9999. For example, n = 42 gives Image-42.jpg, and any older
		// file with that name is deleted and replaced.
		n = generator.nextInt(n);
		String fname = "Image-"+ n +".jpg";
		file = new File (myDir, fname);
		if (file.exists ()) file.delete (); 
		try 
		{
		       FileOutputStream out = new FileOutputStream(file);
		       // Quality 100 is the highest JPEG quality. If the bitmap is null, the
		       // NullPointerException is caught below like any other failure.
		       finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		       out.flush();
		       out.close();
			   // Asks the media scanner to index the new file so it appears in gallery apps.
			   sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

		} 
		
			

			catch (Exception e)
			{
		       e.printStackTrace();
		       // Failures are reported only by a short toast and a stack trace; the caller is not
		       // told.
		       Toast.makeText(this, "Failed to Save :(", Toast.LENGTH_SHORT).show();
			}
		
	}
	@Override
	public void onDestroy  ()
	{
	 
	    // Destroy adView
	    if (adView != null)
	    {
		   // Destroy the AdView.
		   adView.destroy();
	    }
	    if (adViewGAME != null)
	    {
			   // Destroy the AdView.
			   adViewGAME.destroy();
	    }
	    super.onDestroy ();
	}
	private void Hider()
	{
		 HideAllScrolls();
         for (int i=0;i<button_menu.length;i++)
         {
    	     button_menu[i].setVisibility(View.GONE);
         }
		 save.setVisibility(View.GONE);
	     share.setVisibility(View.GONE);
	     // Hides both banners, even the one that lives on the home layout.
	     adView.setVisibility(View.GONE);
	     adViewGAME.setVisibility(View.GONE);
	}
	private void Shower()
	{
		for (int i=0;i<button_menu.length;i++)
        {
   	        button_menu[i].setVisibility(View.VISIBLE);
        }
		 save.setVisibility(View.VISIBLE);
	     share.setVisibility(View.VISIBLE);
	     // Restores the game banner, the menu and the save and share buttons. The strips stay
	     // hidden until a menu button is tapped.
	     adViewGAME.setVisibility(View.VISIBLE);
	}
	private void ReturnAlpha()
	{
		for (int i=0;i<button_menu.length;i++)
        {
   	        // 255 is full opacity, undoing the 155 that marks the selected menu button.
   	        button_menu[i].getBackground().setAlpha(255);
        }
	}
	void SuccessDialog()
	{
		final AlertDialog.Builder alert = new AlertDialog.Builder(this);
	    alert.setTitle("Success");
	    alert.setMessage("Image Saved to Gallery");
	    // The only button just closes the dialog.
	    alert.setNegativeButton("Ok", new DialogInterface.OnClickListener()
	    {
	        public void onClick(DialogInterface dialog, int whichButton)
	        {
	            // Canceled.

	        }
	    });

	    alert.show();
	}
	void	RESET_GAME()
	{
		// Restores the starting outfit from GenerateGame and the matching LAST_ values (top9 goes
		// with 8, bottom9 with 8, and empty layers with -1). The stacking order of the layers is
		// not restored.
		GIRL.setBackgroundResource(R.drawable.girl1);
	    TOP.setBackgroundResource(R.drawable.top9);
	    BAG.setBackgroundResource(0);
	    HEADACCESSORY.setBackgroundResource(0);
	    NECKLACE.setBackgroundResource(0);
	    HAIRSTYLE.setBackgroundResource(R.drawable.hairstyle1);
	    EARRING.setBackgroundResource(0);
	    BOTTOM.setBackgroundResource(R.drawable.bottom9);
	    ACCESSORYHAND.setBackgroundResource(0);
	    LAST_BOTTOM = 8;
	    LAST_BAG =-1;
	    LAST_ACCESSORYHAND =-1;
	    LAST_NECKLACE=-1;
	    LAST_HEADACCESSORY =-1;
	    LAST_EARRING = -1;
	    LAST_TOP = 8;
	    LAST_LENS = -1;
	    
	    // HideFinal hides save and share, and the lines at the end show them again along with the
	    // game banner.
	    HideFinal();
	    HideAllScrolls();
	    ReturnAlpha();

	    save.setVisibility(View.VISIBLE);
	    share.setVisibility(View.VISIBLE);
	    adViewGAME.setVisibility(View.VISIBLE);
	}
	@Override
	public void onStart()
	{
	    super.onStart();
		       
	    // Sends a screen view hit each time the activity becomes visible, not just when it is
	    // created.
	    tracker.setScreenName("Main Page");
	    // Send a screen view hit.
	    tracker.send(new HitBuilders.AppViewBuilder().build());
	}
			
	}
