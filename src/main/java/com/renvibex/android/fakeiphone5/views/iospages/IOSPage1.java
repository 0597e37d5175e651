/*
 * A home-screen page of app icons whose click handlers each build one or more intents and hand
 * them to AppUtils to open a matching app on the device. Icons with one target pass a single
 * intent to launchIntent. Icons with several candidate apps pass an ordered list to launchIntents,
 * and some of these lists end with a web page. The page also carries an ad banner, loaded after
 * view binding unless ads were removed, and implements RemoveAdsListener so the banner can be
 * stopped and hidden.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.iospages.utils.AppUtils;
import com.renvibex.utils.AndroidPreferences;

import java.util.ArrayList;
import java.util.List;

@EViewGroup(R.layout.ios_page1)  
public class IOSPage1 extends RelativeLayout implements AppUtils.RemoveAdsListener {

	/**
	 * Bound from the layout before initViews runs; removeAds also relies on it being set.
	 */
	@ViewById  
	protected AdView adView;
	
	public IOSPage1(Context context) {
		super(context);
	}

	public IOSPage1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IOSPage1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@AfterViews  
	public void initViews() {
		
		// An ad is requested only while the billing_ads_removed preference is false; otherwise no
		// request is made.
		if(!AndroidPreferences.getBoolean(getContext(), "billing_ads_removed")) {
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
		}
	}
	
	@Click(R.id.ios_page1_messages)  
	public void showMessages() {
		// An sms: URI with no recipient opens a messaging app without a preset conversation.
		Uri smsUri = Uri.parse("sms:");
		Intent intent = new Intent(Intent.ACTION_VIEW, smsUri);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page1_calendar)  
	public void showCalendar() {
		List<Intent> intents = new ArrayList<Intent>();
		
		// Explicit component names; the list order is the order in which the candidates reach
		// launchIntents.
		intents.add(new Intent().setClassName("com.google.android.calendar","com.android.calendar.LaunchActivity"));
		intents.add(new Intent().setClassName("com.android.calendar","com.android.calendar.LaunchActivity"));
		
		AppUtils.launchIntents(getContext(),intents);
	}
	
	@Click(R.id.ios_page1_photos)  
	public void showPhotos() {
		// buildUpon().build() yields a Uri equal to the external images content URI.
		Uri photosUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().build();
		// setFlags replaces any flags on the intent with FLAG_ACTIVITY_NEW_TASK alone.
		Intent intent = new Intent(Intent.ACTION_VIEW, photosUri).putExtra("mediaTypes", 1).putExtra("windowTitle","Photos").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page1_camera)  
	public void showCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page1_youtube)  
	public void showYoutube() {
		// setPackage limits the search action to components of that one package, and the query
		// extra is fixed.
		Intent intent = new Intent(Intent.ACTION_SEARCH).setPackage("com.google.android.youtube").putExtra("query", "Bugdroid").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page1_maps)  
	public void showMaps() {
		// geo:0,0 passes zero latitude and zero longitude.
		Uri mapsUri = Uri.parse("geo:0,0");
		Intent intent = new Intent(Intent.ACTION_VIEW, mapsUri);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page1_weather)  
	public void showWeather() {	
		List<Intent> intents = new ArrayList<Intent>();
		
		// Explicit candidates from several vendors come before the web fallback at the end of the
		// list.
		intents.add(new Intent().setClassName("com.accuweather.android", "com.accuweather.android"));
		intents.add(new Intent().setClassName("com.weather.Weather", "com.weather.Weather"));
		intents.add(new Intent().setClassName("com.motorola.blur.weather", "com.motorola.blur.weather"));
		intents.add(new Intent().setClassName("com.aws.android.elite","com.aws.android.Typhoon"));
		intents.add(new Intent().setClassName("com.aws.android", "com.aws.android.Typhoon"));
		
		// web search as fallback
		intents.add(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com/search?q=Weather")));

		AppUtils.launchIntents(getContext(),intents);
	}
		
	@Click(R.id.ios_page1_notes)  
	public void showNotes() {
		List<Intent> intents = new ArrayList<Intent>();
		
		intents.add(new Intent().setClassName("com.evernote", "com.evernote.ui.HomeActivity"));
		intents.add(new Intent().setClassName("com.workpail.inkpad.notepad.notes", "com.workpail.inkpad.notepad.notes.NotesList"));
		intents.add(new Intent().setClassName("de.softxperience.android.noteeverything", "de.softxperience.android.noteeverything.NoteEverything"));
		intents.add(new Intent().setClassName("com.fluffydelusions.app.enotesclassiclite", "com.fluffydelusions.app.enotesclassiclite.Notepadv3"));
		
		// web notebook as fallback
		intents.add(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com/notebook")));

		AppUtils.launchIntents(getContext(),intents);
	}
	
	@Click(R.id.ios_page1_wallpapers)  
	public void showWallpapers() {
		Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page1_itunes)  
	public void showItunes() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page1_appstore)  
	public void showAppstore() {
		// The market: URI searches the store for one publisher's listings.
		Uri marketUri = Uri.parse("market://search?q=pub:\"Example Publisher\"");
		Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
		AppUtils.launchIntent(getContext(),intent);
	}
	
	@Click(R.id.ios_page1_settings)  
	public void showSettings() {
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		AppUtils.launchIntent(getContext(),intent);
	}

	@Override  
    public void removeAds() {  
		// Stopping before hiding halts any ad load still in progress; GONE also removes the
		// banner's space from the layout.
		adView.stopLoading();
		adView.setVisibility(GONE);
    }

	@Override
	public void addRemoveAdsListener(AppUtils.RemoveAdsListener listener) {
		
	}  
}
