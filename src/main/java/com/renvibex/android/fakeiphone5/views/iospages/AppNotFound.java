/*
 * Shows a screen with a back button and an ad banner, and reports start and stop to EasyTracker
 * analytics. onCreate runs first, storing the activity in context and setting the static
 * ACTIVITY_NAME. initViews runs once the annotated views are bound and loads an ad unless the
 * billing_ads_removed preference is set. showError tells the user by toast and passes the
 * exception to ACRA, printing any failure of its own.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.utils.AndroidPreferences;
import com.renvibex.utils.AndroidToast;

import org.acra.ErrorReporter;

@EActivity(R.layout.app_not_found)  
public class AppNotFound extends Activity {
	
	@ViewById  
	protected AdView adView;
	
	/**
	 * Set in onCreate and read by initViews, btnBackClicked and showError, so these depend on
	 * onCreate having run first.
	 */
	private Activity context;
	
	@Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
        
        context = this;
        
        AndroidPreferences.ACTIVITY_NAME = "FakeIphone5";
	}
	
	@AfterViews  
	public void initViews() {
		
		if(!AndroidPreferences.getBoolean(context, "billing_ads_removed")) {
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
		}
	}
	
	@Override  
	public void onStart() {  
	    super.onStart();  
	    EasyTracker.getInstance().activityStart(this);
	}  
	
	@Override  
	public void onStop() {  
	    super.onStop();  
	    EasyTracker.getInstance().activityStop(this);
	}
	
	@Click(R.id.btnBack)
	public void btnBackClicked() {
		context.finish();
	}
	
	public void showError(Exception e) {
		try {
			AndroidToast.toast(context, this.getResources().getString(R.string.toast_error_unexpected));
			ErrorReporter.getInstance().handleException(e); // send report via ACRA
		}
		catch(Exception newE) {
			newE.printStackTrace();
		}
	}
	
	@Override  
	public void onDestroy() {  
	    super.onDestroy();  
	}
}
