/*
 * Stand-in for Google Mobile Ads' AdRequest, which can't be had here: a request for an
 * ad, with no targeting, that nothing sends.
 */
package com.google.android.gms.ads;

public final class AdRequest
{
	public static final class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
