/*
 * Checks the top bar of the home screen. It covers the battery icon chosen from battery
 * broadcasts; the network icon, 3G label and APN name chosen from connectivity and carrier data;
 * and whether the clock thread, battery receiver and signal listener follow the activity's life
 * cycle. Network state is set through the connectivity shadow before the activity starts, so the
 * bar reads it during creation.
 */
package com.renvibex.android.fakeiphone5.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.TestApp;
import com.renvibex.android.fakeiphone5.utils.PhoneInformations;
import com.renvibex.android.fakeiphone5.utils.PhoneInformations.NetworkStatus;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
public class TopBarTest {

	private static int shownImage(Main main, int id) {
		// Reads the resource id the shown drawable was loaded from, so icons compare as R.drawable
		// ids.
		return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static void network(NetworkInfo active) {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network and its per-type entry are both set, so lookups by type agree with
		// the active one. Passing null clears only the active network.
		shadowOf(connectivity).setActiveNetworkInfo(active);
		if (active != null) {
			shadowOf(connectivity).setNetworkInfo(active.getType(), active);
		}
	}

	private static int batteryReceivers() {
		int receivers = 0;
		// Counts every receiver in the application whose filter has the battery action, whoever
		// registered it.
		for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			if (registered.getIntentFilter().hasAction(Intent.ACTION_BATTERY_CHANGED)) {
				receivers++;
			}
		}
		return receivers;
	}

	/** Carrier settings with no preferred APN. */
	public static class NoApn extends TestApp.CarriersHost {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// An empty cursor, so there is no row to read a preferred APN name from.
			return new MatrixCursor(new String[] { "_id", "name" });
		}
	}

	@Test
	public void batteryBroadcastPicksTheIcon() {
		Main main = HomeScreen.start();

		// Level 60 falls in the 50 to 69 band, which gives the middle icon while unplugged.
		main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 60).putExtra("plugged", 0));
		// The broadcast is delivered on the main looper, so the looper must be idled before the
		// icon is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.battery_middle, shownImage(main, R.id.imgBattery));

		// Same level, now plugged into USB: the plug state overrides the level and the charging
		// icon shows.
		main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 60)
				.putExtra("plugged", BatteryManager.BATTERY_PLUGGED_USB));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.battery_charging, shownImage(main, R.id.imgBattery));
	}

	@Test
	public void wifiShowsItsIconAndTheApnNameInsteadOf3G() {
		// Wi-Fi is made the active, connected network before the start.
		network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
				true, NetworkInfo.State.CONNECTED));
		Main main = HomeScreen.start();

		assertEquals(View.VISIBLE, main.findViewById(R.id.imgNetwork).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.txtNetwork).getVisibility());
		// The name comes from TestApp.CarriersHost, which answers every carrier query with its
		// single row.
		assertEquals(TestApp.CarriersHost.APN, ((TextView) main.findViewById(R.id.txtApn)).getText().toString());
	}

	@Test
	public void noPreferredApnAndNoMobileRadioGiveNoNameAndNoNetwork() {
		ProviderInfo telephony = new ProviderInfo();
		telephony.authority = "telephony";
		// A provider for the same authority is created after TestApp's, so carrier queries in this
		// test find no rows.
		Robolectric.buildContentProvider(NoApn.class).create(telephony);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
		// Wi-Fi exists but is disconnected, and there is no mobile network at all; the assertion
		// below expects this to read as NONE.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		Main main = HomeScreen.start();

		assertNull(PhoneInformations.getAPNName(main));
		assertEquals(NetworkStatus.NONE, PhoneInformations.getNetworkStatus(main));
	}

	@Test
	public void comingBackToTheHomeScreenKeepsOneClockAndOneBatteryReceiver() throws InterruptedException {
		// Clock threads from earlier tests may still be alive, so they are collected first and
		// subtracted later.
		Set<Thread> clocks = HomeScreen.clocks(TopBar.class);
		ActivityController<? extends Main> home = HomeScreen.launch();

		// If resume added a clock or receiver that pause did not remove, these two extra rounds
		// would show up as extra threads or receivers.
		home.pause().resume().pause().resume();

		Set<Thread> running = HomeScreen.clocks(TopBar.class);
		running.removeAll(clocks);
		assertEquals(1, running.size());
		// Exactly one battery receiver may exist in the whole application.
		assertEquals(1, batteryReceivers());
	}

	@Test
	public void closingTheHomeScreenStopsTheClockAndTheSignalListener() throws InterruptedException {
		Set<Thread> clocks = HomeScreen.clocks(TopBar.class);
		ActivityController<? extends Main> home = HomeScreen.launch();
		// Both are taken before destroy, while the activity still exists.
		TelephonyManager telephony = (TelephonyManager) home.get().getSystemService(Context.TELEPHONY_SERVICE);
		ImageView signal = (ImageView) home.get().findViewById(R.id.imgPhoneNetwork);
		Set<Thread> running = HomeScreen.clocks(TopBar.class);
		running.removeAll(clocks);
		assertEquals(1, running.size());

		home.pause().stop().destroy();
		// The icon is cleared so that any update after destroy would show: a signal change pushed
		// now must leave it null.
		signal.setImageDrawable(null);
		shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder().build());

		assertNull(signal.getDrawable());
		// Of this launch's clock threads, none may still be alive.
		running.retainAll(HomeScreen.clocks(TopBar.class));
		assertEquals(0, running.size());
		assertEquals(0, batteryReceivers());
	}

	@Test
	public void noNetworkHidesBothNetworkViews() {
		// No active network at all.
		network(null);
		Main main = HomeScreen.start();

		assertEquals(View.INVISIBLE, main.findViewById(R.id.imgNetwork).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.txtNetwork).getVisibility());
	}
}
