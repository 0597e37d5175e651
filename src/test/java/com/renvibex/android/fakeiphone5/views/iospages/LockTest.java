/*
 * Tests the Lock activity: its day, date and year texts, closing with a fade once the slide switch
 * reaches its end, stopping its clock thread when destroyed, and showing the noon hour as 12.
 * HomeScreen.clocks gives the threads run for a class, so the clock test compares the sets taken
 * before and after.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.HomeScreen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.rabisoft.android.widget.SlideSwitch;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockTest {

	private static String text(Lock lock, int id) {
		return ((TextView) lock.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTodayAndClosesWithTheFadeWhenSlidToTheEnd() {
		Lock lock = Robolectric.buildActivity(Lock_.class).setup().get();
		Date today = new Date();

		// The expected texts use the same patterns and the default locale, so the test holds in
		// any locale.
		assertEquals(new SimpleDateFormat("EEEE", Locale.getDefault()).format(today), text(lock, R.id.txtDay));
		assertEquals(new SimpleDateFormat("d MMMM", Locale.getDefault()).format(today), text(lock, R.id.txtDate));
		assertEquals(new SimpleDateFormat("yyyy", Locale.getDefault()).format(today), text(lock, R.id.txtYear));

		SlideSwitch unlocker = (SlideSwitch) lock.findViewById(R.id.sldUnlocker);
		// Half way must not unlock; only the maximum progress finishes the activity.
		unlocker.setProgress(unlocker.getMax() / 2);
		assertFalse(lock.isFinishing());
		unlocker.setProgress(unlocker.getMax());
		assertTrue(lock.isFinishing());
		assertEquals(R.anim.common_alpha_in, shadowOf(lock).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void closingTheLockScreenStopsItsClock() throws InterruptedException {
		Set<Thread> clocks = HomeScreen.clocks(Lock.class);
		ActivityController<Lock_> lock = Robolectric.buildActivity(Lock_.class).setup();
		Set<Thread> running = HomeScreen.clocks(Lock.class);
		// Removing the threads that were already running leaves exactly the clock this lock screen
		// started.
		running.removeAll(clocks);
		assertEquals(1, running.size());

		lock.pause().stop().destroy();

		// Keeping only those still running: after destroy none may remain.
		running.retainAll(HomeScreen.clocks(Lock.class));
		assertEquals(0, running.size());
	}

	@Test
	public void the12OClockHourShows12() {
		TimeZone zone = TimeZone.getDefault();
		try {
			Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			// For example, at 03:10 UTC this is 190, so the offset is 750 - 190 = 560 minutes, 9 h
			// 20 min ahead, which makes local time 12:30.
			int minutesOfDay = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE);
			// A zone in which it is now 12:30
			TimeZone.setDefault(new SimpleTimeZone((12 * 60 + 30 - minutesOfDay) * 60000, "half past noon"));
			Lock lock = Robolectric.buildActivity(Lock_.class).setup().get();

			lock.showTime();

			assertEquals("12:30", text(lock, R.id.txtTime));
		} finally {
			// The default zone is shared by the whole JVM, so it is restored even when the
			// assertion fails; otherwise later tests would run in the shifted zone.
			TimeZone.setDefault(zone);
		}
	}
}
