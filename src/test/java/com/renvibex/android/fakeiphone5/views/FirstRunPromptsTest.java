/*
 * Tests the first-run dialogs: the rate prompt from AndroidAppRate and the change log from
 * AndroidVersionUpdate. Preferences belong to the test's application, so launch counts and stop
 * flags carry over from one HomeScreen.start to the next within a test. Each test begins with
 * empty preferences.
 */
package com.renvibex.android.fakeiphone5.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.utils.AndroidAppRate;
import com.renvibex.utils.AndroidVersionUpdate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstRunPromptsTest {

	/** The dialogs showing now that hold the view. */
	private static List<Dialog> showing(int id) {
		List<Dialog> dialogs = new ArrayList<Dialog>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// getShownDialogs also keeps dialogs already dismissed, so isShowing filters those
			// out.
			if (dialog.isShowing() && dialog.findViewById(id) != null) {
				dialogs.add(dialog);
			}
		}
		return dialogs;
	}

	private static Dialog rateDialog() {
		List<Dialog> dialogs = showing(R.id.btnRate);
		// Returns null rather than failing when no rate dialog is up, so callers can assert that
		// it is absent.
		return dialogs.isEmpty() ? null : dialogs.get(0);
	}

	@Test
	public void rateDialogComesOnTheNamedLaunchAndRatingOpensTheStorePageForGood() {
		// Launches 1 to 4 stay below LAUNCHES_UNTIL_PROMPT; the fifth start is the first to reach
		// it.
		for (int launch = 1; launch < AndroidAppRate.LAUNCHES_UNTIL_PROMPT; launch++) {
			HomeScreen.start();
			assertNull(rateDialog());
		}
		Main main = HomeScreen.start();
		Dialog rate = rateDialog();

		// Rating sets the stop flag, so the later start must show no dialog even though its count
		// of 6 is past the limit.
		rate.findViewById(R.id.btnRate).performClick();

		assertEquals("market://details?id=" + main.getString(R.string.package_name),
				shadowOf(main).getNextStartedActivity().getDataString());
		assertFalse(rate.isShowing());
		HomeScreen.start();
		assertNull(rateDialog());
	}

	@Test
	public void cancelClosesTheRateDialogAndOnlyDoNotShowAgainStopsIt() {
		// A bare activity calls app_launched directly, which keeps Main's own startup dialogs out
		// of the picture.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		for (int launch = 1; launch <= AndroidAppRate.LAUNCHES_UNTIL_PROMPT; launch++) {
			AndroidAppRate.app_launched(activity, "App", "org.example.app", "1.0");
		}
		// The fifth call showed the dialog. Cancel with the box unchecked dismisses it without
		// setting the stop flag.
		rateDialog().findViewById(R.id.btnCancel).performClick();
		assertNull(rateDialog());

		// The sixth call is still at or past the limit, so the dialog comes back.
		AndroidAppRate.app_launched(activity, "App", "org.example.app", "1.0");
		Dialog rate = rateDialog();
		((CheckBox) rate.findViewById(R.id.ckbDoNotShowAgain)).setChecked(true);
		rate.findViewById(R.id.btnCancel).performClick();

		// Cancel with the box checked set the stop flag, so this call returns before counting.
		AndroidAppRate.app_launched(activity, "App", "org.example.app", "1.0");
		assertNull(rateDialog());
	}

	@Test
	public void changeLogShowsOnceForEachNewVersion() {
		Main main = HomeScreen.start();
		// The message view id matches alert dialogs such as the change log. The first start's
		// count of 1 is under the rate limit, so only the change log is up.
		List<Dialog> changeLogs = showing(android.R.id.message);
		assertEquals(1, changeLogs.size());
		assertEquals(main.getString(R.string.change_log),
				((TextView) changeLogs.get(0).findViewById(android.R.id.message)).getText().toString());
		changeLogs.get(0).dismiss();

		HomeScreen.start();
		assertTrue(showing(android.R.id.message).isEmpty());

		// A version name not seen before uses a new flag key, so the log appears again.
		AndroidVersionUpdate.showVersionUpdate(main, "2.0", "Version 2.0");
		assertEquals(1, showing(android.R.id.message).size());
	}
}
