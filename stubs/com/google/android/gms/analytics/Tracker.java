/*
 * Stand-in for Google Analytics' Tracker, which can't be had here: it keeps the screen
 * name and every hit it is sent, each with the screen it was sent from, and sends nothing.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker
{
	private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
	private String screenName;
	private boolean advertisingIdCollection;

	public void enableAdvertisingIdCollection(boolean enabled)
	{
		advertisingIdCollection = enabled;
	}

	public void setScreenName(String screenName)
	{
		this.screenName = screenName;
	}

	public void send(Map<String, String> params)
	{
		Map<String, String> hit = new HashMap<String, String>(params);
		hit.put("screenName", screenName);
		hits.add(hit);
	}

	public List<Map<String, String>> getHits()
	{
		return hits;
	}
}
