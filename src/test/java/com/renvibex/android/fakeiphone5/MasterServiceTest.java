/*
 * Checks under Robolectric that MasterService disables the keyguard while it runs and answers a
 * screen-off broadcast by starting the Lock_ activity in a new task. After the service is
 * destroyed, the keyguard must be back and screen-off must start nothing.
 */
package com.renvibex.android.fakeiphone5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.renvibex.android.fakeiphone5.views.iospages.Lock_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager;

@RunWith(RobolectricTestRunner.class)
public class MasterServiceTest {

	@Test
	public void screenOffShowsTheLockWhileTheServiceRunsAndTheKeyguardComesBackAfter() {
		Application application = RuntimeEnvironment.getApplication();
		KeyguardManager keyguardManager = (KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE);
		// For the assert after create to hold, the service's disabling must show through this
		// lock, which the test makes itself.
		ShadowKeyguardManager.ShadowKeyguardLock keyguard = Shadow.extract(keyguardManager.newKeyguardLock("test"));

		ServiceController<MasterService> service = Robolectric.buildService(MasterService.class).create();
		assertFalse(keyguard.isEnabled());

		application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts reach their receivers through the main looper, so the looper is idled before
		// the test looks for a started activity.
		shadowOf(Looper.getMainLooper()).idle();
		Intent lock = shadowOf(application).getNextStartedActivity();
		assertEquals(Lock_.class.getName(), lock.getComponent().getClassName());
		// The new-task flag is required because the activity is started from outside any activity.
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		service.destroy();
		assertTrue(keyguard.isEnabled());
		application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		// No started activity shows that the screen-off receiver went away when the service was
		// destroyed.
		assertEquals(null, shadowOf(application).getNextStartedActivity());
	}
}
