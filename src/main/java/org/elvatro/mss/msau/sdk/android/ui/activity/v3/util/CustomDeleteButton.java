/*
 * Builds a card-shaped delete button. Text size, text and stroke colors, corner radius and stroke
 * width come from the delete-button part of the SDK's UI theme, while the label text, an optional
 * icon and the background color can be set through XML attributes. Each constructor forwards to
 * initView. initView copies the theme values into the public style fields, builds a centered
 * horizontal row holding the optional icon followed by a text label, and applies the card styling.
 * setText later finds the label by walking that row, so it depends on the row being the card's
 * first child.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.card.MaterialCardView;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.SdkAndroidComponents;
import org.elvatro.mss.msau.sdk.context.SdkContext;
import org.elvatro.DialogConfig;

public class CustomDeleteButton extends MaterialCardView {

    @ColorRes
    public int textColorRes;
    public int textSize;
    public float cornerRadius;
    @ColorRes
    public int backgroundColorRes;
    public int strokeWidth;
    @ColorRes
    public int strokeColorRes;
    /**
     * The style fields below are filled from this theme and applied only inside initView, so
     * changing them after construction does not restyle the view.
     */
    public DialogConfig theme;

    public CustomDeleteButton(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CustomDeleteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CustomDeleteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        // SdkContext.instance must already be an SdkAndroidComponents with a uiTheme before this
        // view is constructed or inflated, or the cast or field access fails.
        theme = ((SdkAndroidComponents) SdkContext.instance).uiTheme.deleteButton;

        setFocusable(true);
        setClickable(true);
        // Passing defStyleAttr lets a theme-level style supply default attribute values. The array
        // stays open until the recycle call at the end.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDeleteButtonMsau, defStyleAttr, 0);

        // getDimension returns pixels for the current density, and the cast truncates them, so
        // 14sp at density 2.0 gives 28. The label size is therefore set in COMPLEX_UNIT_PX below,
        // which avoids scaling it a second time.
        this.textSize = (int) context.getResources().getDimension(theme.textSizeRes);
        this.textColorRes = theme.textColorRes;
        this.cornerRadius = context.getResources().getDimension(theme.cornerRadiusRes);
        this.backgroundColorRes = theme.backgroundColorRes;
        this.strokeWidth = (int) context.getResources().getDimension(theme.strokeWidthRes);
        this.strokeColorRes = theme.strokeColorRes;

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView textView = new TextView(context);
        // The same padding dimension is used on all four sides of the label.
        textView.setPadding((int) context.getResources().getDimension(R.dimen.button_padding_msau), (int) context.getResources().getDimension(R.dimen.button_padding_msau), (int) context.getResources().getDimension(R.dimen.button_padding_msau), (int) context.getResources().getDimension(R.dimen.button_padding_msau));
        textView.setTextColor(context.getResources().getColor(this.textColorRes));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        textView.setText(typedArray.getString(R.styleable.CustomDeleteButtonMsau_delete_button_text));

        Typeface font = ResourcesCompat.getFont(context, R.font.iran_yekan_medium_msau);
        textView.setTypeface(font);

        // -1 means no icon attribute was given. The icon is added before the label, so it sits
        // ahead of the text in the row.
        final int iconRes = typedArray.getResourceId(R.styleable.CustomDeleteButtonMsau_delete_button_icon, -1);
        if (iconRes != -1) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(iconRes);
            linearLayout.addView(imageView);
        }
        linearLayout.addView(textView);

        // -1 means no background attribute was given, and in that case the theme's background
        // color resource is used instead.
        final int backgroundColor = typedArray.getColor(R.styleable.CustomDeleteButtonMsau_delete_button_background_color, -1);
        if (backgroundColor != -1)
            this.setCardBackgroundColor(backgroundColor);
        else
            this.setCardBackgroundColor(getResources().getColor(this.backgroundColorRes));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        // The row becomes child 0 of the card, which setText relies on.
        addView(linearLayout, layoutParams);

        this.setRadius(this.cornerRadius);
        this.setStrokeColor(context.getResources().getColor(this.strokeColorRes));
        this.setStrokeWidth(strokeWidth);

        // Hands the attribute array back for reuse, so no attribute may be read after this point.
        typedArray.recycle();
    }

    /**
     * Sets txt on every TextView directly inside the first child row. The icon ImageView is
     * skipped because it is not a TextView.
     */
    public void setText(String txt) {

        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);
            if (view instanceof TextView)
                ((TextView) view).setText(txt);
        }
    }

}
