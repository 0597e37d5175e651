/*
 * Handles the screen broadcasts registered by MasterService. On screen off it starts the Lock_
 * activity in a new task; on screen on it does nothing.
 */
package com.renvibex.android.fakeiphone5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvibex.android.fakeiphone5.views.iospages.Lock_;

final class ScreenOnOffBroadcastReceiver extends BroadcastReceiver {
	
	ScreenOnOffBroadcastReceiver(MasterService masterService) {
		
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			Intent lockScreen = new Intent(context, Lock_.class);
			// Starting an activity from a receiver's Context, which is not an Activity, requires
			// FLAG_ACTIVITY_NEW_TASK.
			lockScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(lockScreen);
		}		
		
		// Screen-on is received but deliberately left without action.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			
		}
	}	
}
