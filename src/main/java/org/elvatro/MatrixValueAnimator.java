package org.elvatro;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.ZoomageView;

/**
 * Animates one entry of a ZoomageView's matrix and leaves the rest as they are.
 */
public final class MatrixValueAnimator implements ValueAnimator.AnimatorUpdateListener {
	public final ZoomageView view;
	public final int index;
	public final float[] values;
	public final Matrix matrix;
	/**
	 * index selects one of the nine entries of the 3x3 matrix, so it must be 0 to 8, or the write
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public MatrixValueAnimator(ZoomageView view, int index) {
		this.view = view;
		this.index = index;
		this.values = new float[9];
		this.matrix = new Matrix();
	}

	/**
	 * Reads the view's current matrix on each frame and replaces only the chosen entry, so changes
	 * made to the other entries by other code are kept.
	 */
	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		this.matrix.set(this.view.getImageMatrix());
		this.matrix.getValues(values);
		float[] values = this.values;
		int index = this.index;
		this.values[index] = ((Float)animation.getAnimatedValue()).floatValue();
		this.matrix.setValues(values);
		this.view.setImageMatrix(this.matrix);
	}
}
