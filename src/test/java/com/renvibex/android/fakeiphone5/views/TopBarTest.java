package com.renvibex.android.fakeiphone5.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class TopBarTest {

	private static int shownImage(Main main, int id) {
		return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static void network(NetworkInfo active) {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(active);
		if (active != null) {
			shadowOf(connectivity).setNetworkInfo(active.getType(), active);
		}
	}

	@Test
	public void batteryBroadcastPicksTheIcon() {
		Main main = HomeScreen.start();

		main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 60).putExtra("plugged", 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.battery_middle, shownImage(main, R.id.imgBattery));

		main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 60)
				.putExtra("plugged", BatteryManager.BATTERY_PLUGGED_USB));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.battery_charging, shownImage(main, R.id.imgBattery));
	}

	@Test
	public void wifiShowsItsIconAndTheApnNameInsteadOf3G() {
		network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
				true, NetworkInfo.State.CONNECTED));
		Main main = HomeScreen.start();

		assertEquals(View.VISIBLE, main.findViewById(R.id.imgNetwork).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.txtNetwork).getVisibility());
		assertEquals(TestApp.CarriersHost.APN, ((TextView) main.findViewById(R.id.txtApn)).getText().toString());
	}

	@Test
	public void noNetworkHidesBothNetworkViews() {
		network(null);
		Main main = HomeScreen.start();

		assertEquals(View.INVISIBLE, main.findViewById(R.id.imgNetwork).getVisibility());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.txtNetwork).getVisibility());
	}
}
