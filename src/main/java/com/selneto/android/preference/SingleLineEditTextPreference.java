/*
 * Limits the preference's dialog EditText to a single line of at most maxLength characters, and
 * makes the preference show its current text as its summary. Every constructor ends in init, so
 * these limits apply whether the preference is built from code or from XML attributes.
 */
package com.selneto.android.preference;

import android.content.Context;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

public class SingleLineEditTextPreference extends EditTextPreference {
	private final int maxLength = 16;

	public SingleLineEditTextPreference(Context context) {
		super(context);
		init();
	}

	public SingleLineEditTextPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SingleLineEditTextPreference(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		EditText editText = this.getEditText();
		editText.setSingleLine();
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				maxLength) });
		this.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {

			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				// Android calls this listener before the new value is saved, so getText still
				// returns the previous text here; the getSummary override is what reports the
				// current text.
				preference.setSummary(getText());
				return true;
			}
		});
	}

	@Override
	public CharSequence getSummary() {
		return this.getText();
	}
}
