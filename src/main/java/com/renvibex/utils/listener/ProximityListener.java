/*
 * Reports each time an object that was near the proximity sensor moves away again. The constructor
 * registers the instance with every proximity sensor, so unregister() must be called to stop
 * updates. onSensorChanged keeps a near flag and calls the callback once on each near-to-far
 * transition.
 */
package com.renvibex.utils.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class ProximityListener implements SensorEventListener{
	
	/**
	 * Set by any reading below the sensor's maximum range and cleared when a reading equals that
	 * maximum.
	 */
	private boolean somethingWasNear = false;
	private Context context;
	private OnProximityChangeListener listener;
	
	public ProximityListener(Context context, OnProximityChangeListener listener){
		this.context = context;
		this.listener = listener;
		registerSensors(context, this);
	}
	
	public void unregister(){
		unRegisterSensors(context, this);
	}
	
	/**
	 * Registers the listener with every proximity sensor the manager lists; any exception is
	 * printed and swallowed.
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
	public static void unRegisterSensors( Context context, SensorEventListener listener ) {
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

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy){
		// Nothing to do here
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_PROXIMITY){
			float val = event.values[0];
			float max = event.sensor.getMaximumRange();
			// Only a reading exactly at the maximum range counts as far. For example, on a sensor
			// with range 5, the readings 0 then 5 fire the callback once, and a second 5 fires
			// nothing.
			if(val == max){
				if(somethingWasNear ){
					somethingWasNear = false;
					listener.onProximityChanged();
				}
			}else{
				somethingWasNear = true;
			}
		}
	}
	
	public interface OnProximityChangeListener{		
		public void onProximityChanged();
	}
}
