/*
 * The home activity runs full screen and shows swipeable pages with a dot indicator, a TopBar
 * status bar, and the system wallpaper behind them. Setup happens in the methods marked to run
 * after views are bound, and onResume calls putFullscreen each time. putFullscreen and onDestroy
 * release the TopBar's clock thread and listeners. A remove-ads signal is relayed to registered
 * listeners and replayed to any that register later. Failures in most steps go to showError, which
 * shows a toast and files an error report.
 */
package com.renvibex.android.fakeiphone5.views;

import android.app.Activity;
import android.app.SearchManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.appbrain.AppBrain;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.preferences.Prefs;
import com.renvibex.android.fakeiphone5.views.adapter.IOSPageAdapter;
import com.renvibex.android.fakeiphone5.views.iospages.utils.AppUtils.RemoveAdsListener;
import com.renvibex.utils.AndroidAppRate;
import com.renvibex.utils.AndroidInternet;
import com.renvibex.utils.AndroidLog;
import com.renvibex.utils.AndroidPreferences;
import com.renvibex.utils.AndroidToast;
import com.renvibex.utils.AndroidVersionUpdate;

import java.util.ArrayList;
import java.util.List;

import org.acra.ErrorReporter;
import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

@EActivity
public class Main extends Activity implements RemoveAdsListener {
   
	@ViewById(R.id.viewflow)
	protected ViewFlow viewFlow;

	@ViewById
	protected RelativeLayout layGlobal;
	
	@ViewById(R.id.viewTopBar)
	protected TopBar topBar;
	
	//Infos
    protected boolean comeFromLauncher = false;
    /**
     * Becomes true through removeAds, or in initViews from comeFromLauncher together with internet
     * access; while it is false, back press offers an interstitial before finishing.
     */
    protected boolean adsAreRemoved = false;
    /**
     * Set in onCreate, so every onResume after it calls putFullscreen.
     */
    protected boolean appAlreadyLaunched = false;
    
    //Variables
    private Activity context;
    
    //Pages adapters
    private IOSPageAdapter pageAdapter;
    
    //Intents constantes
    public final static int INTENT_SETTINGS = 0;
    /**
     * Request codes for started activities; onActivityResult handles only INTENT_WALLPAPERS.
     */
    public final static int INTENT_WALLPAPERS = 2;
    
    //Ads observer
    List<RemoveAdsListener> listeners = new ArrayList<RemoveAdsListener>();
    
    @Override
    public void onAttachedToWindow() {
            super.onAttachedToWindow();
            Window window = getWindow();
            window.setFormat(PixelFormat.RGBA_8888);
    }
        
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
            appAlreadyLaunched = true;
            // Kept for the Prefs, TopBar and toast calls made later, which all rely on onCreate
            // having run.
            context = this;
            
