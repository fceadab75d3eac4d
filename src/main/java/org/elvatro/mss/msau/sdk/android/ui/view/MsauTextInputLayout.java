/*
 * A Material TextInputLayout given an outlined box styled from the session UiConfiguration and
 * this library's own color resources. applyStyle runs from each constructor and sets the hint
 * colors, placeholder color, a faint gray fill, a stroke that turns to the accent color on focus,
 * and equal radii on all four corners.
 */
package org.elvatro.mss.msau.sdk.android.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.textfield.TextInputLayout;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;

public class MsauTextInputLayout extends TextInputLayout {


    public MsauTextInputLayout(@NonNull Context context) {
        super(context);
        applyStyle();
    }

    public MsauTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    public MsauTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle();
    }

    public final void applyStyle() {
        int defaultMode = AndroidFactory.isDarkMode;
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        setHintTextColor(ContextCompat.getColorStateList(getContext(), uiConfiguration.grayColor));
        setDefaultHintTextColor(ContextCompat.getColorStateList(getContext(), uiConfiguration.grayColor));

        // The placeholder color is a fixed library color rather than a configured one.
        setPlaceholderTextColor(ContextCompat.getColorStateList(getContext(), R.color.text_input_place_holder_color_msau));

        setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);

        int strokeColor = ContextCompat.getColor(getContext(), R.color.gray_msau);

        // Alpha 20 of 255 is about 8% of the gray, a faint fill; the idle stroke below uses 51,
        // which is 20%.
        final int boxBackgroundColor = ColorUtils.setAlphaComponent(strokeColor, 20);
        this.setBoxBackgroundColor(boxBackgroundColor);

        int colorIdle = ColorUtils.setAlphaComponent(strokeColor, 51);
        int colorFocus = ContextCompat.getColor(getContext(), uiConfiguration.accentColor);

        // A state list uses the first entry that matches, so the focused set has to precede the
        // empty catch-all set.
        ColorStateList colorStateList =
                new ColorStateList(
                        new int[][]{new int[]{android.R.attr.state_focused}, new int[]{}},
                        new int[]{colorFocus, colorIdle});

        this.setBoxStrokeColorStateList(colorStateList);

        // editTextRadius is a dimension resource id, passed unchanged for all four corners.
        int cornerRadius = uiConfiguration.editTextRadius;
        this.setBoxCornerRadiiResources(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        int defaultMode = AndroidFactory.isDarkMode;
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
    }
}
