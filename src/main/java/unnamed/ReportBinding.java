/*
 * Abstract data-binding base for a layout with two buttons, a guideline, two images, two plain
 * divider views, a linear container and twenty-three scalable text views. It only passes the
 * binding component, root and local field count to ViewDataBinding and keeps each given view in a
 * public final field. Every reference therefore comes from whichever subclass calls the
 * constructor, and nothing here reads or changes the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class ReportBinding extends ViewDataBinding {
    /**
     * Both dividers are typed only as View, so only View methods are available on them without a
     * cast.
     */
    public final View divider;
    public final View footerDivider;
    public final Guideline guideline;
    public final ImageView leadingImage;
    public final MbButton1 primaryButton;
    public final MbButton1 secondaryButton;
    public final ImageView trailingImage;
    public final LinearLayout contentContainer;
    /**
     * The twenty-three text fields are numbered only by position; what each one shows depends on
     * the order in which a subclass passes its views.
     */
    public final ScalableTextView infoText1;
    public final ScalableTextView infoText2;
    public final ScalableTextView infoText3;
    public final ScalableTextView infoText4;
    public final ScalableTextView infoText5;
    public final ScalableTextView infoText6;
    public final ScalableTextView infoText7;
    public final ScalableTextView infoText8;
    public final ScalableTextView infoText9;
    public final ScalableTextView infoText10;
    public final ScalableTextView infoText11;
    public final ScalableTextView infoText12;
    public final ScalableTextView infoText13;
    public final ScalableTextView infoText14;
    public final ScalableTextView infoText15;
    public final ScalableTextView infoText16;
    public final ScalableTextView infoText17;
    public final ScalableTextView infoText18;
    public final ScalableTextView infoText19;
    public final ScalableTextView infoText20;
    public final ScalableTextView infoText21;
    public final ScalableTextView infoText22;
    public final ScalableTextView infoText23;

    /**
     * Parameter order differs from field declaration order: the buttons come first, divider sits
     * between trailingImage and contentContainer, and footerDivider comes last. A subclass that
     * passes views in field order would store them in the wrong fields. The compiler catches few
     * such swaps, because any view fits the View parameters and all the text views share one type.
     */
    public ReportBinding(Object bindingComponent, View root, int localFieldCount, MbButton1 primaryButton, MbButton1 secondaryButton, Guideline guideline, ImageView leadingImage,
                            ImageView trailingImage, View divider, LinearLayout contentContainer, ScalableTextView infoText1, ScalableTextView infoText2,
                            ScalableTextView infoText3, ScalableTextView infoText4, ScalableTextView infoText5, ScalableTextView infoText6,
                            ScalableTextView infoText7, ScalableTextView infoText8, ScalableTextView infoText9, ScalableTextView infoText10, ScalableTextView infoText11,
                            ScalableTextView infoText12, ScalableTextView infoText13, ScalableTextView infoText14, ScalableTextView infoText15, ScalableTextView infoText16, ScalableTextView infoText17,
                            ScalableTextView infoText18, ScalableTextView infoText19, ScalableTextView infoText20, ScalableTextView infoText21, ScalableTextView infoText22, ScalableTextView infoText23,
                            View footerDivider) {
        // The superclass receives the root and local field count before any view is stored.
        // Because the fields are final, these references cannot be replaced after construction.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideline = guideline;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
        this.infoText11 = infoText11;
        this.infoText12 = infoText12;
        this.infoText13 = infoText13;
        this.infoText14 = infoText14;
        this.infoText15 = infoText15;
        this.infoText16 = infoText16;
        this.infoText17 = infoText17;
        this.infoText18 = infoText18;
        this.infoText19 = infoText19;
        this.infoText20 = infoText20;
        this.infoText21 = infoText21;
        this.infoText22 = infoText22;
        this.infoText23 = infoText23;
        this.footerDivider = footerDivider;
    }
}
