/*
 * Animates a ZoomageView by adding scaled translation and scale deltas to a fixed start matrix on
 * each frame.
 */
package org.elvatro;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.ZoomageView;

public final class MatrixAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final ZoomageView view;
	public final Matrix startMatrix;
	public final float dTranslateX;
	public final float dTranslateY;
	public final float dScaleX;
	public final float dScaleY;
	public final Matrix matrix;
	public final float[] values;
	public MatrixAnimationListener(ZoomageView view, Matrix startMatrix, float dTranslateX, float dTranslateY, float dScaleX, float dScaleY) {
		this.view = view;
		this.startMatrix = startMatrix;
		this.dTranslateX = dTranslateX;
		this.dTranslateY = dTranslateY;
		this.dScaleX = dScaleX;
		this.dScaleY = dScaleY;
		// Seeded from the view's current matrix, but every frame overwrites it with startMatrix
		// before any use.
		this.matrix = new Matrix(this.view.getImageMatrix());
		this.values = new float[9];
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		float value = (Float) animation.getAnimatedValue();
		this.matrix.set(startMatrix);
		this.matrix.getValues(values);
		float[] m = values;
		// Offsets translation (2, 5) and scale (0, 4) from the start matrix by the animated fraction
		m[2] += dTranslateX * value;
		m[5] += dTranslateY * value;
		m[0] += dScaleX * value;
		m[4] += dScaleY * value;
		this.matrix.setValues(m);
		this.view.setImageMatrix(this.matrix);
	}
}
