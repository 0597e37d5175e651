package com.renvibex.utils.listener;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

/**
 * Despite the name, both helpers register or unregister only proximity sensors. A device with no
 * proximity sensor returns an empty list, so nothing happens. Exceptions are printed and
 * swallowed.
 */
public class SensorListener{
	
	/**
	 * Use this method to register a SensorEventListener.
	 *
	 * @param context the current context.
	 * @param listener the listener to register to.
	 */
	public static void registerSensors( Context context, SensorEventListener listener ) {
	    try {
	    	SensorManager sm = (SensorManager) context.getSystemService( Context.SENSOR_SERVICE );
	    	List<Sensor> sensors = sm.getSensorList( Sensor.TYPE_PROXIMITY );
	        for ( Sensor s : sensors ) {
	            sm.registerListener( listener, s, SensorManager.SENSOR_DELAY_NORMAL );
	        }
	    } catch ( Exception e ) {
	        e.printStackTrace();
	    }
	}
	
	/**
	 * Use this method to unregister a SensorEventListener.
	 * It is important to always unregister a Listener when it is no longer needed.
	 *
	 * @param context the current context.
	 * @param listener the listener to unregister.
	 */
	public static void unRegisterSensors( Activity context, SensorEventListener listener ) {
	    // Unregistering needs the same listener instance that was registered.
	    try {
	    	SensorManager sm = (SensorManager) context.getSystemService( Context.SENSOR_SERVICE );
	    	List<Sensor> sensors = sm.getSensorList( Sensor.TYPE_PROXIMITY );
	        for ( Sensor s : sensors ) {
	            sm.unregisterListener( listener, s );
	        }
	    } catch ( Exception e ) {
	        e.printStackTrace();
	    }
	}
}
