package com.renvibex.android.fakeiphone5.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPage1;
import com.renvibex.utils.AndroidPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.taptwo.android.widget.ViewFlow;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/** The labels of the tiles under a view, in layout order. */
	static List<String> tileNames(ViewGroup group) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i) instanceof App) {
				names.add(((TextView) group.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
			} else if (group.getChildAt(i) instanceof ViewGroup) {
				names.addAll(tileNames((ViewGroup) group.getChildAt(i)));
			}
		}
		return names;
	}

	/** Runs the main looper until the top bar's clock thread has shown the time. */
	static String shownTime(Main main) {
		TextView txtTime = (TextView) main.findViewById(R.id.txtTime);
		for (int wait = 0; wait < 50 && txtTime.getText().length() == 0; wait++) {
			SystemClock.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return txtTime.getText().toString();
	}

	@Test
	public void launcherOpensHomeScreenOnPage1WithTimeAndDock() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.renvibex.android.fakeiphone5");
		assertEquals(Main_.class.getName(), launch.getComponent().getClassName());

		Main main = Robolectric.buildActivity(Main_.class, launch).setup().get();

		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewFlow viewFlow = (ViewFlow) main.findViewById(R.id.viewflow);
		assertEquals(1, viewFlow.getSelectedItemPosition());
		IOSPage1 page1 = (IOSPage1) viewFlow.getChildAt(0);
		List<String> page1Tiles = tileNames(page1);
		assertEquals(12, page1Tiles.size());
		assertEquals("Messages", page1Tiles.get(0));
		String time = shownTime(main);
		assertTrue(time, time.matches("(1[0-2]|[1-9]):[0-5][0-9] (AM|PM)"));
		List<String> dockTiles = tileNames((ViewGroup) main.findViewById(R.id.viewDock));
		assertEquals("[Phone, Mail, Safari, iPod]", dockTiles.toString());
		assertTrue(AndroidPreferences.getBoolean(main, "preferences_created"));

		System.out.println("Home screen, page " + viewFlow.getSelectedItemPosition() + " of "
				+ viewFlow.getAdapter().getCount() + ": " + page1Tiles + "; time " + time + "; dock " + dockTiles);
	}
}
