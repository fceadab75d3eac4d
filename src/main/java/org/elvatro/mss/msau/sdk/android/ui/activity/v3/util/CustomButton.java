/*
 * A rounded card button whose single child is a horizontal LinearLayout: an optional icon first,
 * then a text label. init styles it from the session UiConfiguration and the CustomButtonMsau
 * attributes. disable and enable swap between grey colours and the stored configuration colours.
 * setProcessing hides the row and adds a loading spinner as a second child, and setProcessed
 * removes it again, so the two are meant to be called in pairs. setText and setTextColor work on
 * every TextView in the row.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;
import com.wang.avi.AVLoadingIndicatorView;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;

import unnamed.LoadingIndicatorDrawer;

public class CustomButton extends MaterialCardView {
    @ColorRes
    private int backgroundColor;
    private float cornerRadius;
    @ColorRes
    private int strokeColor;
    private int strokeWidth;
    @ColorRes
    private int textColor;
    private int textSize;
    UiConfiguration uiConfiguration;

    public CustomButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet, 0);
    }

    public CustomButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet, i);
    }

    private void init(Context context, AttributeSet attributeSet, int i) {
        this.uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        setFocusable(true);
        setClickable(true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomButtonMsau, i, 0);
        this.textSize = (int) context.getResources().getDimension(this.uiConfiguration.buttonTextSize);
        this.textColor = this.uiConfiguration.buttonTextColor;
        this.cornerRadius = context.getResources().getDimension(this.uiConfiguration.buttonRadius);
        this.backgroundColor = this.uiConfiguration.buttonBackgroundColor;
        this.strokeWidth = (int) context.getResources().getDimension(this.uiConfiguration.buttonBorderWidth);
        this.strokeColor = this.uiConfiguration.buttonBorderColor;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(17);
        // Orientation 0 is HORIZONTAL, so an icon sits beside the label.
        linearLayout.setOrientation(0);
        TextView textView = new TextView(context);
        // Horizontal padding is twice the vertical; for example, a button_padding of 8px gives 16,
        // 8, 16, 8.
        textView.setPadding(((int) context.getResources().getDimension(R.dimen.button_padding_msau)) * 2, (int) context.getResources().getDimension(R.dimen.button_padding_msau), ((int) context.getResources().getDimension(R.dimen.button_padding_msau)) * 2, (int) context.getResources().getDimension(R.dimen.button_padding_msau));
        textView.setTextColor(context.getResources().getColor(this.textColor));
        textView.setTextSize(0, this.textSize);
        textView.setText(obtainStyledAttributes.getString(R.styleable.CustomButtonMsau_text));
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.iran_yekan_medium_msau));
        // When an icon is given, it is added before the text, so the text is not always at index
        // 0; the row-walking setters handle this.
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.CustomButtonMsau_icon, -1);
        if (resourceId != -1) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(resourceId);
            linearLayout.addView(imageView);
        }
        linearLayout.addView(textView);
        linearLayout.setPadding(obtainStyledAttributes.getDimensionPixelSize(R.styleable.CustomButtonMsau_bPaddingLeft, 0), obtainStyledAttributes.getDimensionPixelSize(R.styleable.CustomButtonMsau_bPaddingTop, 0), obtainStyledAttributes.getDimensionPixelSize(R.styleable.CustomButtonMsau_bPaddingRight, 0), obtainStyledAttributes.getDimensionPixelSize(R.styleable.CustomButtonMsau_bPaddingBottom, 0));
        // -1 is the default for an unset attribute. Since -1 is also opaque white as an ARGB int,
        // an explicit white value falls back to the configured background too.
        int color = obtainStyledAttributes.getColor(R.styleable.CustomButtonMsau_background_color, -1);
        if (color != -1) {
            setCardBackgroundColor(color);
        } else {
            setCardBackgroundColor(getResources().getColor(this.backgroundColor));
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 17;
        // The row gets MATCH_PARENT width and is centred, so the content stays centred across the
        // full card width.
        addView(linearLayout, layoutParams);
        setRadius(this.cornerRadius);
        setStrokeColor(context.getResources().getColor(this.strokeColor));
        setStrokeWidth(this.strokeWidth);
        obtainStyledAttributes.recycle();
    }

    /**
     * Only the displayed colours change; the stored fields stay as they are, so enable can restore
     * the configured look.
     */
    public void disable() {
        setCardBackgroundColor(getResources().getColor(R.color.gray_light_msau));
        setTextColor(getResources().getColor(R.color.gray_dark_msau));
        setStrokeColor(getResources().getColor(R.color.gray_dark_msau));
        setEnabled(false);
    }

    public void enable() {
        setEnabled(true);
        setCardBackgroundColor(getResources().getColor(this.backgroundColor));
        setTextColor(getResources().getColor(this.textColor));
        setStrokeColor(getResources().getColor(this.strokeColor));
    }

    @Override
    public void setBackgroundColor(@ColorInt int i) {
        setCardBackgroundColor(i);
    }

    public void setProcessed() {
        try {
            // Two or more children means a spinner from setProcessing is at index 1; with one
            // child this does nothing.
            if (getChildCount() >= 2) {
                removeViewAt(1);
                getChildAt(0).setVisibility(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setProcessing() {
        // The spinner is a square the size of the button's current height, so it should be called
        // after layout; before layout getHeight is 0.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getHeight(), getHeight());
        layoutParams.gravity = 17;
        // 4 is INVISIBLE, which keeps the row's space so the button does not shrink while the
        // spinner shows.
        getChildAt(0).setVisibility(4);
        AVLoadingIndicatorView aVLoadingIndicatorView = new AVLoadingIndicatorView(getContext());
        aVLoadingIndicatorView.setIndicator(new LoadingIndicatorDrawer());
        addView(aVLoadingIndicatorView, layoutParams);
    }

    public void setText(String str) {
        // Every TextView in the row gets the same text; an ImageView icon is skipped by the
        // instanceof check.
        for (int i = 0; i < ((LinearLayout) getChildAt(0)).getChildCount(); i++) {
            View childAt = ((LinearLayout) getChildAt(0)).getChildAt(i);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setText(str);
            }
        }
    }

    /**
     * Sets the colour of every TextView in the content row, so an icon at index 0 is skipped.
     */
    public void setTextColor(int i) {
        for (int j = 0; j < ((LinearLayout) getChildAt(0)).getChildCount(); j++) {
            View childAt = ((LinearLayout) getChildAt(0)).getChildAt(j);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setTextColor(i);
            }
        }
    }
}
