/*
 * A view binding that pairs a root ConstraintLayout with one ImageView, and getRoot returns that
 * layout as the view to attach.
 */
package org.elvatro;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;
	public final ImageView imageView;
	public ConstraintImageBinding(ConstraintLayout rootLayout, ImageView imageView) {
		this.rootLayout = rootLayout;
		this.imageView = imageView;
	}
	@Override
	public final View getRoot() {
		return rootLayout;
	}
}
