/*
 * A TextView whose text color is set at construction to buttonColor from the session
 * UiConfiguration, which it keeps in theme. All four constructors repeat the same lookup after the
 * superclass constructor, so the color overrides a textColor from the layout.
 */
package org.elvatro.mss.msau.sdk.android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.context.Factory;

@SuppressLint("AppCompatCustomView")
public class MsauSecondaryTextView extends TextView {

    /**
     * The reference is taken once at construction; a session later assigned on the factory does
     * not reach this view.
     */
    public final UiConfiguration theme;

    public MsauSecondaryTextView(Context context) {
        super(context);
        int defaultMode = AndroidFactory.isDarkMode;
        theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

        // Resources.getColor yields a single color, so only the default color of a state list
        // resource is used.
        this.setTextColor(getResources().getColor(theme.buttonColor));
    }

    public MsauSecondaryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int defaultMode = AndroidFactory.isDarkMode;
        theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

        this.setTextColor(getResources().getColor(theme.buttonColor));
    }

    public MsauSecondaryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultMode = AndroidFactory.isDarkMode;
        theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

        this.setTextColor(getResources().getColor(theme.buttonColor));
    }

    public MsauSecondaryTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int defaultMode = AndroidFactory.isDarkMode;
        theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

        this.setTextColor(getResources().getColor(theme.buttonColor));
    }
}
