/*
 * Uses one preference flag per version name so that the change-log dialog appears only once for
 * each version.
 */
package com.renvibex.utils;

import android.content.Context;

/**
 * Shows the change log once for each version name that was not seen before.
 */
public class AndroidVersionUpdate {

	public static void showVersionUpdate(Context context, String versionName, String changeLog) {
		String versionSeen = "version_update_" + versionName;
		if (!AndroidPreferences.getBoolean(context, versionSeen)) {
			// The flag is set before the dialog opens, so a later call for the same version never
			// shows the log again.
			AndroidPreferences.editBoolean(context, versionSeen, true);
			AndroidDialog.create(context, context.getString(R.string.settings_community_change_log), changeLog);
		}
	}
}
