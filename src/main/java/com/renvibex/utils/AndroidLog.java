/*
 * Writes debug and warning lines to the log under one shared tag.
 */
package com.renvibex.utils;

import android.util.Log;

public class AndroidLog {

	public static final String TAG = "renvibex";

	public static void log(String message) {
		Log.d(TAG, message);
	}

	public static void warn(String message) {
		Log.w(TAG, message);
	}
}
