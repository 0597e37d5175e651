/*
 * Test helpers that reach the home screen as a user would and read back what it shows. launch
 * resolves the launcher intent through the package manager and builds the activity from it. The
 * other helpers walk the view tree, drive the ViewFlow with touch events, and inspect threads, the
 * log and installed packages. None of them keeps state of its own; all work on Robolectric's
 * current application and main looper.
 */
package com.renvibex.android.fakeiphone5.views;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.taptwo.android.widget.ViewFlow;

/**
 * The home screen as a user reaches it: started from the launcher, paged with a finger.
 */
public class HomeScreen {

	public static Main start() {
		return launch().get();
	}

	/** The home screen started from the launcher, with its life cycle in the test's hands. */
	public static ActivityController<? extends Main> launch() {
		// The launch intent comes from the manifest through the package manager, so this follows
		// whichever activity is declared as the launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.renvibex.android.fakeiphone5");
		try {
			// asSubclass throws ClassCastException when the launcher activity is not a Main.
			Class<? extends Main> launcherActivity = Class.forName(launch.getComponent().getClassName()).asSubclass(Main.class);
			// setup runs create, start, post-create and resume and makes the window visible, so
			// callers get a fully shown activity.
			return Robolectric.buildActivity(launcherActivity, launch).setup();
		} catch (ClassNotFoundException e) {
			// A missing class becomes a test failure rather than a checked error for callers.
			throw new AssertionError(e);
		}
	}

	/** The labels of the tiles under a view, in layout order. */
	public static List<String> tileNames(ViewGroup group) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < group.getChildCount(); i++) {
			// An App view counts as a tile and is not searched further, so a tile nested inside
			// another tile is not listed.
			if (group.getChildAt(i) instanceof App) {
				names.add(((TextView) group.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
			} else if (group.getChildAt(i) instanceof ViewGroup) {
				// Depth-first recursion keeps layout order: the tiles inside a group come before
				// those of the siblings that follow it.
				names.addAll(tileNames((ViewGroup) group.getChildAt(i)));
			}
		}
		return names;
	}

	/** The tile with that label under a view. */
	public static App tile(ViewGroup group, String name) {
		// Returns the first match in the same depth-first order, or null when no tile has that
		// label. The label comparison is exact and case-sensitive.
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i) instanceof App) {
				if (((TextView) group.getChildAt(i).findViewById(R.id.txtName)).getText().toString().equals(name)) {
					return (App) group.getChildAt(i);
				}
			} else if (group.getChildAt(i) instanceof ViewGroup) {
				App tile = tile((ViewGroup) group.getChildAt(i), name);
				if (tile != null) {
					return tile;
				}
			}
		}
		return null;
	}

	/** Runs the main looper until the top bar's clock thread has shown the time. */
	public static String shownTime(Main main) {
		TextView txtTime = (TextView) main.findViewById(R.id.txtTime);
		// Polls at most 50 times at 100 ms each, about five seconds, idling the main looper each
		// time so that updates posted from the clock thread run. If the time never appears, the
		// empty text is returned and the caller's assertion fails.
		for (int wait = 0; wait < 50 && txtTime.getText().length() == 0; wait++) {
			SystemClock.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return txtTime.getText().toString();
	}

	/** The threads running the clock of that class, such as TopBar, once they had time to start or end. */
	public static Set<Thread> clocks(Class<?> owner) throws InterruptedException {
		// The pause gives threads that were just started or stopped time to appear in, or leave,
		// the stack dump.
		Thread.sleep(300);
		Set<Thread> clocks = new HashSet<Thread>();
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			for (StackTraceElement frame : thread.getValue()) {
				// A thread counts once however deep its matching frame is, since the result is a
				// set. Threads left over from earlier tests in the same JVM show up too, so
				// callers compare against a set taken beforehand.
				if (frame.getClassName().equals(owner.getName() + "$CountDownRunner")) {
					clocks.add(thread.getKey());
				}
			}
		}
		return clocks;
	}

	public static ViewFlow pages(Main main) {
		return (ViewFlow) main.findViewById(R.id.viewflow);
	}

	/** Swipes to the page at that position and returns it. */
	public static View swipeTo(ViewFlow pages, int position) {
		// Each swipe heads one page toward the target, and the loop ends only once the flow
		// reports that position.
		while (pages.getSelectedItemPosition() != position) {
			swipe(pages, pages.getSelectedItemPosition() < position ? -200 : 200);
		}
		// Returns the flow's first child, which the tests treat as the page now shown.
		return pages.getChildAt(0);
	}

	/** A finger moved across the pages by distance pixels: negative goes to the next page. */
	public static void swipe(ViewFlow pages, float distance) {
		long now = SystemClock.uptimeMillis();
		// Centres the stroke on x = 200: a distance of -200 runs from 300 to 100, and 200 runs
		// from 100 to 300, all at y = 100.
		float x = 200 - distance / 2;
		pages.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100, 0));
		// Down, move and up land 50 ms apart, making the whole stroke last 100 ms.
		pages.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + distance, 100, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + distance, 100, 0));
	}

	/** Installs an app that opens http and https links, as a browser does. */
	public static void installBrowser() {
		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		packageManager.addActivityIfNotPresent(browser);
		IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
		// startActivity adds the default category to implicit intents, so a filter without it
		// would not match.
		links.addCategory(Intent.CATEGORY_DEFAULT);
		links.addDataScheme("http");
		links.addDataScheme("https");
		// Both schemes are registered, so http and https view intents resolve to this one
		// activity.
		packageManager.addIntentFilterForActivity(browser, links);
	}

	public static boolean offerWallShown() {
		return logged("offer wall");
	}

	/** Whether the AppBrain stand-in logged that it would show this. */
	public static boolean logged(String shown) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppBrain")) {
			// Only info-level entries with exactly this message count; other levels, or messages
			// with extra text, do not.
			if (item.type == Log.INFO && item.msg.equals(shown)) {
				return true;
			}
		}
		return false;
	}
}
