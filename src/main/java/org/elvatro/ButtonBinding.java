/*
 * A view binding that pairs a root ConstraintLayout with its CustomButton, and getRoot returns the
 * layout so callers can pass it to setContentView or add it to a parent.
 */
package org.elvatro;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;

public final class ButtonBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;
	public final CustomButton button;
	public ButtonBinding(ConstraintLayout rootLayout, CustomButton button) {
		this.rootLayout = rootLayout;
		this.button = button;
	}
	@Override
	public final View getRoot() {
		return rootLayout;
	}
}
