/*
 * Tests the sensor listeners by installing fake sensors in Robolectric's sensor manager and
 * feeding them events. ProximityListener reports one change per near/far switch, ShakeListener
 * reports a direction for a strong enough jolt, and TurnListener reports a turn once the opposite
 * side was seen. Each listener receives events without an explicit register call, so the sensor is
 * installed before the listener is built.
 */
package com.renvibex.utils.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
	private final List<String> heard = new ArrayList<String>();

	private Sensor install(int type) {
		// The sensor is added to the manager before any listener is built, so the listener has one
		// to register with.
		Sensor sensor = ShadowSensor.newInstance(type);
		sensors.addSensor(sensor);
		return sensor;
	}

	private void send(Sensor sensor, float... values) {
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
	}

	@Test
	public void proximityNearThenFarFiresOnce() {
		Sensor proximity = install(Sensor.TYPE_PROXIMITY);
		// With a maximum range of 5, a reading of 5 counts as far and 0 as near.
		shadowOf(proximity).setMaximumRange(5);
		ProximityListener listener = new ProximityListener(context, new ProximityListener.OnProximityChangeListener() {
			@Override
			public void onProximityChanged() {
				heard.add("proximity");
			}
		});

		send(proximity, 5);
		send(proximity, 0);
		send(proximity, 0);
		send(proximity, 5);
		send(proximity, 5);
		// Repeated readings are not changes, and only one of the two switches fires, so these five
		// readings yield exactly one call.
		assertEquals(1, heard.size());

		listener.unregister();
		// unregister detaches the listener from every sensor; registerSensors attaches it again to
		// the proximity sensor.
		assertFalse(sensors.hasListener(listener));
		SensorListener.registerSensors(context, listener);
		assertTrue(sensors.hasListener(listener, proximity));
	}

	@Test
	public void aShakePastTheThresholdReportsItsDirectionAndASmallOneNothing() {
		Sensor accelerometer = install(Sensor.TYPE_ACCELEROMETER);
		new ShakeListener(context, new ShakeListener.OnShakeListener() {
			@Override
			public void onShake(int direction) {
				heard.add("shake " + direction);
			}
		});

		send(accelerometer, 0, 40, 0);
		send(accelerometer, 0, 45, 0);
		send(accelerometer, -40, 45, 0);

		// These three readings must yield exactly two shakes, up then right; changing the
		// threshold or the axis signs changes this list.
		assertEquals("[shake " + ShakeListener.DIRECTION_UP + ", shake " + ShakeListener.DIRECTION_RIGHT + "]", heard.toString());
	}

	@Test
	public void aTurnFiresOnlyAfterTheOppositeSideWasSeen() {
		Sensor accelerometer = install(Sensor.TYPE_ACCELEROMETER);
		new TurnListener(context, new TurnListener.OnTurnListener() {
			@Override
			public void onTurnUp() {
				heard.add("up");
			}

			@Override
			public void onTurnDown() {
				heard.add("down");
			}
		});

		// The first readings with positive z fire nothing, since no opposite side has been seen
		// yet; the whole run must end with exactly one down followed by one up.
		send(accelerometer, 0, 0, 9.5f);
		send(accelerometer, 0, 0, 9.8f);
		send(accelerometer, 0, 0, 0);
		send(accelerometer, 0, 0, -9.5f);
		send(accelerometer, 0, 0, 9.5f);

		assertEquals("[down, up]", heard.toString());
	}
}
