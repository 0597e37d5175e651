/*
 * Answers whether the device has a connected network at the moment of the call.
 */
package com.renvibex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AndroidInternet {

	/**
	 * True only while the active network is connected.
	 */
	public static boolean isAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, so that case reads
		// as unavailable instead of throwing.
		return activeNetwork != null && activeNetwork.isConnected();
	}
}
