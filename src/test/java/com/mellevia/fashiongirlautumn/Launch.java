package com.mellevia.fashiongirlautumn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

// Starts the app as the phone's launcher does, with Robolectric as its host,
// and prints the activity it started and the buttons its screen shows.
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	// Resolves the package's MAIN/LAUNCHER activity and starts it through create, start, resume and visible.
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException
	{
		// Resolving through the manifest rather than naming the class keeps the tests on whatever
		// activity the launcher would open.
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
		// resolveActivity gives null when no launcher activity exists, which fails here.
		Class<? extends Activity> activity = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// visible() attaches the window, so isShown() can be true.
		return Robolectric.buildActivity(activity, intent).create().start().resume().visible();
	}

	/**
	 * Visits every view depth first, children included even when a parent is hidden; isShown()
	 * still drops them.
	 */
	static void shownTags(View view, List<Object> tags)
	{
		if (view.isShown() && view.getTag() != null)
		{
			tags.add(view.getTag());
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				shownTags(((ViewGroup) view).getChildAt(i), tags);
			}
		}
	}

	/**
	 * Asserts nothing; it only prints.
	 */
	@Test
	public void start() throws Exception
	{
		Activity activity = launch().get();
		List<Object> tags = new ArrayList<Object>();
		shownTags(activity.getWindow().getDecorView(), tags);
		System.out.println(activity.getClass().getName());
		System.out.println("buttons: " + tags);
	}
}
