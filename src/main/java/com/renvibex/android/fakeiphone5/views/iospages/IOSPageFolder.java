/*
 * Folder view with three social shortcuts, bound to their ids by the annotations. Each handler
 * first starts the service's own app and, if startActivity throws, for instance because no
 * activity matches, opens the service's web page through AppUtils.launchIntent instead. initViews
 * does nothing.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.iospages.utils.AppUtils;

@EViewGroup(R.layout.app_folder)
public class IOSPageFolder extends RelativeLayout {

   public IOSPageFolder(Context context) {
      super(context);
   }

   public IOSPageFolder(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public IOSPageFolder(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   // -------------------------------------
   // - Component
   // -------------------------------------

   public void initViews() {
   }

   // -------------------------------------
   // - Methods
   // -------------------------------------

   @Click(R.id.appFacebook)
   public void showFacebook() {
      try {
         // App-specific URI scheme; without an app that handles it, startActivity throws and the
         // web fallback runs.
         Uri facebookUri = Uri.parse("facebook://newsfeed");
         Intent intent = new Intent(Intent.ACTION_VIEW, facebookUri);
         this.getContext().startActivity(intent);
      }
      catch (Exception e) {
         Uri facebookUri = Uri.parse("http://www.facebook.com/");
         Intent intent = new Intent(Intent.ACTION_VIEW, facebookUri);
         AppUtils.launchIntent(getContext(), intent);
      }
   }

   @Click(R.id.appTwitter)
   public void showTwitter() {
      try {
         // Explicit class name in the app's package, so this only resolves when that app is
         // installed with that activity.
         Intent intent = new Intent().setClassName("com.twitter.android",
               "com.twitter.android.HomeTabActivity");
         this.getContext().startActivity(intent);
      }
      catch (Exception e) {
         Uri twitterUri = Uri.parse("https://twitter.com/");
         Intent intent = new Intent(Intent.ACTION_VIEW, twitterUri);
         AppUtils.launchIntent(getContext(), intent);
      }
   }

   @Click(R.id.appGooglePlus)
   public void showGooglePlus() {
      try {
         // Same pattern as showTwitter: an explicit home activity, with the web page as fallback.
         Intent intent = new Intent()
               .setClassName("com.google.android.apps.plus",
                     "com.google.android.apps.plus.phone.HomeActivity");
         this.getContext().startActivity(intent);
      }
      catch (Exception e) {
         Uri googlePlusUri = Uri.parse("https://plus.google.com/");
         Intent intent = new Intent(Intent.ACTION_VIEW, googlePlusUri);
         AppUtils.launchIntent(getContext(), intent);
      }
   }
}
