/*
 * Spinner adapter for the filter on TransactionsActivity. Position 0 holds a plain header string
 * and every other position holds a SocketMessageType constant name shown as a localized label. The
 * closed view and the dropdown rows both come from createView, which inflates a new view on each
 * call. selectedPosition, set from outside, decides whether row 0 shows as an ordinary item or as
 * a red delete-filter header.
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
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public final class SpinnerAdapter extends ArrayAdapter<String> {
    public final ArrayList<String> items;
    /**
     * While 0, row 0 is drawn as an ordinary item; any other value switches row 0 to the header
     * layout.
     */
    public int selectedPosition = 0;

    public SpinnerAdapter(TransactionsActivity context, int textViewResourceId,
                          ArrayList<String> objects) {
        super(context, textViewResourceId, objects);
        this.items = objects;
    }

    public final View createView(ViewGroup parent, int position) {
        View v = null;
        if (position == 0 && selectedPosition != 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_header_msau, parent, false);

            // Build the rounded background
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(30); // Set the corner radius
            gradientDrawable.setColor(getContext().getResources().getColor(R.color.red_msau));
            // Alpha 30 out of 255 leaves a faint red fill behind the text, which is itself drawn
            // in full red.
            gradientDrawable.setAlpha(30);

            View textView = v.findViewById(R.id.delete_filter);
            textView.setBackground(gradientDrawable);

            ((TextView) v.findViewById(R.id.delete_filter)).setTextColor(getContext().getResources().getColor(R.color.red_msau));
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_msau, parent, false);

            CharSequence stringId;
            // Row 0's text is shown as stored; other rows must be exact SocketMessageType constant
            // names, or valueOf throws IllegalArgumentException.
            if (position == 0) {
                stringId = (CharSequence) items.get(position);
            } else {
                SocketMessageType msgType = SocketMessageType.valueOf((String) items.get(position));
                // The index field of the message type's info is used as a string resource id.
                stringId = getContext().getResources().getString(TransactionsAdapter.getMessageTypeInfo(msgType).index);
            }

            ((TextView) v.findViewById(R.id.text_view)).setText(stringId);
        }
        return v;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh view.
        return createView(parent, position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return createView(parent, position);
    }
}
