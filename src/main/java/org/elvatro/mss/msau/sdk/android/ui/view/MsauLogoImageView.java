/*
 * An ImageView that shows the logo drawable from the SDK's session UiConfiguration as soon as it
 * is built, whichever constructor runs.
 */
package org.elvatro.mss.msau.sdk.android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.context.Factory;

@SuppressLint("AppCompatCustomView")
public class MsauLogoImageView extends ImageView {

    public MsauLogoImageView(Context context) {
        super(context);
        applyLogo();
    }

    public MsauLogoImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyLogo();
    }

    public MsauLogoImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyLogo();
    }

    public MsauLogoImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyLogo();
    }


    /**
     * Reads the configuration when called. A null logoDrawable clears the image, including any
     * source set from layout attributes. Calling it again picks up a changed logo.
     */
    public final void applyLogo() {
        int defaultMode = AndroidFactory.isDarkMode;
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        final Integer logoDrawable = uiConfiguration.logoDrawable;
        
        if (logoDrawable != null) {
            setImageResource(logoDrawable);
        } else {
            setImageBitmap(null);
        }
    }
}
