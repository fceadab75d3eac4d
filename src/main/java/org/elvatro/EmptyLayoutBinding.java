/*
 * A view binding for an empty-state layout whose getRoot returns the root ConstraintLayout.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
	public final ConstraintLayout root;
	/**
	 * The constructor accepts the image view and both text views but keeps only the root.
	 */
	public EmptyLayoutBinding(ConstraintLayout rootLayout, ImageView imageView, TextView titleView, TextView messageView) {
		this.root = rootLayout;
	}
	@Override
	public final View getRoot() {
		return root;
	}
}
