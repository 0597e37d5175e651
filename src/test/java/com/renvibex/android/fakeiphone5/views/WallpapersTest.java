/*
 * Robolectric tests of the wallpaper round trip. A tile on the home screen's first page starts the
 * Wallpapers picker. Saving there records the choice in WallpaperHost.wallpaperResource and under
 * the "wallpaper_id" preference, and Main then shows the chosen drawable as the background of
 * layGlobal. The first test drives both activities through their lifecycles; the second skips the
 * picker by storing an index and handing the result to Main directly.
 */
package com.renvibex.android.fakeiphone5.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.WallpaperHost;
import com.renvibex.android.fakeiphone5.views.iospages.Wallpapers;
import com.renvibex.android.fakeiphone5.views.iospages.Wallpapers_;
import com.renvibex.utils.AndroidPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.taptwo.android.widget.ViewFlow;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

	/**
	 * Robolectric's drawable shadow remembers which resource a drawable was created from, so the
	 * background is compared by resource id rather than by its pixels.
	 */
	private static int shownResource(Main main) {
		return shadowOf(main.findViewById(R.id.layGlobal).getBackground()).getCreatedFromResId();
	}

	@Test
	public void savingTheThirdWallpaperSetsItStoresItAndHomeShowsIt() {
		ActivityController<? extends Main> home = Robolectric.buildActivity(Main_.class).setup();
		home.get().findViewById(R.id.ios_page1_wallpapers).performClick();
		Intent setWallpaper = shadowOf(home.get()).getNextStartedActivity();
		// Resolving the started intent through the package manager proves it reaches the generated
		// Wallpapers_ activity, not merely that some intent was sent.
		String picker = home.get().getPackageManager().resolveActivity(setWallpaper, 0).activityInfo.name;
		assertEquals(Wallpapers_.class.getName(), picker);
		home.pause().stop();

		Wallpapers wallpapers = Robolectric.buildActivity(Wallpapers_.class, setWallpaper).setup().get();
		ViewFlow flow = (ViewFlow) wallpapers.findViewById(R.id.vpgWallpapers);
		// Each swipe of -200 moves one page forward, so two swipes go from position 0 to 2, the
		// third wallpaper; that position is the index stored below.
		HomeScreen.swipe(flow, -200);
		HomeScreen.swipe(flow, -200);
		wallpapers.findViewById(R.id.btnSave).performClick();

		assertEquals(R.drawable.wallpaper_9, WallpaperHost.wallpaperResource);
		assertEquals(2, AndroidPreferences.getInt(wallpapers, "wallpaper_id"));
		assertTrue(wallpapers.isFinishing());
		assertEquals(R.anim.common_alpha_out, shadowOf(wallpapers).getPendingTransitionExitAnimationResourceId());

		// Returning to Main through restart and resume is what must make it show the saved
		// wallpaper.
		home.restart().resume();
		assertEquals(R.drawable.wallpaper_9, shownResource(home.get()));

		// A fresh picker built from the same intent must open at position 2, read back from the
		// stored preference.
		Activity reopened = Robolectric.buildActivity(Wallpapers_.class, setWallpaper).setup().get();
		assertEquals(2, ((ViewFlow) reopened.findViewById(R.id.vpgWallpapers)).getSelectedItemPosition());
	}

	@Test
	public void wallpapersResultPutsTheStoredWallpaperOnTheHomeScreen() {
		Main main = HomeScreen.start();
		AndroidPreferences.editInt(main, "wallpaper_id", 4);

		// The result data is null, so Main has to take the wallpaper from the preference; stored
		// index 4 must give wallpaper_10.
		main.onActivityResult(Main.INTENT_WALLPAPERS, Activity.RESULT_OK, null);

		assertEquals(R.drawable.wallpaper_10, shownResource(main));
	}
}
