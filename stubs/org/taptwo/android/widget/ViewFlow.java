/*
 * Stand-in for the ViewFlow widget, which no registry serves: it shows one page of its adapter at
 * a time. A horizontal swipe or setSelection changes the page and tells the flow indicator and the
 * ViewSwitchListener.
 */
package org.taptwo.android.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class ViewFlow extends FrameLayout {

	public interface ViewSwitchListener {
		public void onSwitched(View view, int position);
	}

	private Adapter adapter;
	private int position = 0;
	private CircleFlowIndicator indicator;
	private ViewSwitchListener switchListener;
	private float downX;
	private final int touchSlop;

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Shows the adapter's first page, without telling the indicator or the listener.
	 */
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		showPage(0);
	}

	public Adapter getAdapter() {
		return adapter;
	}

	public void setFlowIndicator(CircleFlowIndicator indicator) {
		this.indicator = indicator;
		indicator.setViewFlow(this);
	}

	public void setOnViewSwitchListener(ViewSwitchListener switchListener) {
		this.switchListener = switchListener;
	}

	public int getSelectedItemPosition() {
		return position;
	}

	/**
	 * A position out of the adapter's range is brought back to its nearest end.
	 */
	public void setSelection(int position) {
		showPage(Math.max(0, Math.min(position, adapter.getCount() - 1)));
		View page = getChildAt(0);
		if (indicator != null) {
			indicator.onSwitched(page, this.position);
		}
		if (switchListener != null) {
			switchListener.onSwitched(page, this.position);
		}
	}

	private void showPage(int position) {
		this.position = position;
		removeAllViews();
		View page = adapter.getView(position, null, this);
		if (page != null) {
			addView(page);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		requestLayout();
	}

	/**
	 * A horizontal move past the touch slop is taken from the page's own views as a swipe.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		}
		return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
	}

	/**
	 * A swipe to the right shows the previous page, a swipe to the left the next one.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP && adapter != null) {
			float distance = event.getX() - downX;
			if (distance > touchSlop && position > 0) {
				setSelection(position - 1);
			} else if (distance < -touchSlop && position < adapter.getCount() - 1) {
				setSelection(position + 1);
			}
		}
		return true;
	}
}
