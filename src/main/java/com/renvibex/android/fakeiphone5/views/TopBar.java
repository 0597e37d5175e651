/*
 * A status bar that shows the clock, battery, cellular signal, APN name and data-network type.
 * initViews starts a background thread that calls showTime every second. setActivity stores the
 * Activity and calls getPhoneInformations, which registers a battery receiver and a
 * signal-strength listener that update the images as events arrive. onDestroy stops the thread and
 * unregisters both. A subclass assigns the child view fields after inflation, so they are null
 * before that.
 */
package com.renvibex.android.fakeiphone5.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.utils.PhoneInformations;
import com.renvibex.android.fakeiphone5.utils.PhoneInformations.NetworkStatus;
import com.renvibex.utils.AndroidInternet;

import java.util.Date;

public class TopBar extends RelativeLayout {
	
	//Time
	private Thread myThread = null;
	/**
	 * Both are created by initViews; the thread stops only through the interrupt in onDestroy.
	 */
	private Runnable runnable = null;
	protected TextView txtTime;
	
	//Battery
	protected ImageView imgBattery;
	
	//Phone network
	protected ImageView imgPhoneNetwork;

	//Apn infos
	protected TextView txtApn;
	
	//Network
	protected ImageView imgNetwork;
	protected TextView txtNetwork;
	
	
	/**
	 * Set by setActivity; registration and unregistration both go through it, so the same Activity
	 * must be in place for both.
	 */
	private Activity context = null;
	
	public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	public void initViews(){
		runnable = new CountDownRunner();
		myThread = new Thread(runnable);
		myThread.start();
	}
	
	 //--------------------------------
    // Time management
    //--------------------------------
    
    public void showTime(){
            // Any exception, such as txtTime not yet bound, is swallowed, and that tick changes
            // nothing.
            try {
                    //Getting time
                        Date dt = new Date();
                        int hours = dt.getHours();
                        int minutes = dt.getMinutes();

                        //Transform in 12-hour format
                        String s = "AM";
                        if(hours >= 12){
                        	s = "PM";
                        }
                        // Hour 0 gives 12 AM, 12 gives 12 PM and 13 gives 1 PM; minutes under 10
                        // get a leading zero, so 13:05 shows as 1:05 PM.
                        int displayHours = (hours % 12 == 0) ? 12 : hours % 12;
                        String curTime = displayHours + ":" + (minutes < 10 ? "0" : "") + minutes + " " + s;
                        
                        //Modifying the views in UI thread
                        txtTime.setText(curTime);
            } catch (Exception e) {
            }
    }
    

    
    //--------------------------------
    // Phone informations
    //--------------------------------
    private BroadcastReceiver batteryLevelListener = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                   // Both default to 0 if the extras are absent; a plugged value of 0 selects by
                   // level, and any other value selects the charging image.
                   int level = intent.getIntExtra("level", 0);
                   int plugged = intent.getIntExtra("plugged", 0);
                   PhoneInformations.setBatteryLevel(level);
                   
                   PhoneInformations.setBatteryPlugged(plugged);
                   
                   // Broadcast receivers run on the main thread, so the image can be set directly
                   // here.
                   imgBattery.setImageResource(PhoneInformations.getBatteryImage());
               
            }
    };
    
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
    	
    	@SuppressWarnings("deprecation")
		@Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            // GSM strength arrives as ASU 0..31, or 99 when unknown. For example, 20 gives
            // 20/31*100 = 64.5, cast to 64, which selects network_3; 99 gives 319 and the top
            // image.
            int asu = signalStrength.getGsmSignalStrength();
            
            //0..31 converted to percents
            int signalStrengthPercent = (int) (asu / 31.0 * 100.0);
            
            imgPhoneNetwork.setImageResource(PhoneInformations.getPhoneNetworkImage(signalStrengthPercent));
            
            super.onSignalStrengthsChanged(signalStrength);
        }
    };
    
    public void getPhoneInformations(){
            //Battery
            try{
                    // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state
                    // at once and the icon is filled without waiting.
                    context.registerReceiver(batteryLevelListener, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            } catch(Exception e){
            		e.printStackTrace();
            }
            
            //Phone network
            try{
                    // A null name from PhoneInformations leaves the label empty.
                    txtApn.setText(PhoneInformations.getAPNName(context));
            } catch(Exception e){
            	e.printStackTrace();
            }
            
            //Network
            try{
                    TelephonyManager telManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            		// Stays active until onDestroy passes LISTEN_NONE with the same listener.
            		telManager.listen(phoneStateListener , PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            } catch(Exception e){
            		e.printStackTrace();
            }
            
            
            try{
                    // Network views are set once here, not on later changes; a NONE status leaves
                    // them as they were.
                    if(!AndroidInternet.isAvailable(context)){
                            txtNetwork.setVisibility(View.INVISIBLE);
                            imgNetwork.setVisibility(View.INVISIBLE);
                    }
                    else{
                            //Setting network informations
                    		NetworkStatus network = PhoneInformations.getNetworkStatus(context);
                            if(network == NetworkStatus.WIFI){
                                    txtNetwork.setVisibility(View.INVISIBLE);
                                    imgNetwork.setVisibility(View.VISIBLE);
                                    imgNetwork.setImageResource(PhoneInformations.getWifiLevelImage(context));
                            }
                            else if(network == NetworkStatus.THREEG){
                                    txtNetwork.setVisibility(View.VISIBLE);
                                    imgNetwork.setVisibility(View.INVISIBLE);
                            }
                    }
            } catch(Exception e){
            		e.printStackTrace();
            }
    }
    
    public void setActivity(Activity context){
            this.context=context;
            
            // The child views must already be bound, since getPhoneInformations writes to txtApn
            // and the network views.
            this.getPhoneInformations();
    }
    
    /**
     * Stops the clock thread and the signal listener, and unregisters the battery receiver.
     */
    public void onDestroy(){
            // The interrupt wakes the clock loop from sleep or ends it at its next flag check.
            myThread.interrupt();
            try{
                    context.unregisterReceiver(batteryLevelListener);
            } catch(Exception e){
                    e.printStackTrace();
            }
            try{
                    ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            } catch(Exception e){
                    e.printStackTrace();
            }
    }
    
    //--------------------------------
    // Threads, time management
    //--------------------------------
    
    class CountDownRunner implements Runnable{
        public void run() {
            // Catching InterruptedException clears the flag, so it is set again in the catch;
            // without that the loop would never see it and would not exit.
            while(!Thread.currentThread().isInterrupted()){
                try {
                        showTime();
                        Thread.sleep(1000);
                } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                } catch(Exception e){
                        
                }
           }
        }
    }
	
	
}
