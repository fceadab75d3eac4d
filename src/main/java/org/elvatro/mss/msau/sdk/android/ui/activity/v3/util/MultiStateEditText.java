/*
 * Draws an AppCompat edit text as a rounded, outlined box whose border color and icon tint follow
 * focus, and whose fill and text colors follow the enabled flag. Every color and size comes as a
 * resource id from the session configuration on the object returned by Factory.getInstance(). Each
 * constructor loads these values through initStyle. updateFocusAppearance rebuilds the background
 * on every focus change. setEnabled reloads the style before drawing its own enabled or disabled
 * background.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;

public class MultiStateEditText extends androidx.appcompat.widget.AppCompatEditText {

    /**
     * Pixel radius used for all four corners, taken from the session's dimension resource by
     * initStyle.
     */
    public float cornerRadius;
    /**
     * Border width in whole pixels; the cast drops the fraction from getDimension, so 1.5 px
     * becomes 1.
     */
    public int strokeWidth;
    /**
     * This color field and the ones below hold color resource ids, not ARGB values; each use
     * resolves them through ContextCompat.getColor.
     */
    public int fillColor;
    public int strokeColor;
    public int focusStrokeColor;
    public int tintColor;
    public int focusTintColor;
    public int hintColor;
    public int textColor;

    /**
     * Session configuration, fetched again on every initStyle call; its fields are resource ids,
     * not resolved values.
     */
    public UiConfiguration style;

    public MultiStateEditText(Context context) {
        super(context);
        TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.MultiStateEditTextMsau, 0, 0);
        initStyle(context);
        typedArray.recycle();
    }

    public MultiStateEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiStateEditTextMsau, 0, 0);
        initStyle(context);
        typedArray.recycle();
    }

    public MultiStateEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiStateEditTextMsau, defStyleAttr, 0);
        initStyle(context);
        typedArray.recycle();
    }

    /**
     * Reloads every field from the session configuration and then paints the unfocused look. Any
     * earlier change to these fields is therefore lost each time it runs, including when
     * setEnabled calls it.
     */
    public final void initStyle(Context context) {
        int flags = AndroidFactory.isDarkMode;
        style = ((AndroidFactory)Factory.getInstance()).sdkConfig.session;

        // The hint and unfocused tint use the library's own gray resource rather than a value from
        // the configuration.
        hintColor = R.color.gray_dark_msau; // Default hint color
        cornerRadius = context.getResources().getDimension(style.editTextRadius);
        textColor = style.grayColor;
        fillColor = style.transparentColor;
        strokeWidth = (int) context.getResources().getDimension(style.editTextBorderWidth);
        focusStrokeColor = style.accentColor;
        strokeColor = style.blackColor;
        focusTintColor = style.accentColor;
        tintColor = R.color.gray_dark_msau;
        // Must run after the fields are set, because the background and tint are built from them.
        updateFocusAppearance(false);

        // Set text color
        setTextColor( ContextCompat.getColor(getContext(), textColor));
        // Set Hint color
        setHintTextColor(ContextCompat.getColor(getContext(), hintColor));
    }


    /**
     * Replaces the background with a new rounded rectangle and recolors every compound drawable.
     * Only the stroke and tint colors differ between the two branches; fill, radius, width and
     * padding are the same in both.
     */
    public final void updateFocusAppearance(boolean hasFocus) {
        if (hasFocus) {
            // Set background with background color and focus stroke color
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            // Eight values give an x and y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left, so all corners round equally.
            background.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            background.setColor(ContextCompat.getColor(getContext(), fillColor));
            background.setStroke(strokeWidth, ContextCompat.getColor(getContext(), focusStrokeColor));
            setBackground(background);

            // Set tint color for focus state
            int color = ContextCompat.getColor(getContext(), focusTintColor);
            // getCompoundDrawables returns four slots (left, top, right, bottom); empty slots are
            // null and are skipped.
            for (Drawable drawable : getCompoundDrawables()) {
                if (drawable != null) {
                    // SRC_IN keeps each icon's shape from its alpha and fills it with the single
                    // focus color.
                    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                }
            }

            // Set drawable padding
            int paddingInPixels = 12; // Adjust padding here (in pixels)
            // Raw pixels, not dp, so the gap between icon and text looks smaller on denser
            // screens.
            setCompoundDrawablePadding(paddingInPixels);
        } else {
            // Revert to original appearance
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            background.setColor(ContextCompat.getColor(getContext(), fillColor));
            // The unfocused border uses strokeColor in place of focusStrokeColor.
            background.setStroke(strokeWidth, ContextCompat.getColor(getContext(), strokeColor));
            setBackground(background);

            // Revert tint color and drawable padding
            int color = ContextCompat.getColor(getContext(), tintColor);
            for (Drawable drawable : getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                }
            }

            // Set drawable padding
            int paddingInPixels = 12; // Adjust padding here (in pixels)
            setCompoundDrawablePadding(paddingInPixels);
        }
    }

    /**
     * Restyles before the base class runs, so focus listeners called from super already see the
     * new border.
     */
    @Override
    public final void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        updateFocusAppearance(focused);
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Resets all fields and draws the unfocused background first; the branches below then
        // overwrite the text color and background. Enabling always draws the unfocused border,
        // even if the view holds focus, until the next focus change.
        initStyle(getContext());
        if (enabled) {
            setTextColor(ContextCompat.getColor(getContext(), style.grayColor));
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            background.setColor(ContextCompat.getColor(getContext(), fillColor));
            background.setStroke(strokeWidth, ContextCompat.getColor(getContext(), strokeColor));
            setBackground(background);
        } else {
            // A disabled field gets gray text, a light gray fill and a transparent stroke, which
            // hides the border but keeps its width.
            setTextColor(ContextCompat.getColor(getContext(), R.color.gray_msau));
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            background.setColor(ContextCompat.getColor(getContext(), R.color.gray_light_msau));
            background.setStroke(strokeWidth, ContextCompat.getColor(getContext(), R.color.transparent_msau));
            setBackground(background);
        }
        // Call super method to ensure other changes are applied
        super.setEnabled(enabled);
    }

}
