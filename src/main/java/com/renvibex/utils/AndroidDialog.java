/*
 * Thin helper over AlertDialog for plain notices that need no answer.
 */
package com.renvibex.utils;

import android.app.AlertDialog;
import android.content.Context;

public class AndroidDialog {

	/**
	 * Shows a dialog with the title, the message and one button that closes it.
	 */
	public static void create(Context context, String title, String message) {
		// A null listener means the OK button does nothing beyond dismissing the dialog.
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
