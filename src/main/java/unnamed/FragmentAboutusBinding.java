/*
 * Keeps final references to the about-us views, set once by the constructor, while the base
 * ViewDataBinding gets the component, root and field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The about-us screen's views (fragment_aboutus): the bank logo, the description and the app version.
 */
public abstract class FragmentAboutusBinding extends ViewDataBinding {
    public final Guideline guideline3;
    public final ImageView imgBankLogo;
    public final ScalableTextView txtAboutUsDesc;
    public final ScalableTextView txtAppVersion;
    public final ScalableTextView txtInfo;
    public final ScalableTextView txtVersion;

    /**
     * The three leading arguments go to ViewDataBinding unchanged; the rest are the views, in the
     * same order as the fields.
     */
    public FragmentAboutusBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline3,
            ImageView imgBankLogo, ScalableTextView txtAboutUsDesc, ScalableTextView txtAppVersion, ScalableTextView txtInfo,
            ScalableTextView txtVersion) {
        // localFieldCount sets how many observable fields the base class tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        this.guideline3 = guideline3;
        this.imgBankLogo = imgBankLogo;
        this.txtAboutUsDesc = txtAboutUsDesc;
        this.txtAppVersion = txtAppVersion;
        this.txtInfo = txtInfo;
        this.txtVersion = txtVersion;
    }
}
