/*
 * Turns accelerometer readings into directional shake callbacks. The constructors register the
 * instance with the default accelerometer at UI rate, and unregister() detaches it. Each reading
 * is compared with the previous one; when the summed change is large enough, every axis whose own
 * change exceeds shakeLevel triggers one onShake call, so a single reading can report up to three
 * directions.
 */
package com.renvibex.utils.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class ShakeListener implements SensorEventListener {

	/**
	 * Direction codes passed to onShake, two per axis: UP/DOWN for y, LEFT/RIGHT for x, HIGH/BACK
	 * for z.
	 */
	public static final int DIRECTION_UP = 201;
	public static final int DIRECTION_DOWN = 202;
	public static final int DIRECTION_LEFT = 203;
	public static final int DIRECTION_RIGHT = 204;
	public static final int DIRECTION_HIGH = 205;
	public static final int DIRECTION_BACK = 206;

	private SensorManager mgr = null;

	/**
	 * Previous reading, copied from the current values just before the new values are stored.
	 */
	private double xAxisLast = -1f;
	private double yAxisLast = -1f;
	private double zAxisLast = -1f;
	private double xAxis = 0f;
	private double yAxis = 0f;
	private double zAxis = 0f;

	/**
	 * Compared with ten times the absolute value of the summed change across all three axes.
	 */
	private static final int FORCE_THRESHOLD = 300;
	/**
	 * Smallest change on a single axis, in the sensor's units, that makes that axis report a
	 * direction.
	 */
	public int shakeLevel = 35;
	private OnShakeListener mShakeListener;

	private Context context;
	
	public ShakeListener(Context context) {
		this.context = context;
		// get an instance of SensorManager
		mgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

		// register this class to the accelerometer sensor
		mgr.registerListener(this,
				mgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}
	
	public ShakeListener(Context context, OnShakeListener listener) {
		this(context);
		this.mShakeListener = listener;
	}

	public ShakeListener(Context context, int shakeLevel, OnShakeListener l) {
		this(context, l);
		this.shakeLevel = shakeLevel;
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
			xAxisLast = xAxis;
			yAxisLast = yAxis;
			zAxisLast = zAxis;
			xAxis = event.values[SensorManager.DATA_X];
			yAxis = event.values[SensorManager.DATA_Y];
			zAxis = event.values[SensorManager.DATA_Z];
			// Example: going from (0, 0, 9.8) to (0, 40, 9.8) gives a force of 400, which is above
			// 300, and the y change of 40 exceeds the default of 35, so onShake(DIRECTION_UP)
			// fires. Opposite changes cancel in the sum: x rising 20 while y falls 20 gives a
			// force of 0, and nothing is reported.
			double force = Math
					.abs((float) (xAxis + yAxis + zAxis - xAxisLast - yAxisLast - zAxisLast)) * 10;

			if (force > FORCE_THRESHOLD) {
				if (Math.abs(yAxis - yAxisLast) > shakeLevel) {
					if (yAxis - yAxisLast > 0) {
						mShakeListener.onShake(DIRECTION_UP);
					} else {
						mShakeListener.onShake(DIRECTION_DOWN);
					}
				}
				if (Math.abs(xAxis - xAxisLast) > shakeLevel) {
					if (xAxis - xAxisLast > 0) {
						mShakeListener.onShake(DIRECTION_LEFT);
					} else {
						mShakeListener.onShake(DIRECTION_RIGHT);
					}
				}
				if (Math.abs(zAxis - zAxisLast) > shakeLevel) {
					if (zAxis - zAxisLast > 0) {
						mShakeListener.onShake(DIRECTION_HIGH);
					} else {
						mShakeListener.onShake(DIRECTION_BACK);
					}
				}
			}
		}
	}

	public void setShakeLevel(int level) {
		shakeLevel = level;
	}

	public void setOnShakeListener(OnShakeListener l) {
		this.mShakeListener = l;
	}

	public static interface OnShakeListener {
		public void onShake(int direction);
	}

	public Context getContext() {
		return context;
	}
}
