/*
 * A back button made from a MaterialCardView that holds a single centred TextView. Text size,
 * colours, corner radius and stroke come from the session UiConfiguration. The label and the text
 * padding come from the CustomBackButtonMsau XML attributes. Every constructor runs init, and
 * setText relies on that TextView being the card's only child, at index 0.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;

public class CustomBackButton extends MaterialCardView {
    /**
     * Colour fields hold colour resource ids, resolved with getColor when applied; cornerRadius,
     * strokeWidth and textSize are in pixels.
     */
    public int backgroundColor;
    public float cornerRadius;
    public int strokeColor;
    public int strokeWidth;
    public int textColor;
    public int textSize;
    public UiConfiguration uiConfiguration;

    public CustomBackButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomBackButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet, 0);
    }

    public CustomBackButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet, i);
    }

    public final void init(Context context, AttributeSet attributeSet, int i) {
        this.uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        setFocusable(true);
        setClickable(true);
        // The styled attributes are read throughout init and recycled only at the end, after the
        // last read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomBackButtonMsau, i, 0);
        // The configuration gives dimension resource ids, converted to pixels here; the stroke
        // width instead comes from a fixed dimension, not from the configuration.
        this.textSize = (int) context.getResources().getDimension(this.uiConfiguration.buttonTextSize);
        this.textColor = this.uiConfiguration.backButtonTextColor;
        this.cornerRadius = context.getResources().getDimension(this.uiConfiguration.buttonRadius);
        this.backgroundColor = this.uiConfiguration.backButtonBackgroundColor;
        this.strokeWidth = (int) context.getResources().getDimension(R.dimen.back_button_border_width_msau);
        this.strokeColor = this.uiConfiguration.backButtonBorderColor;
        TextView textView = new TextView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity 17 is Gravity.CENTER, so the label is centred inside the card.
        layoutParams.gravity = 17;
        layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.button_padding_msau), (int) context.getResources().getDimension(R.dimen.button_padding_msau), (int) context.getResources().getDimension(R.dimen.button_padding_msau), (int) context.getResources().getDimension(R.dimen.button_padding_msau));
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(context.getResources().getColor(this.textColor));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching textSize, which getDimension has already
        // converted to pixels.
        textView.setTextSize(0, this.textSize);
        textView.setText(obtainStyledAttributes.getString(R.styleable.CustomBackButtonMsau_textValue));
        textView.setGravity(17);
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.iran_yekan_medium_msau));
        // Despite the variable names, these are pixel paddings that default to 0 when the
        // attribute is not set.
        int resourceId = obtainStyledAttributes.getDimensionPixelSize(R.styleable.CustomBackButtonMsau_cPaddingTop, 0);
        int resourceId2 = obtainStyledAttributes.getDimensionPixelSize(R.styleable.CustomBackButtonMsau_cPaddingBottom, 0);
        textView.setPadding(obtainStyledAttributes.getDimensionPixelSize(R.styleable.CustomBackButtonMsau_cPaddingLeft, 0), resourceId, obtainStyledAttributes.getDimensionPixelSize(R.styleable.CustomBackButtonMsau_cPaddingRight, 0), resourceId2);
        addView(textView);
        setCardBackgroundColor(context.getResources().getColor(this.backgroundColor));
        setRadius(this.cornerRadius);
        setStrokeColor(context.getResources().getColor(this.strokeColor));
        setStrokeWidth(this.strokeWidth);
        obtainStyledAttributes.recycle();
    }

    /**
     * Assumes the label TextView is child 0, which holds because init adds it as the card's only
     * child.
     */
    public void setText(String str) {
        ((TextView) getChildAt(0)).setText(str);
    }
}
