/*
 * Fills one home-screen page of sixteen app slots from the installed-app collection and manages an
 * ad banner on that page. The slot fields, adView and tableRow4 are left null here and must be
 * bound by a subclass before initViews or setPageNumber runs. initViews decides once whether the
 * banner loads or is hidden so tableRow4 shows, and setPageNumber chooses which block of sixteen
 * collection entries the slots show. Each filled slot gets a click handler that launches the app,
 * opens its store page, or opens the AppNotFound_ screen.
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
import com.renvibex.android.fakeiphone5.models.InstalledApp;
import com.renvibex.android.fakeiphone5.models.InstalledAppCollection;
import com.renvibex.android.fakeiphone5.views.App;
import com.renvibex.android.fakeiphone5.views.iospages.utils.AppUtils;
import com.renvibex.utils.AndroidInternet;
import com.renvibex.utils.AndroidLog;
import com.renvibex.utils.AndroidPreferences;

public class IOSPageApps extends RelativeLayout implements AppUtils.RemoveAdsListener {

   /**
    * Slots app1 to app16 are filled in this order from consecutive collection indexes by
    * showAvailableApps.
    */
   protected App app1;

   protected App app2;

   protected App app3;

   protected App app4;

   protected App app5;

   protected App app6;

   protected App app7;

   protected App app8;

   protected App app9;

   protected App app10;

   protected App app11;

   protected App app12;

   protected App app13;

   protected App app14;

   protected App app15;

   protected App app16;

   protected TableRow tableRow4;

   protected AdView adView;

   /**
    * Zero-based page index; page n shows collection entries n*16 to n*16+15.
    */
   private int pageNumber = 0;

   public IOSPageApps(Context context) {
      super(context);
   }

   public IOSPageApps(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public IOSPageApps(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   // -------------------------------------
   // - Component
   // -------------------------------------

   public void initViews() {

      // A banner loads only when the ads-removed flag is false, a random draw above 0.5 succeeds
      // (about one call in two) and a connection is available; every other path hides it through
      // removeAds.
      if (!AndroidPreferences.getBoolean(getContext(), "billing_ads_removed")) {
         if (Math.random() > 0.5) {
            if (AndroidInternet.isAvailable(getContext())) {
               this.adView.loadAd(new AdRequest());
            }
            else {
               this.removeAds();
            }
         }
         else {
            this.removeAds();
         }
      }
      else {
         this.removeAds();
      }
   }

   @Override
   public void addRemoveAdsListener(AppUtils.RemoveAdsListener listener) {
   }

   // -------------------------------------
   // - Methods
   // -------------------------------------

   public void setPageNumber(int pageNumber) {
      // Stores the page before refreshing, since showAvailableApps reads pageNumber to pick its
      // range.
      this.pageNumber = pageNumber;
      this.showAvailableApps();
   }

   public void showAvailableApps() {
      // Slot counter; it advances once per index, even when that index yields no app or throws, so
      // slot k always shows index pageNumber*16+k-1. For page 2 the range is 32 to 47, and index
      // 37 goes to slot 6.
      int numApp = 1;
      InstalledAppCollection apps = InstalledAppCollection.getInstance(this.getContext());
      for (int num = this.pageNumber * 16; num < this.pageNumber * 16 + 16; num++) {
         try {
            final InstalledApp app = apps.get(num);

            // A slot whose index has no app is not cleared and keeps whatever it showed before.
            if (app != null) {
               App currentApp = null;

               if (numApp == 1) {
                  currentApp = this.app1;
               }
               else if (numApp == 2) {
                  currentApp = this.app2;
               }
               else if (numApp == 3) {
                  currentApp = this.app3;
               }
               else if (numApp == 4) {
                  currentApp = this.app4;
               }
               else if (numApp == 5) {
                  currentApp = this.app5;
               }
               else if (numApp == 6) {
                  currentApp = this.app6;
               }
               else if (numApp == 7) {
                  currentApp = this.app7;
               }
               else if (numApp == 8) {
                  currentApp = this.app8;
               }
               else if (numApp == 9) {
                  currentApp = this.app9;
               }
               else if (numApp == 10) {
                  currentApp = this.app10;
               }
               else if (numApp == 11) {
                  currentApp = this.app11;
               }
               else if (numApp == 12) {
                  currentApp = this.app12;
               }
               else if (numApp == 13) {
                  currentApp = this.app13;
               }
               else if (numApp == 14) {
                  currentApp = this.app14;
               }
               else if (numApp == 15) {
                  currentApp = this.app15;
               }
               else if (numApp == 16) {
                  currentApp = this.app16;
               }
               if (currentApp != null) {
                  currentApp.setName(app.getName());
                  currentApp.setIcon(app.getPicture());
                  currentApp.setOnClickListener(new View.OnClickListener() {

                     @Override
                     public void onClick(View v) {
                        try {
                           // Any exception while resolving or starting the launch intent falls to
                           // the catch below, which takes the fallback.
                           Intent appIntent = IOSPageApps.this.getContext().getPackageManager()
                                 .getLaunchIntentForPackage(app.getPackageName());
                           IOSPageApps.this.getContext().startActivity(appIntent);
                        }
                        catch (Exception e1) {
                           // The fallback picks between the store page for the package and the
                           // AppNotFound_ screen, by the app's own flag.
                           if (app.shouldProposeDownload()) {
                              Intent marketBrowser = new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + app.getPackageName()));
                              AppUtils.launchIntent(IOSPageApps.this.getContext(),
                                    marketBrowser);
                           }
                           else {
                              IOSPageApps.this.getContext().startActivity(
                                    new Intent(IOSPageApps.this.getContext(),
                                          AppNotFound_.class));
                           }
                        }
                     }
                  });
               }
            }
         }
         catch (Exception e) {
            // Out-of-range or failing lookups are logged with the index and collection size, and
            // the loop goes on to the next slot.
            AndroidLog.warn("Apps " + num + " / " + apps.size() + " will not be shown.");
         }

         // Next app
         numApp++;
      }
   }

   @Override
   public void removeAds() {
      // GONE frees the banner's space; tableRow4 is made visible only on this path.
      this.adView.stopLoading();
      this.adView.setVisibility(View.GONE);
      this.tableRow4.setVisibility(View.VISIBLE);
   }
}
