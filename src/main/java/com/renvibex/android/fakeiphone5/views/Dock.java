/*
 * A dock bar, inflated from the dock layout, whose four buttons each start another app through an
 * Intent: the dialer, an email composer, a web browser and a music player. The click annotations
 * wire each handler to its view id. Each handler starts its activity from the view's context.
 */
package com.renvibex.android.fakeiphone5.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.iospages.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

@EViewGroup(R.layout.dock)
public class Dock extends RelativeLayout {
	
	public Dock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Click(R.id.appPhone)
    public void showPhone() {
        // An empty tel: URI opens the dialer with no number filled in.
        Uri phoneUri = Uri.parse("tel:");
        Intent intent = new Intent(Intent.ACTION_DIAL, phoneUri);
        // If no app handles the intent, startActivity throws ActivityNotFoundException out of this
        // click handler.
        getContext().startActivity(intent);
    }

    @Click(R.id.appEmail)
    public void showEmail() {
        String subject="Fake iPhone";
        String message="I'm using the best iPhone fake on Android ! Download it from the market and enjoy ;)";

        // Only subject and body extras are set; no recipient is given.
        Intent intent=new Intent(Intent.ACTION_SEND).setType("plain/text").putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, message);
        getContext().startActivity(intent);
    }

    @Click(R.id.appSafari)
    public void showSafari() {
        Uri browserUri = Uri.parse("http://www.google.com/");
        Intent intent = new Intent(Intent.ACTION_VIEW, browserUri);
        getContext().startActivity(intent);
    }
    
    @Click(R.id.appIpod)
    public void showIpod(){
    	// Explicit package and class targets are listed first and a plain web URL last;
    	// AppUtils.launchIntents receives the whole list in this order.
    	List<Intent> intents = new ArrayList<Intent>();
    	
    	intents.add(new Intent().setClassName("com.motorola.blur.music", "com.motorola.blur.music.DashboardActivity"));
    	intents.add(new Intent().setClassName("com.android.music", "com.android.music.MediaPlaybackActivityStarter"));
    	intents.add(new Intent().setClassName("com.android.music", "com.android.music.MusicBrowserActivity"));
    	intents.add(new Intent().setClassName("com.google.android.music", "com.google.android.music.activitymanagement.TopLevelActivity"));
    	intents.add(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.deezer.com/")));
    	
    	AppUtils.launchIntents(this.getContext(), intents);
    	
    }
}
