/*
 * A NumberPicker that gives each TextView child the shared typeface held statically by
 * PersianDatePickerDialog as the child is added. All three addView overloads call the parent first
 * and then run the same font step, so a child added through any of them is covered.
 */
package org.elvatro.android.persiandatepicker.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.elvatro.android.persiandatepicker.PersianDatePickerDialog;

public class PersianNumberPicker extends NumberPicker {

	private Typeface typeFace;

	// provide the same constructors as NumberPicker
	
	public PersianNumberPicker(Context context) {
		super(context);
	}

	public PersianNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PersianNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	// override these methods and modify Views as they are added

	@Override
	public void addView(View child) {
		super.addView(child);
		// Runs after super.addView so that the child is already attached when its font is changed.
		updateView(child);
	}

	@Override
	public void addView(View child, int index,
						android.view.ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		updateView(child);
	}

	@Override
	public void addView(View child, android.view.ViewGroup.LayoutParams params) {
		super.addView(child, params);
		updateView(child);
	}

	public void setTypeFace(Typeface typeFace) {
		this.typeFace = typeFace;
		this.invalidate();
	}

	private void updateView(View view) {

		// Only TextView children are changed, and only when the dialog's static typeface is
		// non-null; otherwise the child keeps its platform font.
		if (view instanceof TextView) {
			if (PersianDatePickerDialog.typeFace != null)
				((TextView) view).setTypeface(PersianDatePickerDialog.typeFace);
		}
	}
}
