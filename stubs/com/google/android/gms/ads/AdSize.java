/*
 * Stand-in for Google Mobile Ads' AdSize, which can't be had here: SMART_BANNER is as
 * wide as the screen and a banner's 50 dp high.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize();

	private static final int BANNER_HEIGHT_DP = 50;

	public int getWidthInPixels(Context context)
	{
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public int getHeightInPixels(Context context)
	{
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Always 50 dp; the library's varies with screen height.
		return Math.round(BANNER_HEIGHT_DP * metrics.density);
	}
}
