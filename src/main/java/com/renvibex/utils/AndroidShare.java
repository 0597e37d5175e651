/*
 * Starts the system chooser with a plain-text share that promotes the app.
 */
package com.renvibex.utils;

import android.content.Context;
import android.content.Intent;

public class AndroidShare {

	/**
	 * Opens the chooser to send the body followed by the application's store link.
	 */
	public static void shareApplication(Context context, String appName, String packageName, String body, String chooserTitle) {
		// The app name becomes the subject, and the text is the body, a space, then the store link
		// built from the package name.
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, appName)
				.putExtra(Intent.EXTRA_TEXT, body + " http://play.google.com/store/apps/details?id=" + packageName);
		context.startActivity(Intent.createChooser(intent, chooserTitle));
	}
}
