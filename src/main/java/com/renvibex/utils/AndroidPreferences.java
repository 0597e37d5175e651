/*
 * Static wrappers that read or write one value at a time through the platform SharedPreferences,
 * always in private mode under a single file name.
 */
package com.renvibex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in the SharedPreferences file named by ACTIVITY_NAME. Callers set that
 * name before their first read or write.
 */
public class AndroidPreferences {

	/**
	 * This field is mutable and static, so changing it between calls sends every later read and
	 * write to a different file.
	 */
	public static String ACTIVITY_NAME = "AndroidPreferences";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(ACTIVITY_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * A key that was never written reads as false.
	 */
	public static boolean getBoolean(Context context, String key) {
		return getPreferences(context).getBoolean(key, false);
	}

	/**
	 * A key that was never written reads as 0.
	 */
	public static int getInt(Context context, String key) {
		return getPreferences(context).getInt(key, 0);
	}

	public static void editBoolean(Context context, String key, boolean value) {
		// commit writes to disk before returning, so the value is stored by the time the call
		// ends.
		getPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static void editInt(Context context, String key, int value) {
		getPreferences(context).edit().putInt(key, value).commit();
	}
}
