/*
 * Tests AndroidAppsDialog, a builder that collects AndroidApp entries, shows them in a ListView
 * inside an AlertDialog, and opens a tapped app's store page. The full list has a fixed size and
 * order, and fullShuffled must hold the same titles. A row tap starts a market intent, and the
 * dialog must still close on Cancel after a tap whose store intent cannot resolve.
 */
package com.renvibex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renvibex.utils.model.AndroidApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AndroidAppsDialogTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static ListView shownList() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The dialog's custom view holds the list as its first child.
		return (ListView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
	}

	private static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		for (int row = 0; row < list.getAdapter().getCount(); row++) {
			titles.add(((AndroidApp) list.getAdapter().getItem(row)).getTitle());
		}
		return titles;
	}

	@Test
	public void fullListsItsAppsInOrderAndShuffleKeepsThem() {
		new AndroidAppsDialog(activity, "Cancel").full().show();
		ListView list = shownList();
		List<String> full = titles(list);
		assertEquals(18, full.size());
		assertEquals(Arrays.asList("Fake iPhone", "Fake iPhone 5", "Toilet Paper"), full.subList(0, 3));
		assertEquals("Bubble Wrap", full.get(17));
		// In a row view, the second child holds the title, in bold, followed by the description.
		ViewGroup row = (ViewGroup) ((ViewGroup) list.getAdapter().getView(1, null, list)).getChildAt(1);
		TextView title = (TextView) row.getChildAt(0);
		assertEquals("Fake iPhone 5", title.getText().toString());
		assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
		assertEquals("Transform your Android device into the latest iPhone 5", ((TextView) row.getChildAt(1)).getText().toString());

		new AndroidAppsDialog(activity, "Cancel").fullShuffled().show();
		List<String> shuffled = titles(shownList());
		// Sorting both lists checks that shuffling keeps every title, with none lost or doubled,
		// whatever order it picks.
		Collections.sort(full);
		Collections.sort(shuffled);
		assertEquals(full, shuffled);
	}

	@Test
	public void aRowOpensItsStorePageOrNothingWithNoStoreAndCancelCloses() {
		// Entries keep the order in which they are added, so row 1 is the lightsaber app.
		new AndroidAppsDialog(activity, "Cancel").withMagic8Ball().withLightsaber().show();
		ListView list = shownList();

		View row = list.getAdapter().getView(1, null, list);
		list.performItemClick(row, 1, 1);
		assertEquals("market://details?id=com.renvibex.android.lightsaber",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// With activity checks on, the store intent can no longer resolve; this tap must not break
		// the dialog, which is still cancelled below.
		shadowOf(activity.getApplication()).checkActivities(true);
		list.performItemClick(row, 1, 1);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// A button click dismisses the dialog through a message on the main looper, so the looper
		// is idled before the check.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(!dialog.isShowing());
	}
}
