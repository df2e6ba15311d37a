/*
 * Stand-in for Google Analytics' GoogleAnalytics, which can't be had here: one instance
 * for the application, giving trackers that keep their hits and send nothing.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics
{
	private static GoogleAnalytics instance;

	public static synchronized GoogleAnalytics getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public Tracker newTracker(int configResId)
	{
		// The config resource is ignored, unlike the library.
		return new Tracker();
	}
}
