/*
 * Text watcher that removes the error shown on a TextInputLayout as soon as the user edits its
 * text; only onTextChanged acts.
 */
package org.elvatro;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearErrorOnTextChange implements TextWatcher {

	public final TextInputLayout inputLayout;

	public ClearErrorOnTextChange(TextInputLayout errorInputLayout) {
		inputLayout = errorInputLayout;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		// ignore
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		inputLayout.setError(null);
		// Clearing the message alone leaves error mode on; switching it off also hides the error
		// area.
		inputLayout.setErrorEnabled(false);
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// ignore
	}
}
