/*
 * Builds a round keypad key as a vertical, centered layout holding a title text and, when the
 * subtitle_text attribute is non-empty, a smaller subtitle below it. Sizes and colors come as
 * resource ids from the session configuration, and the border color also serves as the text color.
 * A touch listener swaps in a filled oval with white text while a finger is down. On release it
 * restores the outlined, transparent look, and it never consumes the event, so normal click
 * handling still runs.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;

public class NumPadButton extends LinearLayout {
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Title size in whole pixels; the subtitle uses half of it.
     */
    public int textSize;
    /**
     * Color resource id shared by the text and, through strokeColor, by the border.
     */
    public int textColor;
    /**
     * Fill color resource id shown while the key is pressed.
     */
    public int pressedColor;
    public int strokeColor;
    public int strokeWidth;

    public UiConfiguration style;
    public NumPadButton(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public NumPadButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public NumPadButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Called once from each constructor; it adds child views, so a second call would add a second
     * title.
     */
    public final void initView(final Context context, AttributeSet attrs, int defStyle) {
        int flags = AndroidFactory.isDarkMode;
        style = ((AndroidFactory)Factory.getInstance()).sdkConfig.session;
        // Focusable and clickable, so the key can take focus and receive clicks like a button.
        setFocusable(true);
        setClickable(true);

        // Get attributes
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumPadButtonMsau, defStyle, 0);
        textSize = (int) context.getResources().getDimension(style.buttonTextSize);
        textColor = style.buttonBorderColor;
        pressedColor = style.buttonBackgroundColor;
        strokeWidth = (int) context.getResources().getDimension(style.buttonBorderWidth);
        strokeColor =  style.buttonBorderColor;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // A missing attribute reads as null and is turned into an empty string, so the isEmpty
        // checks below decide whether a subtitle exists.
        String subtitle = typedArray.getString(R.styleable.NumPadButtonMsau_subtitle_text);
        if (subtitle == null)
            subtitle = "";


        // Title TextView
        titleView = new TextView(context);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The bottom margin is the padding only when there is no subtitle. With a subtitle it is
        // zero, so the subtitle sits directly under the title and supplies the bottom padding
        // itself.
        titleParams.setMargins((int) context.getResources().getDimension(R.dimen.button_padding_msau)
                , (int) context.getResources().getDimension(R.dimen.button_padding_msau),
                (int) context.getResources().getDimension(R.dimen.button_padding_msau),
                subtitle.isEmpty() ? (int) context.getResources().getDimension(R.dimen.button_padding_msau) : 0);
        titleView.setLayoutParams(titleParams);
        titleView.setTextColor(context.getResources().getColor(textColor));
        // Uses COMPLEX_UNIT_PX because textSize is already in pixels; the default sp unit would
        // scale it a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setText(typedArray.getString(R.styleable.NumPadButtonMsau_title_text));
        titleView.setGravity(Gravity.CENTER);
        addView(titleView);

        // Subtitle TextView
        if (!subtitle.isEmpty()) {
            subtitleView = new TextView(context);
            LayoutParams subtitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            subtitleParams.setMargins((int) context.getResources().getDimension(R.dimen.button_padding_msau),
                    0,
                    (int) context.getResources().getDimension(R.dimen.button_padding_msau),
                    (int) context.getResources().getDimension(R.dimen.button_padding_msau));
            subtitleView.setLayoutParams(subtitleParams);
            subtitleView.setTextColor(context.getResources().getColor(textColor));
            // Divides as float, so a 48 px title gives 48 / 4 * 2 = 24 px, half the title size.
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize / 4 * 2);
            subtitleView.setText(typedArray.getString(R.styleable.NumPadButtonMsau_subtitle_text));
            subtitleView.setGravity(Gravity.CENTER); // Center the subtitle text
            addView(subtitleView);
        }

        // Set GradientDrawable
        GradientDrawable normalStateDrawable = new GradientDrawable();
        // The fill is transparent, so only the stroke outlines the oval until it is pressed.
        normalStateDrawable.setShape(GradientDrawable.OVAL);
        normalStateDrawable.setColor(getResources().getColor(android.R.color.transparent));
        normalStateDrawable.setStroke(strokeWidth, getResources().getColor(strokeColor));
        setBackground(normalStateDrawable);
        // Recycled only after both strings are read; a recycled TypedArray must not be read again.
        typedArray.recycle();

        // Initialize GradientDrawable based on touch state
        setOnTouchListener((v, event) -> {
            // A new drawable is built on every touch event, outlined with the same stroke as the
            // normal state.
            GradientDrawable touchStateDrawable = new GradientDrawable();
            touchStateDrawable.setShape(GradientDrawable.OVAL);
            touchStateDrawable.setStroke(strokeWidth, getResources().getColor(strokeColor));

            // Only ACTION_UP restores the normal look; any other action, such as ACTION_DOWN or
            // ACTION_MOVE, paints the pressed fill and white text.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Set GradientDrawable for released state
                touchStateDrawable.setColor(getResources().getColor(android.R.color.transparent));

                // Change text color for normal state
                titleView.setTextColor(context.getResources().getColor(textColor));
                // subtitleView stays null when no subtitle was given, hence the null checks.
                if (subtitleView != null) {
                    subtitleView.setTextColor(context.getResources().getColor(textColor));
                }
            } else {
                // Set GradientDrawable for pressed state
                touchStateDrawable.setColor(getResources().getColor(pressedColor));

                // Change text color for pressed state
                titleView.setTextColor(context.getResources().getColor(android.R.color.white));
                if (subtitleView != null) {
                    subtitleView.setTextColor(context.getResources().getColor(android.R.color.white));
                }
            }

            setBackground(touchStateDrawable);
            // Returning false leaves the event unconsumed, so the view's own touch handling,
            // including clicks, still runs.
            return false;
        });
    }

    // Set text for the title TextView
    public void setText(String text) {
        // Changes only the title; the subtitle keeps its attribute text.
        titleView.setText(text);
    }
}
