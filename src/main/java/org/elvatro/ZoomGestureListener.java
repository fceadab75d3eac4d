/*
 * Translates tap gestures into ZoomageView's singleTapDetected and doubleTapDetected flags. A
 * single tap-up sets the single flag; a confirmed single tap or any double-tap event clears it,
 * and the up event of a double tap sets the double flag. Every tap callback returns false.
 */
package org.elvatro;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.ZoomageView;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
	public final ZoomageView view;
	public ZoomGestureListener(ZoomageView view) {
		super();
		this.view = view;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public final boolean onDoubleTapEvent(MotionEvent e) {

		// 1 = ACTION_UP
		if (e.getAction() == 1) {
			view.doubleTapDetected = true;
		}

		view.singleTapDetected = false;
		return false;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		view.singleTapDetected = false;
		return false;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		view.singleTapDetected = true;
		return false;
	}
}
