package com.renvibex.android.fakeiphone5.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.renvibex.android.fakeiphone5.R;

/**
 * Static helpers that turn device state into status-bar drawables. Battery values are shared
 * process-wide and hold whatever the last setter call stored.
 */
public class PhoneInformations {
	/**
	 * Shown until the first battery update arrives: full and unplugged.
	 */
	private static int batteryLevel = 100;
	private static int batteryPlugged = 0;
	
	public enum NetworkStatus{
		WIFI,
		THREEG,
		NONE,
	}
	
	/**
	 * <p>Saves the battery level</p>
	 * @param newBatteryLevel Battery level (0 to 100)
	 */
	public static void setBatteryLevel(int newBatteryLevel){
		batteryLevel = newBatteryLevel;
	}
	
	/**
	 * <p>Saves the battery plugged status</p>
	 * @param newBatteryPlugged Battery plugged (0 if not plugged, 1 if plugged, ...)
	 */
	public static void setBatteryPlugged(int newBatteryPlugged){
		batteryPlugged = newBatteryPlugged;
	}
	
	/**
	 * <p>Get the battery level</p>
	 * @return Battery level (0 to 100)
	 */
	private static int getBatteryLevel(){
		return batteryLevel;
	}
	
	/**
	 * <p>Retrieve the correct image for the battery setup (ie: charge level, plugged)</p>
	 * @return The int of the drawable resource.
	 */
	public static int getBatteryImage(){
		int level = getBatteryLevel();
		// Any nonzero plug state wins over the level, so a plugged phone at 10 still shows the
		// charging icon.
		if(batteryPlugged != 0){
			return R.drawable.battery_charging;
		}
		else if(level >= 90){
			return R.drawable.battery_full;
		}
		else if(level >= 70){
			return R.drawable.battery_middle_full;
		}
		else if(level >= 50){
			return R.drawable.battery_middle;
		}
		else if(level >= 25){
			return R.drawable.battery_middle_empty;
		}
		else{
			return R.drawable.battery_empty;
		}
	}
	
	/**
	 * <p>Retrieve the current network status (wifi, 3g, none)</p>
	 * @return NetworkStatus.
	 */
	public static NetworkStatus getNetworkStatus(Activity context){
		ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Wifi is checked before mobile, so a device with both available reports WIFI.
        NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (wifi.isAvailable()) {
            return NetworkStatus.WIFI;
        } else if (mobile != null && mobile.isAvailable()) {
            return NetworkStatus.THREEG;
        }
        return NetworkStatus.NONE;
	}
	
	/**
	 * <p>Retrieve the current APN name</p>
	 * @return APN name.
	 */
	public static String getAPNName(Activity context){
		Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

        // Only the first row of the preferred-APN query and its "name" column are read. With no
        // preferred APN the name is null.
        Cursor c = context.getContentResolver().query(PREFERRED_APN_URI, null, null, null, null);
        if (c == null) {
            return null;
        }
        String name = null;
        if (c.moveToFirst()) {
            int index = c.getColumnIndex("name");
            name = c.getString(index);
        }
        c.close();
        return name;
	}
	
	/**
	 * <p>Retrieve the image matching the level of Wifi reception</p>
	 * @return The int of the drawable resource.
	 */
	public static int getWifiLevelImage(Activity context){
		int retour = R.drawable.network_wifi_full;
		
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	    WifiInfo info = wifi.getConnectionInfo();
	    // With 4 levels the result is 0..3.
	    int wifiSignalStrength = WifiManager.calculateSignalLevel(info.getRssi(), 4);
	    
	    switch(wifiSignalStrength){
	    case 3:
	    	return R.drawable.network_wifi_full;
	    case 2:
	    	return R.drawable.network_wifi_medium_full;
	    case 1:
	    	return R.drawable.network_wifi_medium_low;
	    case 0:
	    	return R.drawable.network_wifi_low;
	    default:
	    	return retour;
	    }
	}
	

	/**
	 * <p>Retrieve the APN network image.</p>
	 * @param percents The network percents to get the image.
	 * @return APN signal image.
	 */
	public static int getPhoneNetworkImage(int percents){
		// Bands are checked from the top down. For example, 45 gives network_2 and 9 gives
		// network_0. Anything at or above 90, including values over 100, gives network_5.
		if(percents >= 90){
			return R.drawable.network_5;
		}
		else if(percents >= 70){
			return R.drawable.network_4;
		}
		else if(percents >= 50){
			return R.drawable.network_3;
		}
		else if(percents >= 30){
			return R.drawable.network_2;
		}
		else if(percents >= 10){
			return R.drawable.network_1;
		}
		else{
			return R.drawable.network_0;
		}
	}
}
