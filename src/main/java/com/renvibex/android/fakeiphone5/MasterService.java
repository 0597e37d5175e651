/*
 * Keeps the system keyguard disabled for as long as the service lives. It also routes screen
 * on/off broadcasts to ScreenOnOffBroadcastReceiver, which opens the app's own lock activity when
 * the screen goes off. onCreate sets up the keyguard lock and the receiver, and onDestroy undoes
 * both.
 */
package com.renvibex.android.fakeiphone5;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

public class MasterService extends Service {

	/**
	 * Set in onCreate and used again in onDestroy, so onDestroy relies on onCreate having run
	 * first.
	 */
	private KeyguardManager keyguardManager;
	private KeyguardManager.KeyguardLock keyguardLock;	
	
	/**
	 * The receiver is built when the field is initialised; its constructor takes this service but
	 * does not store it.
	 */
	private BroadcastReceiver screenOnOffBroadcastReceiver = new ScreenOnOffBroadcastReceiver(this);
	
	private IBinder binder = new MasterBinder(this);
	
	private final class MasterBinder extends Binder {

		public MasterBinder(MasterService masterService) {
			
		}		
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Bound clients get a Binder that adds no methods of its own.
		return binder;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
		keyguardLock = keyguardManager.newKeyguardLock(getPackageName());
		// The lock is tagged with the package name and stays disabled until reenableKeyguard is
		// called in onDestroy.
		keyguardLock.disableKeyguard();
		
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
		intentFilter.addAction(Intent.ACTION_SCREEN_ON);
		
		// Screen on/off broadcasts are only delivered to receivers registered at runtime, so this
		// registration is what makes the receiver work.
		registerReceiver(screenOnOffBroadcastReceiver, intentFilter);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(screenOnOffBroadcastReceiver);
		// The receiver is unregistered before the keyguard is re-enabled, so no new lock activity
		// is launched after teardown begins.
		keyguardLock.reenableKeyguard();
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

}
