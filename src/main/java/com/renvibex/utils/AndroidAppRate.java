/*
 * Counts launches in shared preferences and, once the count reaches the limit, shows a dialog
 * offering to open the app's store page. app_launched reads the stop flag, raises and stores the
 * count, then calls showRateDialog. The dialog's buttons write that same stop flag, and once it is
 * set app_launched returns at once, so counting and prompting both end.
 */
package com.renvibex.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

/**
 * Asks the user to rate the application once it has been launched LAUNCHES_UNTIL_PROMPT times,
 * and on every launch after that until the user rates it or asks not to be asked again.
 */
public class AndroidAppRate {

	public static final int LAUNCHES_UNTIL_PROMPT = 5;

	private static final String LAUNCH_COUNT = "apprate_launch_count";
	private static final String DONT_SHOW_AGAIN = "apprate_dont_show_again";

	public static void app_launched(Context context, String appName, String packageName, String versionName) {
		if (AndroidPreferences.getBoolean(context, DONT_SHOW_AGAIN)) {
			return;
		}
		// An unwritten key reads as 0, so the first launch counts as 1. With LAUNCHES_UNTIL_PROMPT
		// at 5, the dialog first appears on launch 5 and again on launches 6, 7 and so on.
		int launchCount = AndroidPreferences.getInt(context, LAUNCH_COUNT) + 1;
		AndroidPreferences.editInt(context, LAUNCH_COUNT, launchCount);
		if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(context, appName, packageName);
		}
	}

	private static void showRateDialog(final Context context, String appName, final String packageName) {
		final Dialog dialog = new Dialog(context);
		dialog.setTitle(context.getString(R.string.settings_community_rate) + " " + appName);
		dialog.setContentView(R.layout.rate_dialog);
		final CheckBox ckbDoNotShowAgain = (CheckBox) dialog.findViewById(R.id.ckbDoNotShowAgain);

		dialog.findViewById(R.id.btnRate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is written before the store is opened, so the prompt stops even when no
				// store app handles the link.
				AndroidPreferences.editBoolean(context, DONT_SHOW_AGAIN, true);
				try {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
				} catch (ActivityNotFoundException e) {
					// No store app on the device
					e.printStackTrace();
				}
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With the box unchecked, cancel only closes the dialog, and the next launch
				// prompts again.
				if (ckbDoNotShowAgain.isChecked()) {
					AndroidPreferences.editBoolean(context, DONT_SHOW_AGAIN, true);
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
