/*
 * Starts activities from intents and falls back to the AppBrain offer wall when nothing can be
 * started; also checks whether an intent resolves to an activity before launching it.
 */
package com.renvibex.android.fakeiphone5.views.iospages.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.appbrain.AppBrain;

import java.util.List;

public class AppUtils {

	public static void launchIntent(Context context, Intent intent){
		try{
			context.startActivity(intent);
		}catch(Exception e){
			AppBrain.getAds().showOfferWall(context);
		}
	}
	
	public static boolean checkExist(Context context, Intent intent){
		return context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
	}
	
	/**
	 * Tries each intent in list order and stops at the first one that starts. For example, with
	 * three intents where only the second starts, the third is never tried and no offer wall
	 * appears; the offer wall shows only if every intent failed.
	 */
	public static void launchIntents(Context context, List<Intent> intents){
		int numIntent=0;
		boolean error;
		do{
			Intent tmpIntent = intents.get(numIntent);
			error = false;
			try{
				context.startActivity(tmpIntent);
			}catch(Exception e){
				error = true;
			}
			numIntent++;
		}while(error && numIntent < intents.size());
		if(error)
		{
			AppBrain.getAds().showOfferWall(context);
		}
	}
	
	public static interface RemoveAdsListener {
		public void removeAds();
		public void addRemoveAdsListener(RemoveAdsListener listener);
	}
}
