/*
 * Tests that SoundPoolManager plays a loaded sound by its key and returns -1 for a key it does not
 * hold.
 */
package com.renvibex.utils.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import com.renvibex.utils.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundPoolManagerTest {

	@Test
	public void aLoadedSoundPlaysByItsKeyAndAnUnknownKeyGivesMinusOne() throws ReflectiveOperationException {
		// The manager is a singleton kept in a static field; clearing it makes getInstance build a
		// new one for this activity.
		Field instance = SoundPoolManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SoundPoolManager sounds = SoundPoolManager.getInstance(activity);
		sounds.initSounds();

		// Robolectric's sound pool reads no file, so any resource stands for the sound
		sounds.addSounds(new ApkSound[] { new ApkSound(1, R.drawable.common_settings_yes) });
		// Loading completes asynchronously, so the test polls every 50 ms, up to 100 times (5 s),
		// until a sound is held.
		for (int wait = 0; wait < 100 && sounds.size() == 0; wait++) {
			SystemClock.sleep(50);
		}

		// Playing a loaded sound gives a positive stream id.
		assertTrue(sounds.playSound(1) > 0);
		assertEquals(-1, sounds.playSound(2));
		sounds.release();
	}
}
