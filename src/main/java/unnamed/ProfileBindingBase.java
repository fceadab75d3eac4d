/*
 * An abstract data binding base that holds the profile layout's views as public final fields.
 * These are two constraint containers, two guidelines, five images, four plain views and seven
 * ScalableTextViews. A subclass looks the views up and passes them to the constructor, which
 * stores each one once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The profile screen's views (fragment_profile): name, national code and the menu rows.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    /**
     * The fields are final and set only in the constructor, so each keeps the same view for the
     * binding's whole life.
     */
    public final ConstraintLayout clMenu;
    public final ConstraintLayout clPic;
    public final Guideline g1;
    public final Guideline g2;
    public final ImageView imgAboutUs;
    public final ImageView imgExit;
    public final ImageView imgPic;
    public final ImageView imgSupport;
    public final ImageView imgTheme;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final ScalableTextView nationalCode;
    public final ScalableTextView nationalCodeLbl;
    public final ScalableTextView txtAboutUs;
    public final ScalableTextView txtExit;
    public final ScalableTextView txtName;
    public final ScalableTextView txtSupport;
    public final ScalableTextView txtTheme;

    /**
     * The views arrive in field order. Swapping two arguments of the same type, such as txtName
     * and txtSupport, would still compile but bind the wrong views.
     */
    public ProfileBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clMenu,
            ConstraintLayout clPic, Guideline g1, Guideline g2, ImageView imgAboutUs, ImageView imgExit, ImageView imgPic,
            ImageView imgSupport, ImageView imgTheme, View line2, View line3, View line4, View line5,
            ScalableTextView nationalCode, ScalableTextView nationalCodeLbl, ScalableTextView txtAboutUs,
            ScalableTextView txtExit, ScalableTextView txtName, ScalableTextView txtSupport, ScalableTextView txtTheme) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.clMenu = clMenu;
        this.clPic = clPic;
        this.g1 = g1;
        this.g2 = g2;
        this.imgAboutUs = imgAboutUs;
        this.imgExit = imgExit;
        this.imgPic = imgPic;
        this.imgSupport = imgSupport;
        this.imgTheme = imgTheme;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.nationalCode = nationalCode;
        this.nationalCodeLbl = nationalCodeLbl;
        this.txtAboutUs = txtAboutUs;
        this.txtExit = txtExit;
        this.txtName = txtName;
        this.txtSupport = txtSupport;
        this.txtTheme = txtTheme;
    }
}
