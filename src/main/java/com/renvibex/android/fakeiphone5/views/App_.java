/*
 * Inflates the ios_app layout into an App, binds txtName and imgIcon from it, then calls initViews
 * so the stored XML name and icon appear. The build factories construct an instance and call
 * onFinishInflate themselves, so views created in code are filled in as well.
 */
package com.renvibex.android.fakeiphone5.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvibex.android.fakeiphone5.R;

public final class App_ extends App {

  private boolean mAlreadyInflated_ = false;

  private Context context_;

  public App_(Context context) {
    super(context);
    init_();
  }

  public App_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public App_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

  private void init_() {
    context_ = getContext();
    if (context_ instanceof Activity) {
      Activity activity = ((Activity) context_);
    }
  }

  private void afterSetContentView_() {
    txtName = ((TextView) findViewById(R.id.txtName));
    imgIcon = ((ImageView) findViewById(R.id.imgIcon));
    initViews();
  }

  @Override
  public void onFinishInflate() {
    // Repeat calls skip inflation, so the layout's children are added only once.
    if (!mAlreadyInflated_) {
      mAlreadyInflated_ = true;
      inflate(getContext(), R.layout.ios_app, this);
      afterSetContentView_();
    }
    super.onFinishInflate();
  }

  /**
   * Constructing alone leaves txtName and imgIcon null; the explicit onFinishInflate call is what
   * binds them.
   */
  public static App build(Context context) {
    App_ instance = new App_(context);
    instance.onFinishInflate();
    return instance;
  }

  public static App build(Context context, AttributeSet attrs) {
    App_ instance = new App_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static App build(Context context, AttributeSet attrs, int defStyle) {
    App_ instance = new App_(context, attrs, defStyle);
    instance.onFinishInflate();
    return instance;
  }

}
