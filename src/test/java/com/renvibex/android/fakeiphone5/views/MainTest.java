package com.renvibex.android.fakeiphone5.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPage1;
import com.renvibex.utils.AndroidPreferences;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.taptwo.android.widget.ViewFlow;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void launcherOpensHomeScreenOnPage1WithTimeAndDock() {
		Main main = HomeScreen.start();

		assertEquals(Main_.class, main.getClass());

		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewFlow viewFlow = (ViewFlow) main.findViewById(R.id.viewflow);
		assertEquals(1, viewFlow.getSelectedItemPosition());
		IOSPage1 page1 = (IOSPage1) viewFlow.getChildAt(0);
		List<String> page1Tiles = HomeScreen.tileNames(page1);
		assertEquals(12, page1Tiles.size());
		assertEquals("Messages", page1Tiles.get(0));
		String time = HomeScreen.shownTime(main);
		assertTrue(time, time.matches("(1[0-2]|[1-9]):[0-5][0-9] (AM|PM)"));
		List<String> dockTiles = HomeScreen.tileNames((ViewGroup) main.findViewById(R.id.viewDock));
		assertEquals("[Phone, Mail, Safari, iPod]", dockTiles.toString());
		assertTrue(AndroidPreferences.getBoolean(main, "preferences_created"));

		System.out.println("Home screen, page " + viewFlow.getSelectedItemPosition() + " of "
				+ viewFlow.getAdapter().getCount() + ": " + page1Tiles + "; time " + time + "; dock " + dockTiles);
	}
}
