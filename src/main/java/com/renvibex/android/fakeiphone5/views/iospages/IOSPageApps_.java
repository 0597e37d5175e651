/*
 * Subclass that inflates the apps-page layout into itself, binds its slot, ad and row fields by
 * id, then runs initViews. When the view is created from XML the framework calls onFinishInflate;
 * the static build methods call it directly so a page made in code is bound too. The
 * mAlreadyInflated_ flag keeps a second onFinishInflate from inflating the layout again.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

import com.google.ads.AdView;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.android.fakeiphone5.views.App;

public final class IOSPageApps_ extends IOSPageApps {

   private Context context_;

   /**
    * Set on the first onFinishInflate; later calls only reach the superclass.
    */
   private boolean mAlreadyInflated_ = false;

   public IOSPageApps_(Context context) {
      super(context);
      init_();
   }

   public IOSPageApps_(Context context, AttributeSet attrs) {
      super(context, attrs);
      init_();
   }

   public IOSPageApps_(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init_();
   }

   private void init_() {
      context_ = getContext();
      if (context_ instanceof Activity) {
         Activity activity = ((Activity) context_);
      }
   }

   /**
    * Inflates the layout and binds the views only once.
    */
   @Override
   public void onFinishInflate() {
      if (!mAlreadyInflated_) {
         mAlreadyInflated_ = true;
         inflate(getContext(), R.layout.ios_page_apps, this);
         afterSetContentView_();
      }
      super.onFinishInflate();
   }

   /**
    * Each cast assumes the layout declares a view of that type under that id. initViews runs last
    * because it uses adView and tableRow4, which must already be bound.
    */
   private void afterSetContentView_() {
      app3 = ((App) findViewById(R.id.app3));
      app8 = ((App) findViewById(R.id.app8));
      app2 = ((App) findViewById(R.id.app2));
      app13 = ((App) findViewById(R.id.app13));
      tableRow4 = ((TableRow) findViewById(R.id.tableRow4));
      app5 = ((App) findViewById(R.id.app5));
      app12 = ((App) findViewById(R.id.app12));
      app10 = ((App) findViewById(R.id.app10));
      app15 = ((App) findViewById(R.id.app15));
      app16 = ((App) findViewById(R.id.app16));
      app14 = ((App) findViewById(R.id.app14));
      app4 = ((App) findViewById(R.id.app4));
      app1 = ((App) findViewById(R.id.app1));
      app6 = ((App) findViewById(R.id.app6));
      app7 = ((App) findViewById(R.id.app7));
      app11 = ((App) findViewById(R.id.app11));
      adView = ((AdView) findViewById(R.id.adView));
      app9 = ((App) findViewById(R.id.app9));
      initViews();
   }

   /**
    * Returns a bound page whose slots are still empty; the caller has to call setPageNumber to
    * fill them.
    */
   public static IOSPageApps build(Context context) {
      IOSPageApps_ instance = new IOSPageApps_(context);
      instance.onFinishInflate();
      return instance;
   }

   public static IOSPageApps build(Context context, AttributeSet attrs) {
      IOSPageApps_ instance = new IOSPageApps_(context, attrs);
      instance.onFinishInflate();
      return instance;
   }

   public static IOSPageApps build(Context context, AttributeSet attrs, int defStyle) {
      IOSPageApps_ instance = new IOSPageApps_(context, attrs, defStyle);
      instance.onFinishInflate();
      return instance;
   }

}
