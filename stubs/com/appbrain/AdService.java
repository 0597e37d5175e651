/*
 * Stand-in for the AppBrain ad service: it shows nothing and logs, under the tag "AppBrain", what
 * the real service would show.
 */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AdService {

	public static final String TAG = "AppBrain";

	public void showOfferWall(Context context) {
		Log.i(TAG, "offer wall");
	}

	public void maybeShowInterstitial(Context context) {
		Log.i(TAG, "interstitial");
	}
}
