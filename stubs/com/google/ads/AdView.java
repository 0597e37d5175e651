/*
 * Stand-in for the AdMob banner view: no ad is fetched. A loaded banner shows the plain word "Ad".
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}

	public void stopLoading() {
		setText(null);
	}
}
