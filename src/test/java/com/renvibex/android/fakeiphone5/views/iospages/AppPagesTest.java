/*
 * Tests the app pages of the home screen and what a tap on each kind of tile does. These pages
 * list promoted apps that are not installed, then installed non-system apps. Before each test the
 * InstalledAppCollection singleton is cleared and a fixed set of packages is installed into
 * Robolectric's package manager, so Main builds its lists from these when started. Tests then
 * swipe the ViewFlow to pages 3 and 4 and read tile names through the HomeScreen helpers.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.models.InstalledAppCollection;
import com.renvibex.android.fakeiphone5.views.App;
import com.renvibex.android.fakeiphone5.views.App_;
import com.renvibex.android.fakeiphone5.views.HomeScreen;
import com.renvibex.android.fakeiphone5.views.Main;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.taptwo.android.widget.ViewFlow;

@RunWith(RobolectricTestRunner.class)
public class AppPagesTest {

	private Main main;
	private ViewFlow pages;

	/** Installs a package, with a launcher activity when launchable. */
	static void install(String label, String packageName, int flags, boolean launchable) {
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo app = new PackageInfo();
		app.packageName = packageName;
		app.applicationInfo = new ApplicationInfo();
		app.applicationInfo.packageName = packageName;
		app.applicationInfo.nonLocalizedLabel = label;
		app.applicationInfo.flags = flags;
		packageManager.installPackage(app);
		// Only launchable packages get a MAIN/LAUNCHER filter; a package without one is installed
		// but has no launcher activity, which is what sends a tap on "alpha tool" to AppNotFound.
		if (launchable) {
			ComponentName main = new ComponentName(packageName, packageName + ".Main");
			packageManager.addActivityIfNotPresent(main);
			IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
			launcher.addCategory(Intent.CATEGORY_LAUNCHER);
			packageManager.addIntentFilterForActivity(main, launcher);
		}
	}

	@Before
	public void installAppsAndStart() throws ReflectiveOperationException {
		// The collection is cached in a static field; clearing it by reflection makes each test
		// rebuild the list from the packages installed here instead of reusing one from an earlier
		// test in the same process.
		Field cache = InstalledAppCollection.class.getDeclaredField("instance");
		cache.setAccessible(true);
		cache.set(null, null);
		install("Zebra Notes", "org.example.zebra", 0, true);
		install("alpha tool", "org.example.alpha", 0, false);
		// Flagged as a system app, so the lists must leave it out.
		install("System UI", "org.example.systemui", ApplicationInfo.FLAG_SYSTEM, true);
		// Installed so the test can check that it appears exactly once, in the sorted part of
		// installed apps.
		install("Magic 8 Ball", "com.renvibex.android.magicball", 0, true);
		main = HomeScreen.start();
		pages = HomeScreen.pages(main);
	}

	private IOSPageApps swipeToPage(int page) {
		return (IOSPageApps) HomeScreen.swipeTo(pages, page);
	}

	private static List<String> shownNames(IOSPageApps page) {
		List<String> names = new ArrayList<String>(HomeScreen.tileNames(page));
		// Tiles with an empty name are removed so only named tiles are counted and compared in
		// order.
		names.removeAll(Arrays.asList(""));
		return names;
	}

	@Test
	public void promotedAppsNotInstalledComeFirstThenInstalledAppsByName() {
		List<String> firstPage = shownNames(swipeToPage(3));
		List<String> secondPage = shownNames(swipeToPage(4));

		// The first app page is full with 16 named tiles, and it opens with three promotions in a
		// fixed order.
		assertEquals(16, firstPage.size());
		assertEquals(Arrays.asList("Animals Farm", "Musical Instruments", "Crocodile Roulette"), firstPage.subList(0, 3));
		List<String> all = new ArrayList<String>(firstPage);
		all.addAll(secondPage);
		// The tail spans both pages: the last two promotions, then the installed apps sorted by
		// name ignoring case, which puts "alpha tool" before "Fake iPhone 5" although a plain
		// string order would put lowercase after uppercase.
		assertEquals(Arrays.asList("Coin Toss", "Air Horn", "alpha tool", "Fake iPhone 5", "Magic 8 Ball", "Zebra Notes"),
				all.subList(all.size() - 6, all.size()));
		assertEquals(1, Collections.frequency(all, "Magic 8 Ball"));
		assertEquals(0, Collections.frequency(all, "System UI"));
	}

	@Test
	public void aTapLaunchesTheAppOrOpensItsStorePageOrTheNotFoundScreen() {
		HomeScreen.tile(swipeToPage(3), "Animals Farm").performClick();
		// A promoted app that is not installed opens its store page through a market URI.
		assertEquals("market://details?id=com.poyo.cowbox", shadowOf(main).getNextStartedActivity().getDataString());

		IOSPageApps secondPage = swipeToPage(4);
		HomeScreen.tile(secondPage, "Zebra Notes").performClick();
		assertEquals("org.example.zebra.Main", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		HomeScreen.tile(secondPage, "alpha tool").performClick();
		// Installed but without a launcher activity, so the tap falls back to the AppNotFound
		// screen.
		assertEquals(AppNotFound_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// With activity checks on, starting an intent that nothing resolves throws, so the store
		// intent fails and the tile must show the offer wall instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		HomeScreen.tile(swipeToPage(3), "Animals Farm").performClick();
		assertTrue(HomeScreen.offerWallShown());
	}

	@Test
	public void aTileBuiltInCodeShowsTheNameAndIconItIsGiven() {
		App tile = App_.build(main);
		Drawable icon = new ColorDrawable(Color.RED);

		tile.setName("Zebra Notes");
		tile.setIcon(icon);

		assertEquals("Zebra Notes", ((TextView) tile.findViewById(R.id.txtName)).getText().toString());
		// The icon is applied as the view's background, not as an image drawable, so that is where
		// the test looks for it.
		assertSame(icon, tile.findViewById(R.id.imgIcon).getBackground());
	}

	@Test
	public void appNotFoundShowsItsBannerAndBackClosesIt() {
		AppNotFound appNotFound = Robolectric.buildActivity(AppNotFound_.class).setup().get();
		assertEquals("Ad", ((com.google.ads.AdView) appNotFound.findViewById(R.id.adView)).getText().toString());

		appNotFound.findViewById(R.id.btnBack).performClick();

		assertTrue(appNotFound.isFinishing());
	}
}
