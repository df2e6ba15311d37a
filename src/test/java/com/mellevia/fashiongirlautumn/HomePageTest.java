/*
 * Robolectric tests that drive the launcher activity, expected to be HomePage, through its home
 * screen and its dress-up screen. A fresh activity is launched before each test, and views are
 * tapped with the main looper advanced after each tap. Results are read from the intents the
 * activity starts, its dialogs and toasts, the saved image file and the resource each view's
 * background came from. The ad views and the tracker used here keep what they were given, so tests
 * can read back loaded requests, destroy calls and recorded hits.
 */
package com.mellevia.fashiongirlautumn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

// Drawn as a device draws, so the menu icons' alpha is real.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageTest
{
	/**
	 * Kept so a test can drive the lifecycle past resume, as the ad teardown test does with pause,
	 * stop and destroy.
	 */
	ActivityController<? extends android.app.Activity> controller;
	HomePage home;

	/**
	 * Launch.launch resolves the package's launcher activity, so the cast fails unless that
	 * activity is a HomePage.
	 */
	@Before
	public void start() throws Exception
	{
		controller = Launch.launch();
		home = (HomePage) controller.get();
	}

	/**
	 * Clicks run their handlers directly; idling the main looper for 500 ms then runs any work the
	 * handlers posted that falls due within that span.
	 */
	void click(View view)
	{
		view.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/**
	 * Each call takes the next intent from the shadow's queue, so calling it twice reads two
	 * separate starts.
	 */
	Intent nextStarted()
	{
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * Searches only the direct children and returns the first AdView, or null if there is none.
	 */
	static AdView ad(ViewGroup layout)
	{
		for (int i = 0; i < layout.getChildCount(); i++)
		{
			if (layout.getChildAt(i) instanceof AdView)
			{
				return (AdView) layout.getChildAt(i);
			}
		}
		return null;
	}

	/**
	 * Returns the resource id the background drawable was inflated from, or 0 when there is no
	 * background, so tests compare which image a view shows.
	 */
	static int drawn(View view)
	{
		return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
	}

	void play()
	{
		click(home.play);
	}

	/**
	 * The menu is opened first so that the icon's scroll is shown before the icon is tapped.
	 */
	void pick(int menu, ImageView icon)
	{
		click(home.button_menu[menu]);
		click(icon);
	}

	@Test
	public void startShowsHomeWithDressUpBuiltAndHidden()
	{
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
		assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(home.HOME.isShown());
		assertEquals(View.GONE, home.GAME.getVisibility());
		assertEquals(R.drawable.girl1, drawn(home.GIRL));
		// Both ads hold a loaded request at start, including the one on the hidden dress-up
		// screen.
		assertTrue(ad(home.HOME).getRequest() != null);
		assertTrue(ad(home.GAME).getRequest() != null);
		// The tracker records each hit with the screen name that was set when the hit was sent.
		assertEquals("Main Page", home.tracker.getHits().get(0).get("screenName"));
	}

	@Test
	public void facebookOpensTheAppWhereOneHandlesItElseTheWebPage()
	{
		click(home.facebook);
		// No handler is registered for the app URI yet, so the tap falls back to the web page URL.
		assertEquals(Uri.parse("https://www.facebook.com/ExamplePage"), nextStarted().getData());

		Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
		ResolveInfo handler = new ResolveInfo();
		handler.activityInfo = new ActivityInfo();
		handler.activityInfo.packageName = "com.facebook.katana";
		handler.activityInfo.name = "Page";
		// Once a handler resolves the app URI, the same button starts that intent instead.
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(app, handler);
		click(home.facebook);
		assertEquals(app.getData(), nextStarted().getData());
	}

	@Test
	public void playSlidesToTheDressUpScreen()
	{
		play();
		assertTrue(home.GAME.isShown());
		assertEquals(View.GONE, home.HOME.getVisibility());
	}

	@Test
	public void sendLoveOpensTheStorePage()
	{
		click(home.sendlove);
		assertEquals(Uri.parse("market://details?id=com.mellevia.fashiongirlautumn"), nextStarted().getData());
	}

	@Test
	public void moreGamesOpensThePublisherSearch()
	{
		click(home.moregames);
		assertEquals(Uri.parse("market://search?q=pub:Example+Studio"), nextStarted().getData());
	}

	@Test
	public void backOnHomeGoesToThePhonesHomeScreen()
	{
		// On the home screen, back starts the system home intent rather than showing a dialog.
		home.onBackPressed();
		Intent intent = nextStarted();
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void eachMenuShowsItsScrollAlone()
	{
		play();
		HorizontalScrollView[] scrolls = { home.TopScroll, home.BottomScroll, home.BagScroll, home.HeadAccessoryScroll,
				home.AccessoryScroll, home.HairstyleScroll, home.GirlScroll };
		// Menu indices follow the scrolls array: 0 top, 1 bottom, 2 bag, 3 head accessory, 4
		// accessory, 5 hairstyle, 6 girl.
		for (int menu = 0; menu < 7; menu++)
		{
			click(home.button_menu[menu]);
			for (int i = 0; i < 7; i++)
			{
				assertEquals(i == menu, scrolls[i].isShown());
				// The selected menu button's background alpha is 155 and every other button's is
				// 255. For menu 2, only button 2 reads 155.
				assertEquals(i == menu ? 155 : 255, home.button_menu[i].getBackground().getAlpha());
			}
		}
	}

	@Test
	public void iconsPutPiecesOnAndASecondTapTakesThemOff()
	{
		play();
		// The three accessory kinds (necklace, earrings, hand) share menu 4, so their icons all
		// sit in one scroll.
		int[] menus = { 0, 1, 2, 3, 4, 4, 4 };
		ImageView[][] icons = { home.ICON_TOP, home.ICON_BOTTOM, home.ICON_BAG, home.ICON_HEADACCESSORY,
				home.ICON_ACCESSORYNECKLACE, home.ICON_ACCESSORYEARRINGS, home.ICON_ACCESSORYHAND };
		ImageView[] pieces = { home.TOP, home.BOTTOM, home.BAG, home.HEADACCESSORY, home.NECKLACE, home.EARRING, home.ACCESSORYHAND };
		int[][] targets = { home.TARGET_TOP, home.TARGET_BOTTOM, home.TARGET_BAG, home.TARGET_HEADACCESSORY,
				home.TARGET_ACCESSORYNECKLACE, home.TARGET_ACCESSORYEARRINGS, home.TARGET_ACCESSORYHAND };
		for (int i = 0; i < pieces.length; i++)
		{
			pick(menus[i], icons[i][1]);
			// The TARGET arrays map an icon's index to the drawable its piece shows, so icon 1
			// should yield targets[i][1].
			assertEquals(targets[i][1], drawn(pieces[i]));
			click(icons[i][1]);
			assertNull(pieces[i].getBackground());
		}
	}

	@Test
	public void girlsAndHairstylesReplace()
	{
		play();
		// Unlike clothing pieces, a second tap on a girl or hairstyle icon leaves the choice in
		// place. Icon index 2 gives girl3, and index 3 gives hairstyle4.
		pick(6, home.ICON_GIRL[2]);
		click(home.ICON_GIRL[2]);
		assertEquals(R.drawable.girl3, drawn(home.GIRL));
		pick(5, home.ICON_HAIRSTYLE[3]);
		click(home.ICON_HAIRSTYLE[3]);
		assertEquals(R.drawable.hairstyle4, drawn(home.HAIRSTYLE));
	}

	@Test
	public void topsFourAndTenAreDrawnOverTheBottom()
	{
		play();
		click(home.button_menu[0]);
		// A greater child index in GAME means TOP is drawn over BOTTOM. Tops 4 and 10 move TOP
		// above BOTTOM, and tapping top 0 last checks that the order returns.
		for (int id : new int[] { 4, 10, 0 })
		{
			click(home.ICON_TOP[id]);
			assertEquals(id != 0, home.GAME.indexOfChild(home.TOP) > home.GAME.indexOfChild(home.BOTTOM));
		}
	}

	@Test
	public void saveWritesAJpegAndSaysSuccess() throws Exception
	{
		play();
		click(home.save);
		assertEquals("Image Saved to Gallery", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The image goes in a folder named "Fashion Girl Autumn" under the public Pictures
		// directory.
		assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Fashion Girl Autumn"), home.file.getParentFile());
		byte[] start = new byte[2];
		try (FileInputStream in = new FileInputStream(home.file))
		{
			in.read(start);
		}
		// Per the JPEG format, every JPEG file begins with the bytes 0xFF 0xD8.
		assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xD8 }, start);
		// The first broadcast the application sent carries the saved file's URI.
		assertEquals(Uri.fromFile(home.file), shadowOf(home.getApplication()).getBroadcastIntents().get(0).getData());
		assertTrue(home.button_menu[0].isShown() && home.save.isShown() && ad(home.GAME).isShown());
	}

	@Test
	public void aSaveThatCannotWriteSaysSo() throws Exception
	{
		File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		pictures.mkdirs();
		// A plain file takes the folder's name, so the folder cannot be created and the save
		// reports failure with a toast.
		assertTrue(new File(pictures, "Fashion Girl Autumn").createNewFile());
		play();
		click(home.save);
		assertEquals("Failed to Save :(", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheSavedImageAndTheStoreLink()
	{
		play();
		click(home.share);
		// The started intent wraps the send intent, which is read from EXTRA_INTENT.
		Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.parse("file://" + home.file.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(home.file.length() > 0);
		assertEquals("https://play.google.com/store/apps/details?id=com.mellevia.fashiongirlautumn", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backOnDressUpAsksAndYesResetsTheOutfit()
	{
		play();
		pick(6, home.ICON_GIRL[1]);
		pick(0, home.ICON_TOP[0]);
		pick(1, home.ICON_BOTTOM[0]);
		pick(5, home.ICON_HAIRSTYLE[3]);
		pick(4, home.ICON_ACCESSORYEARRINGS[2]);
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Go to home page", shadowOf(dialog).getTitle());
		// The negative button dismisses the dialog and keeps the dress-up screen.
		click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
		assertTrue(home.GAME.isShown());

		home.onBackPressed();
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		assertTrue(home.HOME.isShown());
		assertFalse(home.GAME.isShown());
		// Yes restores the defaults: girl1, top9, bottom9 and hairstyle1, with no earring.
		assertEquals(R.drawable.girl1, drawn(home.GIRL));
		assertEquals(R.drawable.top9, drawn(home.TOP));
		assertEquals(R.drawable.bottom9, drawn(home.BOTTOM));
		assertEquals(R.drawable.hairstyle1, drawn(home.HAIRSTYLE));
		assertNull(home.EARRING.getBackground());

		// If the reset kept earring 2 marked as worn, this single tap would count as a second tap
		// and take it off.
		play();
		pick(4, home.ICON_ACCESSORYEARRINGS[2]);
		assertEquals(home.TARGET_ACCESSORYEARRINGS[2], drawn(home.EARRING));
	}

	@Test
	public void leavingDestroysBothAds()
	{
		controller.pause().stop().destroy();
		assertTrue(ad(home.HOME).isDestroyed());
		assertTrue(ad(home.GAME).isDestroyed());
	}
}
