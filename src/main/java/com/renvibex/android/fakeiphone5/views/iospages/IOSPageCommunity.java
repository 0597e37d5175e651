/*
 * Community page offering share, feedback mail, website, change log and store-rating actions, plus
 * an ad banner. The annotations bind the @ViewById fields and route taps on the listed ids to the
 * @Click methods, with initViews run once the views exist. removeAds hides the banner and two rows
 * on this page, while removeAllAds forwards to a listener supplied through setAdsListener.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.iospages.utils.AppUtils;
import com.renvibex.utils.AndroidDialog;
import com.renvibex.utils.AndroidPreferences;
import com.renvibex.utils.AndroidShare;

@EViewGroup(R.layout.ios_page_community)
public class IOSPageCommunity extends RelativeLayout implements AppUtils.RemoveAdsListener {

   @ViewById
   protected TableRow tbrRate;

   @ViewById
   protected TableRow tbrAds;

   @ViewById
   protected AdView adView;

   private AppUtils.RemoveAdsListener adsListener;

   public IOSPageCommunity(Context context) {
      super(context);
   }

   public IOSPageCommunity(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public IOSPageCommunity(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   // -------------------------------------
   // - Component
   // -------------------------------------

   @AfterViews
   public void initViews() {
      // Loads the banner whenever the ads-removed flag is false, with no connection check or
      // random draw; when the flag is set nothing here hides the banner.
      if (!AndroidPreferences.getBoolean(getContext(), "billing_ads_removed"))
         this.adView.loadAd(new AdRequest());
   }

   @Override
   public void addRemoveAdsListener(AppUtils.RemoveAdsListener listener) {
   }

   // -------------------------------------
   // - Methods
   // -------------------------------------

   @Click(R.id.appShare)
   public void showShare() {
      // Passes the app name, package name, share body and chooser title, all read from string
      // resources.
      AndroidShare.shareApplication(getContext(), this.getResources().getString(R.string.app_name),
            this.getResources().getString(R.string.package_name), this.getResources()
                  .getString(R.string.share_body),
            this.getResources().getString(R.string.share_intent_title));
   }

   @Click(R.id.appFeedback)
   public void showFeedback() {
      // Send intent with a fixed subject and an empty body; the recipient list below holds one
      // address.
      Intent intent = new Intent(Intent.ACTION_SEND).setType("plain/text")
            .putExtra(Intent.EXTRA_SUBJECT,
                  "[EXAMPLESOFT - SUGGESTION] - com.renvibex.android.fakeiphone")
            .putExtra(Intent.EXTRA_TEXT, "");
      intent.putExtra(Intent.EXTRA_EMAIL, new String[] {
            "contact@examplesoft.example"
      });
      AppUtils.launchIntent(getContext(), intent);
   }

   @Click(R.id.appWebsite)
   public void showWebsite() {
      Uri websiteUri = Uri.parse("http://examplesoft.example/");
      Intent intent = new Intent(Intent.ACTION_VIEW, websiteUri);
      AppUtils.launchIntent(getContext(), intent);
   }

   @Click(R.id.appChangelog)
   public void showChangelog() {
      // Shows a dialog titled from one string resource, with the change log text from another.
      AndroidDialog.create(getContext(),
            getContext().getString(R.string.settings_community_change_log),
            getContext().getString(R.string.change_log));
   }

   /**
    * Opens the store page for this app's own package name, read from resources, through
    * AppUtils.launchIntent.
    */
   @Click(R.id.tbrRate)
   public void showRate() {
      Intent marketBrowser = new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + this.getResources().getString(R.string.package_name)));
      AppUtils.launchIntent(getContext(), marketBrowser);
   }

   /**
    * setAdsListener must be called first, since adsListener starts null and is only set there.
    */
   public void removeAllAds() {
      this.adsListener.removeAds();
   }

   public void setAdsListener(AppUtils.RemoveAdsListener adsListener) {
      this.adsListener = adsListener;
   }

   @Override
   public void removeAds() {
      // The banner becomes GONE and frees its space, while both rows become INVISIBLE and keep
      // theirs.
      this.adView.stopLoading();
      this.adView.setVisibility(View.GONE);
      this.tbrRate.setVisibility(View.INVISIBLE);
      this.tbrAds.setVisibility(View.INVISIBLE);
   }
}
