/*
 * Detects the device flipping between face up and face down from the accelerometer's z value. The
 * constructors register the instance with the default accelerometer, and unregister() detaches it.
 * Each reading beyond ±9 marks that side, and the callback fires only when the opposite side was
 * marked first, so the first side seen after creation reports nothing.
 */
package com.renvibex.utils.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class TurnListener implements SensorEventListener {

	private SensorManager mgr = null;

	private double zAxis = 0;

	private static final int TURN_THRESHOLD_UP = 9;
	private static final int TURN_THRESHOLD_DOWN = -9;
	/**
	 * Record which side was last seen beyond its threshold; the other side's flag is cleared only
	 * when a callback fires.
	 */
	private boolean turnUp = false, turnDown = false;
	private OnTurnListener mTurnListener;
	private Context context;

	public TurnListener(Context context) {
		this.context = context;
		this.mgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		this.mgr.registerListener(this,
				mgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	public TurnListener(Context context, OnTurnListener listener) {
		this(context);
		mTurnListener = listener;
	}
	
	public void unregister(){
		try {
	    	SensorManager sm = (SensorManager) context.getSystemService( Context.SENSOR_SERVICE );
	    	List<Sensor> sensors = sm.getSensorList( Sensor.TYPE_ACCELEROMETER );
	        for ( Sensor s : sensors ) {
	            sm.unregisterListener( this, s );
	        }
	    } catch ( Exception e ) {
	        e.printStackTrace();
	    }
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// Nothing to do when accuracy changes
	}

	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			zAxis = event.values[SensorManager.DATA_Z];
			// Example: z of 9.8 sets turnUp with no callback; a later -9.8 clears turnUp and calls
			// onTurnDown. Readings between -9 and 9 change nothing.
			if (zAxis > TURN_THRESHOLD_UP) {
				turnUp = true;
				if (turnDown) {
					turnDown = false;
					mTurnListener.onTurnUp();
				}
			}
			if (zAxis < TURN_THRESHOLD_DOWN) {
				turnDown = true;
				if (turnUp) {
					turnUp = false;
					mTurnListener.onTurnDown();
				}
			}
		}
	}

	public void setOnTurnListener(OnTurnListener l) {
		this.mTurnListener = l;
	}

	public static interface OnTurnListener {
		public void onTurnUp();

		public void onTurnDown();
	}

	public Context getContext() {
		return context;
	}
}
