/*
 * Tests the first two home pages. It covers tiles that start a fixed intent, tiles that try a list
 * of apps before falling back to the offer wall, the folder dialog, and the lock dialog, whose
 * buttons depend on whether MasterService is running. Main starts on page 1; swipeToPage2 moves
 * one page forward and checks where it landed before a test touches page 2.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renvibex.android.fakeiphone5.MasterService;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.HomeScreen;
import com.renvibex.android.fakeiphone5.views.Main;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.taptwo.android.widget.ViewFlow;

@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

	private Main main;
	private ViewFlow pages;

	@Before
	public void startHomeScreen() {
		main = HomeScreen.start();
		pages = HomeScreen.pages(main);
	}

	/**
	 * A swipe of -200 moves one page forward, from position 1 to 2, and the page shown there is
	 * expected as the flow's first child.
	 */
	private void swipeToPage2() {
		HomeScreen.swipe(pages, -200);
		assertEquals(2, pages.getSelectedItemPosition());
		assertTrue(pages.getChildAt(0) instanceof IOSPage2);
	}

	@Test
	public void page1TileStartsItsIntent() {
		pages.findViewById(R.id.ios_page1_messages).performClick();

		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("sms:", started.getDataString());
	}

	@Test
	public void tileTriesItsAppsInOrderThenShowsTheOfferWall() {
		// With activity checks on, only registered components can be started, so the one calendar
		// activity added below is the only app a tile can reach.
		shadowOf(main.getApplication()).checkActivities(true);
		shadowOf(main.getPackageManager()).addActivityIfNotPresent(
				new ComponentName("com.android.calendar", "com.android.calendar.LaunchActivity"));

		pages.findViewById(R.id.ios_page1_calendar).performClick();
		assertEquals("com.android.calendar", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
		assertFalse(HomeScreen.offerWallShown());

		// No weather app is registered, so no activity starts and the tile must show the offer
		// wall instead.
		pages.findViewById(R.id.ios_page1_weather).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		assertTrue(HomeScreen.offerWallShown());
	}

	@Test
	public void folderOpensItsDialogAndFacebookFallsBackToTheWebPage() {
		swipeToPage2();
		shadowOf(main.getApplication()).checkActivities(true);
		// A browser is installed so the web fallback address can resolve while activity checks are
		// on.
		HomeScreen.installBrowser();

		pages.findViewById(R.id.ios_page2_folder).performClick();
		Dialog folder = ShadowDialog.getLatestDialog();
		assertTrue(folder.isShowing());
		IOSPageFolder folderPage = (IOSPageFolder) folder.findViewById(R.id.iosPageFolder);
		assertEquals("[Facebook, Twitter, Google+]", HomeScreen.tileNames(folderPage).toString());

		folderPage.findViewById(R.id.appFacebook).performClick();
		// No Facebook app is registered, so the tile must fall back to the web address.
		assertEquals("http://www.facebook.com/", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void lockDialogOffersEnableWhileStoppedAndDisableWhileRunning() {
		swipeToPage2();
		pages.findViewById(R.id.ios_page2_lock).performClick();
		Dialog lock = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, lock.findViewById(R.id.btnEnable).getVisibility());
		assertEquals(View.GONE, lock.findViewById(R.id.btnDisable).getVisibility());

		lock.findViewById(R.id.btnEnable).performClick();
		// Enable starts MasterService and dismisses the dialog.
		Intent service = shadowOf(main.getApplication()).getNextStartedService();
		assertEquals(MasterService.class.getName(), service.getComponent().getClassName());
		assertFalse(lock.isShowing());

		// Adding a MasterService entry to the activity manager's running services makes the dialog
		// treat the service as running; the dialog is fetched again because each click shows a new
		// one.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(main, MasterService.class);
		shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		pages.findViewById(R.id.ios_page2_lock).performClick();
		lock = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, lock.findViewById(R.id.btnEnable).getVisibility());
		assertEquals(View.VISIBLE, lock.findViewById(R.id.btnDisable).getVisibility());
	}
}
