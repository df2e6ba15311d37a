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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest
{
	ActivityController<? extends android.app.Activity> controller;
	HomePage home;

	@Before
	public void start() throws Exception
	{
		controller = Launch.launch();
		home = (HomePage) controller.get();
	}

	void click(View view)
	{
		view.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	Intent nextStarted()
	{
		return shadowOf(home).getNextStartedActivity();
	}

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

	static int drawn(View view)
	{
		return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
	}

	void play()
	{
		click(home.play);
	}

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
		assertTrue(ad(home.HOME).getRequest() != null);
		assertTrue(ad(home.GAME).getRequest() != null);
		assertEquals("Main Page", home.t.getHits().get(0).get("screenName"));
	}
}
