/*
 * Stand-in for the AppBrain ad SDK, which no registry serves: no ad network is reached. The app's
 * calls go through, and AdService logs what the real service would show.
 */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {

	private static final AdService ads = new AdService();

	public static void initApp(Context context) {
		Log.i(AdService.TAG, "initApp " + context.getPackageName());
	}

	public static AdService getAds() {
		return ads;
	}
}
