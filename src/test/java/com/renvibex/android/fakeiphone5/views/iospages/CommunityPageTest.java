/*
 * Tests the tiles of the community page, the last home page. Share opens a chooser, the changelog
 * tile shows an alert dialog, and the rate row opens the app's store page or, when no store
 * activity resolves, the offer wall. Each test starts Main and first swipes to the adapter's last
 * position.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.HomeScreen;
import com.renvibex.android.fakeiphone5.views.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.taptwo.android.widget.ViewFlow;

@RunWith(RobolectricTestRunner.class)
public class CommunityPageTest {

	private Main main;
	private IOSPageCommunity community;

	@Before
	public void swipeToTheLastPage() {
		main = HomeScreen.start();
		ViewFlow pages = HomeScreen.pages(main);
		community = (IOSPageCommunity) HomeScreen.swipeTo(pages, pages.getAdapter().getCount() - 1);
	}

	@Test
	public void shareOpensAChooserWithTheShareText() {
		community.findViewById(R.id.appShare).performClick();

		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(main.getString(R.string.share_intent_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The share intent travels inside the chooser as EXTRA_INTENT; its text is checked with
		// contains, so the body string need only appear somewhere in the shared text.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(R.string.share_body)));
	}

	@Test
	public void changeLogTileShowsTheChangeLog() {
		community.findViewById(R.id.appChangelog).performClick();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// An AlertDialog shows its message in the platform's android.R.id.message view.
		assertEquals(main.getString(R.string.change_log), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
	}

	@Test
	public void rateRowOpensTheAppsStorePageOrTheOfferWallWithNoStore() {
		community.findViewById(R.id.tbrRate).performClick();

		assertEquals("market://details?id=" + main.getString(R.string.package_name),
				shadowOf(main).getNextStartedActivity().getDataString());

		// From here startActivity throws for intents that nothing resolves, so the market intent
		// fails and the second tap must go to the offer wall.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		community.findViewById(R.id.tbrRate).performClick();
		assertTrue(HomeScreen.offerWallShown());
	}
}
