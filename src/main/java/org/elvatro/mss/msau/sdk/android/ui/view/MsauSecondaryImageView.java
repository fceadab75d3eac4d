/*
 * An ImageView tinted with the buttonColor color state list from the session UiConfiguration held
 * by the AndroidFactory singleton. Each of the four constructors runs the same lookup after the
 * superclass constructor, so the tint overrides any tint from layout attributes. A change to the
 * tinting has to be made in all four.
 */
package org.elvatro.mss.msau.sdk.android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.context.Factory;

@SuppressLint("AppCompatCustomView")
public class MsauSecondaryImageView extends ImageView {

    public MsauSecondaryImageView(Context context) {
        super(context);

        int defaultMode = AndroidFactory.isDarkMode;
        // Factory.getInstance() has to return an AndroidFactory, or this cast fails while the view
        // is being built.
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        // The resource is loaded as a color state list, so a selector resource gives different
        // tints per view state.
        setImageTintList(ContextCompat.getColorStateList(getContext(), uiConfiguration.buttonColor));
    }

    public MsauSecondaryImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        int defaultMode = AndroidFactory.isDarkMode;
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        setImageTintList(ContextCompat.getColorStateList(getContext(), uiConfiguration.buttonColor));
    }

    public MsauSecondaryImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int defaultMode = AndroidFactory.isDarkMode;
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        setImageTintList(ContextCompat.getColorStateList(getContext(), uiConfiguration.buttonColor));
    }

    public MsauSecondaryImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        int defaultMode = AndroidFactory.isDarkMode;
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        setImageTintList(ContextCompat.getColorStateList(getContext(), uiConfiguration.buttonColor));
    }
}
