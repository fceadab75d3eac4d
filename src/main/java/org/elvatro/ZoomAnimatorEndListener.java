/*
 * When a zoom animation ends, applies the stored target matrix to the view, so it finishes on
 * exactly that matrix rather than on whatever the last update frame wrote.
 */
package org.elvatro;

import android.animation.Animator;
import android.graphics.Matrix;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.ZoomageView;

public final class ZoomAnimatorEndListener extends SimpleAnimatorListener {
	public final ZoomageView view;
	public final Matrix matrix;
	public ZoomAnimatorEndListener(ZoomageView view, Matrix matrix) {
		super();
		this.view = view;
		this.matrix = matrix;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		this.view.setImageMatrix(this.matrix);
	}
}
