/*
 * Lock-screen activity showing the time, day, date and year, which closes when the slider is
 * pushed to its checked state. initActivity starts a background ticker that posts showTime to the
 * UI thread once a second, and onDestroy interrupts it to stop the loop. The day, date and year
 * are set once at start in the default locale, so they do not change while the screen stays open.
 * onStart and onStop report the activity to analytics.
 */
package com.renvibex.android.fakeiphone5.views.iospages;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.renvibex.android.fakeiphone5.R;
import com.renvibex.utils.AndroidLog;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.rabisoft.android.widget.SlideSwitch;

@EActivity(R.layout.unlock)
public class Lock extends Activity implements SlideSwitch.OnCheckedChangeListener {

   @ViewById
   protected SlideSwitch sldUnlocker;

   @ViewById
   protected TextView txtTime;

   @ViewById
   protected TextView txtDate;

   @ViewById
   protected TextView txtDay;

   @ViewById
   protected TextView txtYear;

   @ViewById
   protected TextView txtAnimation;

   /**
    * Same object as this; set in initActivity and used to finish the activity.
    */
   private Activity context;

   private Thread myThread = null;

   private Runnable runnable = null;

   // -------------------------------------
   // - Component
   // -------------------------------------

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.getWindow().setFormat(PixelFormat.RGBA_8888);
   }

   @AfterViews
   public void initActivity() {
      AndroidLog.log("Lock init");
      this.context = this;
      this.sldUnlocker.setOnCheckedChangeListener(this);

      // The thread is created and started once per activity instance and only stopped by the
      // interrupt in onDestroy.
      this.runnable = new CountDownRunner();
      this.myThread = new Thread(this.runnable);
      this.myThread.start();

      GregorianCalendar calendar = new GregorianCalendar();
      String day = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,
            Locale.getDefault());
      String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
            Locale.getDefault());
      int year = calendar.get(Calendar.YEAR);
      int monthDay = calendar.get(Calendar.DAY_OF_MONTH);
      this.txtDay.setText(day);
      this.txtYear.setText(year + "");
      // The date line is day of month then month name, for example "5 March" with an English
      // locale.
      this.txtDate.setText(monthDay + " " + month);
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

   @Override
   public void onDestroy() {
      // Ends the ticker started in initActivity.
      this.myThread.interrupt();
      super.onDestroy();
   }

   // -------------------------------------
   // - Methods
   // -------------------------------------

   public void showTime() {
      try {

         DecimalFormat nft = new DecimalFormat("00");
         Date dt = new Date();
         int hours = dt.getHours();
         int minutes = dt.getMinutes();
         // Twelve-hour clock with two-digit fields. For example, 15:07 shows as "03:07", and the
         // 12 o'clock hours (00:30 and 12:30) as "12:30", as the top bar shows them.
         this.txtTime.setText(nft.format(hours % 12 == 0 ? 12 : hours % 12) + ":" + nft.format(minutes));
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onCheckedChanged(SlideSwitch view, boolean checked) {
      // Only the change to checked acts; unchecking does nothing.
      if (checked) {

         AndroidLog.log("this is checked");
         this.context.finish();
         // Called right after finish so the fade animations replace the default closing
         // transition.
         this.overridePendingTransition(R.anim.common_alpha_in, R.anim.common_alpha_out);
      }
   }

   class CountDownRunner implements Runnable {
      @Override
      public void run() {
         // Loops until the thread's interrupt flag is set, refreshing the clock about once a
         // second.
         while (!Thread.currentThread().isInterrupted()) {
            try {
               // Views may only be updated from the UI thread
               Lock.this.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     Lock.this.showTime();
                  }
               });
               Thread.sleep(1000);
            }
            catch (InterruptedException e) {
               // Thread.sleep clears the interrupt flag when it throws, so it is set again here;
               // otherwise the while test would keep looping after onDestroy.
               e.printStackTrace();
               Thread.currentThread().interrupt();
            }
            catch (Exception e) {
               // Any other failure is printed and the ticker keeps running.
               e.printStackTrace();
            }
         }
      }
   }

}
