/*
 * Shows a checkbox that mirrors a boolean stored through AndroidPreferences under a key taken from
 * XML attributes. The attribute constructor must run initFromXML, initViews and updateCheckBox in
 * that order, because the first inflates the row and sets ckbPrefs, name and text, which the other
 * two read. Each click writes the new checked state under that key, then updateCheckBox reads the
 * stored value back to set the check and its yes or no icon.
 */
package com.renvibex.utils.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvibex.utils.AndroidLog;
import com.renvibex.utils.AndroidPreferences;
import com.renvibex.utils.R;

public class PrefsBoolean extends LinearLayout {

	protected CheckBox ckbPrefs;

	protected String text = null;

	protected String name = null;

	public PrefsBoolean(Context context) {
		// Builds no child views, so ckbPrefs, name and text all stay null with this constructor.
		super(context);
	}

	public PrefsBoolean(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromXML(attrs);
		initViews();
		updateCheckBox();
	}

	public void initFromXML(AttributeSet attrs) {
		this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout booleanInflation = (RelativeLayout) li.inflate(R.layout.prefs_boolean, null);
		ckbPrefs = (CheckBox) booleanInflation.findViewById(R.id.ckbPref);
		addView(booleanInflation, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		try {
			// Unless an exception is thrown, a missing prefsName or prefsText attribute becomes an
			// empty string, so name and text are not null after this block.
			TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.PrefsBoolean);
			String prefsName = arr.getString(R.styleable.PrefsBoolean_prefsName);
			if (prefsName != null) {
				name = prefsName;
			} else {
				name = "";
			}
			String prefsText = arr.getString(R.styleable.PrefsBoolean_prefsText);
			if (prefsText != null) {
				text = prefsText;
			} else {
				text = "";
			}
			arr.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void initViews() {
		try {
			if (text != null) {
				ckbPrefs.setText(text);
			}
			ckbPrefs.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AndroidLog.log(name + ": " + ckbPrefs.isChecked());
					AndroidPreferences.editBoolean(getContext(), name, ckbPrefs.isChecked());
					// Reads the saved value back so the check and icon show what was actually
					// stored.
					updateCheckBox();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateCheckBox() {
		try {
			Drawable img;
			if (AndroidPreferences.getBoolean(getContext(), name)) {
				img = getContext().getResources().getDrawable(R.drawable.common_settings_yes);
			} else {
				img = getContext().getResources().getDrawable(R.drawable.common_settings_no);
			}
			// setCompoundDrawables draws with the drawable's own bounds, so they are sized to the
			// settings checkbox dimensions first.
			img.setBounds(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.settings_checkbox_width), getContext().getResources()
					.getDimensionPixelSize(R.dimen.settings_checkbox_height));
			ckbPrefs.setChecked(AndroidPreferences.getBoolean(getContext(), name));
			ckbPrefs.setCompoundDrawables(null, null, img, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
