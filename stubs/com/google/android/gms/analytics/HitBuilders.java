/*
 * Stand-in for Google Analytics' HitBuilders, which can't be had here: builds the
 * parameters of a screen-view hit.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders
{
	public static class AppViewBuilder
	{
		public Map<String, String> build()
		{
			Map<String, String> hit = new HashMap<String, String>();
			// Real hits key this as "&t".
			hit.put("hitType", "screenview");
			return hit;
		}
	}
}
