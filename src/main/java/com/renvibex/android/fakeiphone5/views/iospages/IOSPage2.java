/*
 * A second home-screen page of icons that open apps, store pages, a folder dialog and a
 * lock-screen dialog. Most handlers build intents and pass them to AppUtils.launchIntent, or to
 * AppUtils.launchIntents when there are several candidates. The lock dialog starts or stops
 * MasterService and shows only the button that fits whether that service is running when the
 * dialog opens. As on IOSPage1, an ad banner is loaded after view binding unless ads were removed,
 * and removeAds stops and hides it.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.renvibex.android.fakeiphone5.MasterService;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.iospages.utils.AppUtils;
import com.renvibex.utils.AndroidPreferences;

import java.util.ArrayList;
import java.util.List;

@EViewGroup(R.layout.ios_page2)  
public class IOSPage2 extends RelativeLayout implements AppUtils.RemoveAdsListener {
	
	/**
	 * Bound before initViews; removeAds uses it too.
	 */
	@ViewById  
	protected AdView adView;
	
	public IOSPage2(Context context) {
		super(context);
	}

	public IOSPage2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IOSPage2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@AfterViews  
	public void initViews() {
		
		// No ad request is made once the billing_ads_removed preference is true.
		if(!AndroidPreferences.getBoolean(getContext(), "billing_ads_removed")) {
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
		}
	}
	
	@Click(R.id.ios_page2_calculator)  
	public void showCalculator() {
		// An explicit component: only the named package and class can receive this intent.
		Intent intent = new Intent().setClassName("com.android.calculator2","com.android.calculator2.Calculator");
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page2_clock)  
	public void showClock() {
		List<Intent> intents = new ArrayList<Intent>();
		
		// Candidate clock activities from several device makers, passed to launchIntents in this
		// order.
		intents.add(new Intent().setClassName("com.android.deskclock","com.android.deskclock.AlarmClock"));
		intents.add(new Intent().setClassName("com.htc.android.worldclock", "com.htc.android.worldclock.WorldClockTabControl"));
		intents.add(new Intent().setClassName("com.android.alarmclock","com.android.alarmclock.AlarmClock"));
		intents.add(new Intent().setClassName("com.google.android.deskclock","com.android.deskclock.DeskClock"));
		intents.add(new Intent().setClassName("com.motorola.blur.alarmclock","com.motorola.blur.alarmclock.AlarmClock"));
		intents.add(new Intent().setClassName("com.sec.android.app.clockpackage","com.sec.android.app.clockpackage.ClockPackage"));
		intents.add(new Intent().setClassName("com.sonyericsson.alarm","com.sonyericsson.alarm.Alarm"));
		
		AppUtils.launchIntents(getContext(),intents);
	}
	
	@Click(R.id.ios_page2_contacts)  
	public void showContact() {
		Uri contactUri = Uri.parse("content://contacts/people");
		Intent intent = new Intent(Intent.ACTION_VIEW, contactUri);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page2_voicememo)  
	public void showVoicememo() {
		// RECORD_SOUND_ACTION asks any app that records audio to start.
		Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page2_finance)  
	public void showFinance() {
		Uri financeUri = Uri.parse("http://finance.google.com/");
		Intent intent = new Intent(Intent.ACTION_VIEW, financeUri);
		AppUtils.launchIntent(getContext(),intent);
	}
		
	@Click(R.id.ios_page2_siri)  
	public void showSiri() {
		List<Intent> intents = new ArrayList<Intent>();
		
		intents.add(new Intent().setClassName("com.dexetra.iris", "com.dexetra.iris.SplashScreen"));
		// The second candidate opens the store details page of the same package that the first
		// candidate launches directly.
		intents.add(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dexetra.iris")));
		
		AppUtils.launchIntents(getContext(),intents);
	}
	
	@Click(R.id.ios_page2_folder)  
	public void showFolder() {	
		// Theme_Dialog gives a floating window. The title feature is removed before
		// setContentView, since window features must be requested before content is set.
		final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.ios_page_folder_inflater);
		// Touching outside the window closes the folder.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	@Click(R.id.ios_page2_face_time)  
	public void showFaceTime() {	
		// Opens the store details page for this package id instead of launching the package.
		String packageName = "com.skype.raider";
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + packageName));
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page2_icloud)  
	public void showICloud() {	
		String packageName = "com.dropbox.android";
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + packageName));
		AppUtils.launchIntent(getContext(),intent);
	}

	@Click(R.id.ios_page2_lock)
	public void showLock() {
		showLockDialog(getContext());
	}
	
	@Click(R.id.ios_page2_box10launcher)
	public void showLauncher() {
		List<Intent> intents = new ArrayList<Intent>();
		
		// A one-element list still goes through launchIntents rather than launchIntent.
		intents.add(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.renvibex.android.fakeiphone5launcher")));
		
		AppUtils.launchIntents(getContext(),intents);
	}
	
	/**
	 * Builds the dialog fresh on each call: it inflates lock_dialog, wires its three buttons,
	 * shows either enable or disable, then sets the content and shows the dialog. Every button
	 * dismisses the dialog, so the next opening checks the service state again.
	 */
	public void showLockDialog(final Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.setTitle(context.getString(R.string.lock_dialog_title));
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = li.inflate(R.layout.lock_dialog, null);
		
		Button btnPreview = (Button) v.findViewById(R.id.btnPreview);
	    btnPreview.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	// Lock_ is started through launchIntent with getContext(); showLock passes that
	        	// same context in, so both contexts match here.
	        	Intent intent = new Intent(context, Lock_.class);
				AppUtils.launchIntent(getContext(),intent);
	        	dialog.dismiss();
	        }
	    });
	    
	    Button btnEnable = (Button) v.findViewById(R.id.btnEnable);
	    btnEnable.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent intent = new Intent(context, MasterService.class);
        		// startService on a service that is already running delivers another start request
        		// rather than creating a second instance.
        		context.startService(intent);
	        	dialog.dismiss();
	        }
	    });
	    
	    Button btnDisable = (Button) v.findViewById(R.id.btnDisable);
	    btnDisable.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	Intent intent = new Intent(context, MasterService.class);
        		// stopService stops MasterService if it is running.
        		context.stopService(intent);
	        	dialog.dismiss();
	        }
	    });
	    
	    // show either enable or disable button
	    if (isMasterServiceRunning(context)) {
	    	// The running check happens once, when the dialog opens, so the visible button does
	    	// not change while the dialog stays open.
	    	btnEnable.setVisibility(View.GONE);
	    	btnDisable.setVisibility(View.VISIBLE);
        }
        else {
        	btnEnable.setVisibility(View.VISIBLE);
	    	btnDisable.setVisibility(View.GONE);
        }
	    
		dialog.setContentView(v);
		dialog.show();
	}
	
	private boolean isMasterServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. The match compares fully qualified
        // class names, so a service with the same simple name in another package is not counted.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MasterService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


	
	@Override  
    public void removeAds() {  
		// Stops any pending ad load, then GONE removes the banner and its space from the layout.
		adView.stopLoading();
		adView.setVisibility(GONE);
    }  

	@Override
	public void addRemoveAdsListener(AppUtils.RemoveAdsListener listener) {
		
	}
}
