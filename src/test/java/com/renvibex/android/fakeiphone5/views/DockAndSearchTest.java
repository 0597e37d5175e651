/*
 * Drives the home screen through Robolectric to check two things. Swiping left of page 1 must
 * launch the device's global search activity, and the Phone and iPod tiles must start the right
 * intents.
 */
package com.renvibex.android.fakeiphone5.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;

import com.renvibex.android.fakeiphone5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class DockAndSearchTest {

	/** A device whose global search is an installed activity. */
	@Implements(SearchManager.class)
	public static class GlobalSearchHost {
		@Implementation
		protected ComponentName getGlobalSearchActivity() {
			// Any installed component works here; the test only checks that the search intent is
			// aimed at it.
			return new ComponentName("org.example.search", "org.example.search.GlobalSearch");
		}
	}

	@Test
	@Config(shadows = GlobalSearchHost.class)
	public void swipingLeftOfPage1StartsTheGlobalSearch() {
		Main main = HomeScreen.start();

		// The home screen opens at position 1, so reaching 0 takes one swipe to the right.
		HomeScreen.swipeTo(HomeScreen.pages(main), 0);

		Intent search = shadowOf(main).getNextStartedActivity();
		assertEquals("android.search.action.GLOBAL_SEARCH", search.getAction());
		assertEquals("org.example.search.GlobalSearch", search.getComponent().getClassName());
	}

	@Test
	public void phoneTileOpensTheDialerAndIpodEndsOnTheWebPage() {
		Main main = HomeScreen.start();

		main.findViewById(R.id.appPhone).performClick();
		Intent dialer = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dialer.getAction());
		// A bare tel: URI opens the dialer with no number filled in.
		assertEquals("tel:", dialer.getDataString());

		// With activity checks on, startActivity throws for an intent that nothing resolves. A
		// browser is therefore installed first, and the iPod tile's web link must resolve to it.
		shadowOf(main.getApplication()).checkActivities(true);
		HomeScreen.installBrowser();
		main.findViewById(R.id.appIpod).performClick();
		assertEquals("http://www.deezer.com/", shadowOf(main).getNextStartedActivity().getDataString());
	}
}
