/*
 * Holds the app's preference keys and billing product ids, and wraps the AndroidPreferences helper
 * for one Activity. setPreferences should run before getCurrentWallpaper, since it seeds the
 * wallpaper index on first launch.
 */
package com.renvibex.android.fakeiphone5.preferences;

import android.app.Activity;

import com.renvibex.android.fakeiphone5.models.Wallpaper;
import com.renvibex.android.fakeiphone5.models.WallpaperCollection;
import com.renvibex.utils.AndroidPreferences;

public class Prefs {

	private Activity activity;
	
	//Preferences names
	public final static String ACTIVITY_NAME = "FakeIphone5";
	
	/**
	 * Key of the stored int index into WallpaperCollection; it is seeded to 0 on first launch.
	 */
	public final static String WALLPAPER_ID = "wallpaper_id";
	
	//Billing variables
	//Requests
	public static final String BILLING_REQUEST_RESTORE = "RESTORE_TRANSACTIONS";
	//Preferences
	public static final String BILLING_REQUESTS_RESTORED = "billing_requests_restored";
	public static final String BILLING_REMOVE_ADS_DONE = "billing_ads_removed";
	//Test purchases
	public static final String BILLING_TEST_PURCHARSED = "android.test.purchased";
	/**
	 * Reserved test product ids of the platform's in-app billing, each giving a fixed canned
	 * response.
	 */
	public static final String BILLING_TEST_ITEM_UNAVAILABLE = "android.test.item_unavailable";
	public static final String BILLING_TEST_CANCELED = "android.test.canceled";
	public static final String BILLING_TEST_REFUNDED = "android.test.refunded";
	//Implemented items
	public static final String BILLING_REMOVE_ADS_ITEM = "com.renvibex.android.fakeiphone5.remove_ads";
	
	
	
	public Prefs(Activity activity){
		super();
		this.activity = activity;
	}
	
	public void setPreferences(){
		// The helper's name is static and shared by every caller, so it is set before the first
		// read below.
		AndroidPreferences.ACTIVITY_NAME = Prefs.ACTIVITY_NAME;
		//We check if it's a new install
		if(!AndroidPreferences.getBoolean(activity, "preferences_created")){
			// The marker is written first, so this block runs only on the very first call; later
			// calls leave the stored wallpaper index untouched.
			AndroidPreferences.editBoolean(activity, "preferences_created", true);
			
			//First install detected
			AndroidPreferences.editBoolean(activity, "application_first_install", true);
			
			//Default wallpaper
			AndroidPreferences.editInt(activity, Prefs.WALLPAPER_ID, 0);
		}
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	
	public Wallpaper getCurrentWallpaper(){
		// After setPreferences this is 0 unless another index was stored; a new collection is
		// built on every call.
		int numWallpaper = AndroidPreferences.getInt(activity, Prefs.WALLPAPER_ID);
		WallpaperCollection wallpapers = new WallpaperCollection(activity);
		return wallpapers.get(numWallpaper);
	}
}
