/*
 * Collects app entries and shows them in an alert dialog whose rows open each app's store page.
 * Entries are added by chaining the with... methods or full(), optionally reordered with
 * shuffle(), and then show() builds a ListView backed by AndroidAppAdapter, which renders each
 * entry as an AndroidAppView. The apps field is read by the builder methods, the adapter and the
 * row click handler, so the list should be complete and in its final order before show() is
 * called.
 */
package com.renvibex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renvibex.utils.model.AndroidApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AndroidAppsDialog{

	private Activity activity;
	/**
	 * Entries in display order; the builder methods append here, and shuffle() swaps in a new list
	 * rather than reordering this one.
	 */
	private List<AndroidApp> apps;
	/**
	 * Label of the dialog's only button, which just cancels the dialog.
	 */
	private String cancelMessage;

	public AndroidAppsDialog(Activity context, String cancel){
		this.activity = context;
		this.cancelMessage = cancel;
		this.apps = new ArrayList<AndroidApp>();
	}

	/**
	 * Appends eighteen entries in a fixed order; withLightsaber is not among them. Nothing checks
	 * for duplicates, so calling this twice lists every app twice.
	 */
	public AndroidAppsDialog full(){
		withFakeIphone();
		withFakeIphone5();
		withToiletPaper();
		withFakeCall();     
		withMagic8Ball();      
		withWhoopeeCushion();  
		withServiceBell();     
		withTheWhip();         
		withNeuralizer();      
		withCrackScreen();     
		withRussianRoulette();
		withAirHorn();
		withCoinToss();
		withElectricShaver();
		withMagicLoveBall();
		withFingerprintScanner();
		withFakeWindows8();
		withBubbleWrap();
		return this;
	}

	/**
	 * Shuffles the whole list, so any entries added before this call are mixed in with the full
	 * set.
	 */
	public AndroidAppsDialog fullShuffled(){
		full();
		shuffle();
		return this;
	}
	
	/**
	 * Moves entries one by one from a copy into a new list, each time at a uniform random index of
	 * what remains; nextDouble is below 1, so the index never reaches the copy's size. Example
	 * with three entries: 0.7 * 3 gives index 2, then 0.2 * 2 gives index 0, then the last one. An
	 * empty list is returned unchanged.
	 */
	public AndroidAppsDialog shuffle(){
		if(apps.size() > 0){
			// First create a copy of the list
			ArrayList<AndroidApp> copy = new ArrayList<AndroidApp>();
			for(AndroidApp object : apps){
				copy.add(object);
			}
				
			// now generate random integers which represents the index to use
			Random generator = new Random(); 
			int index = 0;
			List<AndroidApp> result = new ArrayList<AndroidApp>();
			do{
				// we generate a random number, between 0 and the size of the remaining copy
				index = (int) (generator.nextDouble() * copy.size());
				// and move the object
				result.add(copy.remove(index));
			}while(copy.size() > 0);
			// An adapter built before this point keeps the old list and its old order.
			apps = result;
			return this;
		}else{
			return this;
		}
	}

	/**
	 * Each with... method appends one entry (title, description, icon drawable, store package
	 * name) and returns this so calls can be chained.
	 */
	public AndroidAppsDialog withNeuralizer(){
		apps.add(new AndroidApp("MIB Neuralizer","Remove your friends memory with the famous Neuralizer of the men in black", R.drawable.common_icon_neuralizer, "com.renvibex.android.neuralizer"));
		return this;
	}

	public AndroidAppsDialog withToiletPaper(){
		apps.add(new AndroidApp("Toilet Paper","Be as quick as possible to drag all the toilet paper to be the best", R.drawable.common_icon_toiletpaper, "com.renvibex.android.toiletpaper"));
		return this;
	}

	public AndroidAppsDialog withServiceBell(){
		apps.add(new AndroidApp("Service Bell","Wanna something and no one to bring it to you ? Service Bell is the solution", R.drawable.common_icon_servicebell, "com.renvibex.android.servicebell"));
		return this;
	}

	public AndroidAppsDialog withTheWhip(){
		apps.add(new AndroidApp("The Whip","The best whip experience out there, and so much fun !", R.drawable.common_icon_whip, "com.renvibex.android.whip"));
		return this;
	}

	public AndroidAppsDialog withFingerprintScanner(){
		apps.add(new AndroidApp("Fingerprint Scanner","Use your fingerprint to unlock your phone !", R.drawable.common_icon_fingerprintscanner, "com.renvibex.android.fingerprintscanner"));
		return this;
	}

	public AndroidAppsDialog withAirHorn(){
		apps.add(new AndroidApp("Air Horn","Surprise your friends with loud sounds", R.drawable.common_icon_airhorn, "com.renvibex.android.airhorn"	));
		return this;
	}

	public AndroidAppsDialog withMagic8Ball(){
		apps.add(new AndroidApp("Magic 8 Ball","The famous soothsayer", R.drawable.common_icon_magic8ball, "com.renvibex.android.magicball"));
		return this;
	}

	public AndroidAppsDialog withMagicLoveBall(){
		apps.add(new AndroidApp("Magic Love Ball","The famous love soothsayer", R.drawable.common_icon_magicloveball, "com.renvibex.android.magicloveball"));
		return this;
	} 

	/**
	 * Added only when called directly, never by full().
	 */
	public AndroidAppsDialog withLightsaber(){
		apps.add(new AndroidApp("Jedi Light Saber","The best lightsaber !", R.drawable.common_icon_lightsaber, "com.renvibex.android.lightsaber"));
		return this;
	}

	public AndroidAppsDialog withElectricShaver(){
		apps.add(new AndroidApp("Electric shaver","A funny virtual electric shaver", R.drawable.common_icon_electricshaver, "com.renvibex.android.electricshaver"));
		return this;
	}

	public AndroidAppsDialog withCoinToss(){
		apps.add(new AndroidApp("Coin flip","Simulate the tossing of a coin ( head ou tail ? )", R.drawable.common_icon_cointoss, "com.renvibex.android.cointoss"));
		return this;
	}

	public AndroidAppsDialog withCrackScreen(){
		apps.add(new AndroidApp("Crack screen","Simulate a crack on your screen", R.drawable.common_icon_crackscreen, "com.renvibex.android.crackscreen"));
		return this;
	}

	public AndroidAppsDialog withWhoopeeCushion(){
		apps.add(new AndroidApp("Whoopee cushion","The very funny farting machine", R.drawable.common_icon_fartingmachine, "com.renvibex.android.fartingmachine"));
		return this;
	}

	public AndroidAppsDialog withRussianRoulette(){
		apps.add(new AndroidApp("Russian roulette","The funny - bloody russian roulette", R.drawable.common_icon_russianroulette, "com.renvibex.android.russianroulette"));
		return this;
	}

	public AndroidAppsDialog withFakeIphone(){
		apps.add(new AndroidApp("Fake iPhone","Transform your Android device into a realistic iPhone", R.drawable.common_icon_fakeiphone, "com.renvibex.android.fakeiphone"));
		return this;
	}

	public AndroidAppsDialog withFakeIphone5(){
		apps.add(new AndroidApp("Fake iPhone 5","Transform your Android device into the latest iPhone 5", R.drawable.common_icon_fakeiphone5, "com.renvibex.android.fakeiphone5"));
		return this;
	}

	public AndroidAppsDialog withFakeCall(){
		apps.add(new AndroidApp("Fake call","Schedule a phone call to bring you out of boring situation", R.drawable.common_icon_fakecall, "com.renvibex.android.fakecall"));
		return this;
	}

	public AndroidAppsDialog withFakeWindows8(){
		apps.add(new AndroidApp("Fake Windows 8","Test the latest Windows 8 on your device !", R.drawable.common_icon_fakewindows8, "com.renvibex.android.fakewindows8"));
		return this;
	}

	public AndroidAppsDialog withBubbleWrap(){
		apps.add(new AndroidApp("Bubble Wrap","Crack every bubble of the paper as fast as you can !", R.drawable.common_icon_bubblewrap, "com.renvibex.android.bubblewrap"));
		return this;
	}

	/**
	 * Builds a new dialog on every call. The adapter wraps the current apps list, tapping a row
	 * opens the store page for that entry's package, and the negative button cancels the dialog.
	 */
	public void show(){
		final ListView listView = new ListView(activity);
		listView.setAdapter(null);
		AndroidAppAdapter adapter = new AndroidAppAdapter(activity, apps);
		listView.setAdapter(adapter);
		// Keeps the scrollbar visible instead of fading it out.
		listView.setScrollbarFadingEnabled(false);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row position matches the index into apps only while apps is the
				// same list the adapter was given.
				AndroidApp app = apps.get(position);
				Intent marketBrowser = new Intent(Intent.ACTION_VIEW, 
						Uri.parse("market://details?id=" + app.getPackageName()));
				try{
					activity.startActivity(marketBrowser);
				} catch(ActivityNotFoundException e){
					// No store app on the device: the row does nothing.
					e.printStackTrace();
				}
			}
		});

		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		// The list is wrapped in a vertical LinearLayout, and that layout becomes the dialog's
		// custom view.
		LinearLayout layout = new  LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(listView);
		alert.setView(layout);

		alert.setNegativeButton(cancelMessage, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});
		alert.show();
	}

	/**
	 * Converts dp to pixels, dropping any fraction; for example, 50 dp at density 1.5 gives 75 px.
	 */
	private int pxFromDp(Context context, int dp){
		return (int)(dp*context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Adapter over the list it was given; each row's id is its position.
	 */
	public class AndroidAppAdapter extends BaseAdapter{

		private Context context;
		private List<AndroidApp> apps;

		public AndroidAppAdapter(Context context, List<AndroidApp> appList){
			this.context = context;
			this.apps = appList;
		}

		@Override
		public int getCount() {
			return apps.size();
		}

		@Override
		public Object getItem(int position) {
			return apps.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row view is built on every call; convertView is not reused.
			AndroidApp app = apps.get(position);
			AndroidAppView v = new AndroidAppView(context, app);
			return v;
		}
	}

	/**
	 * One row: a 50 dp square icon on the left, and on the right a vertical panel with the bold
	 * title above the description.
	 */
	class AndroidAppView extends LinearLayout{

		public AndroidAppView(Context context, AndroidApp app){
			super(context);
			this.setOrientation(HORIZONTAL);
			// These padding values and the icon bounds are raw pixels and are not scaled by
			// pxFromDp.
			this.setPadding(0, 6, 0, 6);
			LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams( 
					ViewGroup.LayoutParams.WRAP_CONTENT, 
					ViewGroup.LayoutParams.WRAP_CONTENT); 
			Params.setMargins(6, 0, 6, 0);

			ImageView icon = new ImageView(context);
			Drawable d = getResources().getDrawable(app.getResource());
			d.setBounds(0, 0, 30, 30); 
			icon.setImageDrawable(d);
			this.addView(icon, new LinearLayout.LayoutParams(pxFromDp(context, 50), pxFromDp(context, 50)));

			// The text panel takes the full remaining width of the row.
			LinearLayout.LayoutParams Params1 = new LinearLayout.LayoutParams( 
					ViewGroup.LayoutParams.FILL_PARENT, 
					ViewGroup.LayoutParams.WRAP_CONTENT); 

			LinearLayout PanelV = new LinearLayout(context); 
			PanelV.setOrientation(LinearLayout.VERTICAL); 
			// Pushes the two texts to the bottom when the panel is taller than they are.
			PanelV.setGravity(Gravity.BOTTOM); 

			TextView textName = new TextView(context); 
			textName.setTextSize(16); 
			textName.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			textName.setText(app.getTitle());
			PanelV.addView(textName); 

			TextView textDescription = new TextView(context); 
			textDescription.setTextSize(16);
			textDescription.setText(app.getDescription());
			PanelV.addView(textDescription); 

			this.addView(PanelV, Params1); 
		}
	}
}
