/*
 * Stand-in for the SlideSwitch widget, which no registry serves: a bar whose thumb, slid to its
 * end, checks the switch and tells the listener; let go before the end, it slides back.
 */
package org.rabisoft.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SlideSwitch extends SeekBar implements SeekBar.OnSeekBarChangeListener {

	public interface OnCheckedChangeListener {
		public void onCheckedChanged(SlideSwitch view, boolean checked);
	}

	private boolean checked = false;
	private OnCheckedChangeListener listener;

	public SlideSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMax(100);
		setOnSeekBarChangeListener(this);
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
	}

	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			this.checked = checked;
			setProgress(checked ? getMax() : 0);
			if (listener != null) {
				listener.onCheckedChanged(this, checked);
			}
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (progress == getMax()) {
			setChecked(true);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (!checked) {
			setProgress(0);
		}
	}
}
