/*
 * Inflates the top_bar layout into a TopBar, binds the six child views from it, and calls
 * initViews, which starts the clock thread. showTime is overridden to post the base update through
 * a Handler. The clock thread's once-per-second calls therefore change txtTime on the thread that
 * created the bar.
 */
package com.renvibex.android.fakeiphone5.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;

public final class TopBar_ extends TopBar {

  private boolean mAlreadyInflated_ = false;

  private Context context_;

  /**
   * Created with the view, so it is tied to the looper of the constructing thread.
   */
  private Handler handler_ = new Handler();

  public TopBar_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  private void init_() {
    context_ = getContext();
    if (context_ instanceof Activity) {
      Activity activity = ((Activity) context_);
    }
  }

  private void afterSetContentView_() {
    txtNetwork = ((TextView) findViewById(R.id.txtNetwork));
    imgNetwork = ((ImageView) findViewById(R.id.imgNetwork));
    imgBattery = ((ImageView) findViewById(R.id.imgBattery));
    txtApn = ((TextView) findViewById(R.id.txtApn));
    txtTime = ((TextView) findViewById(R.id.txtTime));
    imgPhoneNetwork = ((ImageView) findViewById(R.id.imgPhoneNetwork));
    initViews();
  }

  @Override
  public void onFinishInflate() {
    // Repeat calls skip inflation, so initViews and its clock thread start only once per instance.
    if (!mAlreadyInflated_) {
      mAlreadyInflated_ = true;
      inflate(getContext(), R.layout.top_bar, this);
      afterSetContentView_();
    }
    super.onFinishInflate();
  }

  public static TopBar build(Context context, AttributeSet attrs) {
    TopBar_ instance = new TopBar_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void showTime() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        try {
          TopBar_.super.showTime();
        } catch (RuntimeException e) {
          // The runtime exception is logged and dropped instead of escaping the posted runnable.
          Log.e("TopBar_", "A runtime exception was thrown while executing code in a runnable", e);
        }
      }

    }
    );
  }

}
