/*
 * Pins the edges of the battery and signal bands that PhoneInformations maps to drawables. Each
 * band is checked at its lowest value and at the value just below it.
 */
package com.renvibex.android.fakeiphone5.utils;

import static org.junit.Assert.assertEquals;

import com.renvibex.android.fakeiphone5.R;

import org.junit.Test;

public class PhoneInformationsTest {

	/**
	 * PhoneInformations keeps the level and plug state statically, so both are set before the icon
	 * is read and stay set for later calls.
	 */
	private static int battery(int level, int plugged) {
		PhoneInformations.setBatteryLevel(level);
		PhoneInformations.setBatteryPlugged(plugged);
		return PhoneInformations.getBatteryImage();
	}

	@Test
	public void batteryBandsAtTheirEdges() {
		// The pairs below give these bands: 90 and above is full, 70 to 89 middle-full, 50 to 69
		// middle, 25 to 49 middle-empty, and under 25 empty.
		assertEquals(R.drawable.battery_full, battery(90, 0));
		assertEquals(R.drawable.battery_middle_full, battery(89, 0));
		assertEquals(R.drawable.battery_middle_full, battery(70, 0));
		assertEquals(R.drawable.battery_middle, battery(69, 0));
		assertEquals(R.drawable.battery_middle, battery(50, 0));
		assertEquals(R.drawable.battery_middle_empty, battery(49, 0));
		assertEquals(R.drawable.battery_middle_empty, battery(25, 0));
		assertEquals(R.drawable.battery_empty, battery(24, 0));
		// A plug value of 2 wins over the level: 10 alone would give the empty icon, but plugged
		// in it gives the charging icon.
		assertEquals(R.drawable.battery_charging, battery(10, 2));
	}

	@Test
	public void signalBandsAtTheirEdges() {
		// Signal bands are 20 wide from 10 up: 90 and above is five bars, 70 to 89 four, 50 to 69
		// three, 30 to 49 two, 10 to 29 one, and under 10 none.
		assertEquals(R.drawable.network_5, PhoneInformations.getPhoneNetworkImage(90));
		assertEquals(R.drawable.network_4, PhoneInformations.getPhoneNetworkImage(89));
		assertEquals(R.drawable.network_4, PhoneInformations.getPhoneNetworkImage(70));
		assertEquals(R.drawable.network_3, PhoneInformations.getPhoneNetworkImage(69));
		assertEquals(R.drawable.network_3, PhoneInformations.getPhoneNetworkImage(50));
		assertEquals(R.drawable.network_2, PhoneInformations.getPhoneNetworkImage(49));
		assertEquals(R.drawable.network_2, PhoneInformations.getPhoneNetworkImage(30));
		assertEquals(R.drawable.network_1, PhoneInformations.getPhoneNetworkImage(29));
		assertEquals(R.drawable.network_1, PhoneInformations.getPhoneNetworkImage(10));
		assertEquals(R.drawable.network_0, PhoneInformations.getPhoneNetworkImage(9));
	}
}
