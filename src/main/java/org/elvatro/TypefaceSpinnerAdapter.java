package org.elvatro;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import org.elvatro.mss.msau.sdk.android.R;

/**
 * A custom adapter for the spinner view that extends {@link ArrayAdapter}.
 * This adapter customizes the appearance of the text view by applying a typeface.
 * It is used to provide a custom view of spinner items both in the dropdown view
 * and in the regular view state.
 */
public final class TypefaceSpinnerAdapter extends ArrayAdapter {
    /**
     * The font is loaded once per adapter and applied to every item view.
     */
    public final Typeface typeface;

    /**
     * Constructs a new instance of {@link TypefaceSpinnerAdapter}.
     *
     * @param context the context used to load resources
     * @param objects the list of items to display in the spinner
     */
    public TypefaceSpinnerAdapter(Context context, List objects) {
        // The dropdown item layout is used for both the closed and the open spinner. Its root is a
        // TextView, which the casts below depend on.
        super(context, android.R.layout.simple_spinner_dropdown_item, objects);
        typeface = ResourcesCompat.getFont(context, R.font.iran_yekan_medium_msau);
    }

    /**
     * Customizes the view that appears in the dropdown list when the spinner is opened.
     *
     * @param position the position of the item in the adapter
     * @param convertView the old view to reuse, if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the updated view that will be used to display the item in the dropdown
     */
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The typeface is set on every call, so recycled views get it as well as new ones.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTypeface(typeface);
        return view;
    }

    /**
     * Customizes the view that appears in the regular (non-dropdown) spinner view.
     *
     * @param position the position of the item in the adapter
     * @param convertView the old view to reuse, if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the updated view that will be used to display the item in the spinner
     */
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(typeface);
        return view;
    }
}