        	AndroidPreferences.ACTIVITY_NAME = Prefs.ACTIVITY_NAME;
    }

	@AfterViews
	public void initViews(){
		try{
			AndroidLog.log("initViews");
			//Init views
			initIOSPages();
			
			//Init prefs
			Prefs prefs = new Prefs(context);
			// Seeds defaults on first launch only; it must come before anything reads the
			// wallpaper index.
			prefs.setPreferences();
			
			// Hands the activity to the top bar, which at once registers its battery receiver and
			// signal listener against it.
			topBar.setActivity(context);
			
			//ADS
			adsAreRemoved = comeFromLauncher;
			// True only if both hold; for example, comeFromLauncher false gives false whatever the
			// network state.
			adsAreRemoved = adsAreRemoved && AndroidInternet.isAvailable(context);
			//Rate or like app
	        AndroidAppRate.app_launched(context, this.getString(R.string.app_name), this.getString(R.string.package_name), this.getString(R.string.version_name));
	        
	        //Version update
	        AndroidVersionUpdate.showVersionUpdate(context, this.getString(R.string.version_name), this.getString(R.string.change_log));
		} catch (Exception e) {
			showError(e);
		}
	}
		
	@AfterViews
	public void updateWallPaper(){
		try{
			//Update background
			//Update current wallpaper
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
	        int width = layGlobal.getMeasuredWidth();
	        int height = layGlobal.getMeasuredHeight();
	        // Before layout the measured size is 0, so the size hint is sent only once the layout
	        // has a positive width and height.
	        if((width > 0)&&(height > 0)){
	        	wallpaperManager.suggestDesiredDimensions(width, height);
	        }
	        layGlobal.setBackgroundDrawable(wallpaperManager.getDrawable());
		} catch (Exception e) {
			showError(e);
		}
	}
	
	public void initIOSPages(){
		try{
			pageAdapter = new IOSPageAdapter(this, this);
	    	viewFlow.setAdapter(pageAdapter);
	    	// Position 0 triggers search in the switch listener, so starting at 1 shows the first
	    	// app page and swiping back to 0 opens search.
	    	viewFlow.setSelection(1);
	    	CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
	    	// The first indicator dot is replaced by the loupe drawable scaled to 30 by 30 pixels
	    	// without filtering.
	    	indic.setBitmapFirst(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.loupe), 30, 30, false));
	    	viewFlow.setFlowIndicator(indic);
	    	viewFlow.setOnViewSwitchListener(new ViewFlow.ViewSwitchListener() {
				
				@Override
				public void onSwitched(View view, int position) {
					if(position == 0){
						showSearch();
					}
				}
			});
		} catch (Exception e) {
			showError(e);
		}
	}
	
	public void showSearch(){
		try{
			SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
			// Opens the system search UI for this component with no initial query and the
			// global-search flag set to true.
			searchManager.startSearch(null, false, getComponentName(), null, true);
		} catch (Exception e) {
			showError(e);
		}
	}
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
		try{
			super.onConfigurationChanged(newConfig);
			// The page view receives the configuration change as well as the activity.
			viewFlow.onConfigurationChanged(newConfig);
		} catch (Exception e) {
			showError(e);
		}
    }
	
	@Override
	public void removeAds() {
		adsAreRemoved = true;
		if(this.listeners != null){
			// Every listener registered so far is notified; the flag stays set, so later
			// registrations are answered at once by addRemoveAdsListener.
			for (RemoveAdsListener removeAdsListener : listeners) {
				removeAdsListener.removeAds();
			}
		}
	}
	
	@Override
	public void addRemoveAdsListener(RemoveAdsListener listener) {
		listeners.add(listener);
		
		// Replays a removal that already happened, so a listener added late still hides its ads.
		if(adsAreRemoved){
			listener.removeAds();
		}
	}
	
	 //--------------------------------
    // Dialogs
    //--------------------------------
    
    public void showError(Exception erreur){
    	// A failure while toasting or reporting is printed and swallowed.
    	try{
	    	erreur.printStackTrace();
			AndroidToast.toast(context, this.getResources().getString(R.string.toast_error_unexpected));
			
			//Sending a report of this error
			ErrorReporter.getInstance().handleException(erreur);
    	} catch(Exception e){
    		e.printStackTrace();
    	}
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			switch(requestCode){
			case Main.INTENT_WALLPAPERS:
				try{
					Prefs prefs = new Prefs(context);
					// Replaces the system wallpaper set by updateWallPaper with the built-in
					// wallpaper resource whose index is stored in preferences.
					layGlobal.setBackgroundResource(prefs.getCurrentWallpaper().getResource());
				} catch(Exception e){
					showError(e);
				}
				break;
			}
	}
	
	@Override
	public void onBackPressed() {
		//Ads interstitiel
		if(!adsAreRemoved){
			AppBrain.getAds().maybeShowInterstitial(this);
			finish();
		}
	}
	
	//--------------------------------
    // On pause / on resume
    //--------------------------------
	
	@Override
	protected void onPause() {
		try{
			// Fullscreen is dropped while paused and restored by putFullscreen on resume.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			super.onPause();
		} catch (Exception e) {
			showError(e);
		} catch(Error e){
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onResume() {
		try{
			super.onResume();
			//Fullscreen
			if(appAlreadyLaunched){
				putFullscreen();
			}
		} catch (Exception e) {
			showError(e);
		} catch(Error e){
			e.printStackTrace();
		}
	}
	
	protected void putFullscreen(){
		// Runs on every resume, so the whole layout is inflated again each time. The replaced top
		// bar is released first.
		if(topBar != null){
			topBar.onDestroy();
		}
		setContentView(R.layout.main);
		//Fullscreen
		context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	@Override
	public void onDestroy() {
		try{
			// An exception while releasing the top bar is ignored, so super.onDestroy still runs.
			topBar.onDestroy();
		} catch(Exception e) {
			
		}
		super.onDestroy();
	}
}
