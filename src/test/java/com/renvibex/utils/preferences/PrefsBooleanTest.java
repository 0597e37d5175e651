/*
 * Tests PrefsBoolean, a checkbox preference view configured by the prefsText and prefsName
 * attributes. It shows the label and starts unchecked with the "no" icon. A click stores true
 * under the prefsName key and switches to the "yes" icon.
 */
package com.renvibex.utils.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.renvibex.utils.AndroidPreferences;
import com.renvibex.utils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsBooleanTest {

	private static int shownIcon(CheckBox checkBox) {
		// Compound drawables come as left, top, right and bottom, so index 2 is the icon on the
		// right; its resource id tells which state icon is shown.
		return shadowOf(checkBox.getCompoundDrawables()[2]).getCreatedFromResId();
	}

	@Test
	public void aClickStoresTheValueUnderItsKeyAndShowsIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PrefsBoolean sounds = new PrefsBoolean(activity, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.prefsText, "Sounds").addAttribute(R.attr.prefsName, "sounds").build());
		CheckBox checkBox = (CheckBox) sounds.findViewById(R.id.ckbPref);
		assertEquals("Sounds", checkBox.getText().toString());
		assertFalse(checkBox.isChecked());
		assertEquals(R.drawable.common_settings_no, shownIcon(checkBox));

		checkBox.performClick();

		assertTrue(AndroidPreferences.getBoolean(activity, "sounds"));
		assertTrue(checkBox.isChecked());
		assertEquals(R.drawable.common_settings_yes, shownIcon(checkBox));
	}
}
