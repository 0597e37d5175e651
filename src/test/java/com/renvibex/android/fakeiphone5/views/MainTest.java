/*
 * Runs the home screen under Robolectric and checks four things: what a user meets at launch, what
 * back does, how removing ads reaches every page, and how an error reaches both the user and
 * ACRA's report sender.
 */
package com.renvibex.android.fakeiphone5.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.iospages.IOSPage1;
import com.renvibex.utils.AndroidPreferences;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.acra.ErrorReporter;
import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.taptwo.android.widget.ViewFlow;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void launcherOpensHomeScreenOnPage1WithTimeAndDock() {
		Main main = HomeScreen.start();

		// The launcher must resolve to Main_ itself, not merely to some subclass of Main.
		assertEquals(Main_.class, main.getClass());

		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewFlow viewFlow = (ViewFlow) main.findViewById(R.id.viewflow);
		// Position 1 is the first page of tiles; position 0 lies to its left and starts the global
		// search.
		assertEquals(1, viewFlow.getSelectedItemPosition());
		IOSPage1 page1 = (IOSPage1) viewFlow.getChildAt(0);
		List<String> page1Tiles = HomeScreen.tileNames(page1);
		assertEquals(12, page1Tiles.size());
		assertEquals("Messages", page1Tiles.get(0));
		String time = HomeScreen.shownTime(main);
		// The pattern accepts a 12-hour time with no leading zero and an AM or PM suffix, such as
		// 9:05 PM. It fails on 24-hour times and on empty text.
		assertTrue(time, time.matches("(1[0-2]|[1-9]):[0-5][0-9] (AM|PM)"));
		List<String> dockTiles = HomeScreen.tileNames((ViewGroup) main.findViewById(R.id.viewDock));
		assertEquals("[Phone, Mail, Safari, iPod]", dockTiles.toString());
		assertTrue(AndroidPreferences.getBoolean(main, "preferences_created"));

		// Prints a one-line summary and asserts nothing.
		System.out.println("Home screen, page " + viewFlow.getSelectedItemPosition() + " of "
				+ viewFlow.getAdapter().getCount() + ": " + page1Tiles + "; time " + time + "; dock " + dockTiles);
	}

	@Test
	public void backShowsTheInterstitialAndCloses() {
		Main main = HomeScreen.start();

		main.onBackPressed();

		// The ad event is seen only through the log line that HomeScreen.logged reads.
		assertTrue(HomeScreen.logged("interstitial"));
		assertTrue(main.isFinishing());
	}

	@Test
	public void removingAdsHidesTheBannerOfEveryPageAndOfPagesAddedLater() {
		Main main = HomeScreen.start();
		ViewFlow pages = HomeScreen.pages(main);
		// Page 1 is shown at start. The swipes then build the apps page at 3 and the last page, so
		// all three exist before ads are removed.
		View page1 = pages.getChildAt(0);
		View appsPage = HomeScreen.swipeTo(pages, 3);
		View community = HomeScreen.swipeTo(pages, pages.getAdapter().getCount() - 1);

		main.removeAds();

		assertEquals(View.GONE, page1.findViewById(R.id.adView).getVisibility());
		assertEquals(View.GONE, appsPage.findViewById(R.id.adView).getVisibility());
		// Removing ads leaves the apps page's fourth row in place. It hides the community page's
		// rate and ads rows as INVISIBLE, not GONE, so their space is kept.
		assertEquals(View.VISIBLE, appsPage.findViewById(R.id.tableRow4).getVisibility());
		assertEquals(View.GONE, community.findViewById(R.id.adView).getVisibility());
		assertEquals(View.INVISIBLE, community.findViewById(R.id.tbrRate).getVisibility());
		assertEquals(View.INVISIBLE, community.findViewById(R.id.tbrAds).getVisibility());
		// Page 2 is visited only after removeAds, so it shows that the setting reaches pages added
		// later.
		View page2 = HomeScreen.swipeTo(pages, 2);
		assertEquals(View.GONE, page2.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void showErrorToastsAndHandsTheErrorToAcra() throws InterruptedException {
		Main main = HomeScreen.start();
		final BlockingQueue<CrashReportData> reports = new LinkedBlockingQueue<CrashReportData>();
		// This sender replaces ACRA's, so reports land in the queue instead of going to the form
		// URI.
		ErrorReporter.getInstance().setReportSender(new ReportSender() {
			@Override
			public void send(CrashReportData report) {
				reports.add(report);
			}
		});

		main.showError(new IllegalStateException("tile failed"));

		assertEquals(main.getString(R.string.toast_error_unexpected), ShadowToast.getTextOfLatestToast());
		// Reports are sent off the test thread, so the poll waits up to 10 seconds for one.
		CrashReportData report = reports.poll(10, TimeUnit.SECONDS);
		assertTrue(report.get(ReportField.STACK_TRACE).contains("tile failed"));
	}
}
