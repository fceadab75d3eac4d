/*
 * A spinner adapter for the transactions filter. getView and getDropDownView both call buildView,
 * which inflates a new row each time and ignores convertView. selectedIndex 0 means no filter is
 * active.
 */
package org.elvatro;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.TransactionsActivity;

public final class FilterSpinnerAdapter extends ArrayAdapter<String> {
	public final ArrayList<String> items;
	/**
	 * Index of the active filter; any value other than 0 turns row 0 into the delete-filter
	 * header.
	 */
	public int selectedIndex = 0;
	public FilterSpinnerAdapter(TransactionsActivity context, int resource, ArrayList<String> items) {
		super(context, resource, items);
		this.items = items;
	}

	/**
	 * Example: with selectedIndex 2, position 0 gives the red header and positions 1 and up show
	 * items.get(position); with selectedIndex 0, position 0 shows items.get(0). The header is
	 * never filled with items.get(0).
	 */
	public final View buildView(ViewGroup parent, int position) {
		// With an active filter, the first row becomes the "delete filter" header
		if (position == 0 && this.selectedIndex != 0) {
			View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_header_msau, parent, false);
			GradientDrawable headerDrawable = new GradientDrawable();
			// Shape 0 is GradientDrawable.RECTANGLE, and the 30-pixel corner radius gives it
			// rounded corners.
			headerDrawable.setShape(0);
			headerDrawable.setCornerRadius(30.0F);
			headerDrawable.setColor(this.getContext().getResources().getColor(R.color.red_msau));
			// Alpha runs from 0 to 255, so 30 makes the red fill about 12% opaque behind the fully
			// red text.
			headerDrawable.setAlpha(30);
			headerView.findViewById(R.id.delete_filter).setBackground(headerDrawable);
			((TextView) headerView.findViewById(R.id.delete_filter)).setTextColor(this.getContext().getResources().getColor(R.color.red_msau));
			return headerView;
		} else {
			View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_msau, parent, false);
			((TextView) rowView.findViewById(R.id.text_view)).setText((CharSequence) this.items.get(position));
			return rowView;
		}
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		return this.buildView(parent, position);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return this.buildView(parent, position);
	}
}
