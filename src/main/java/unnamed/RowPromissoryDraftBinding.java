/*
 * Data-binding holder for a draft row card: the card and its root layout, an icon, two divider
 * views and five text views. Callers create it through the static inflate methods. These pass the
 * row's layout id to ViewDataBinding.inflateInternal, which builds the binding and calls the
 * constructor with the views. The three-argument form uses the default binding component, and the
 * four-argument form takes one explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class RowPromissoryDraftBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ScalableTextView firstText;
    public final ImageView iconImage;
    public final View dividerTop;
    public final View dividerBottom;
    public final ScalableTextView secondText;
    public final ConstraintLayout rootLayout;
    public final ScalableTextView thirdText;
    public final ScalableTextView fourthText;
    public final ScalableTextView fifthText;

    /**
     * The parameter order differs from the field order: the first two text views come before the
     * card. Callers must follow this signature. Swapping two same-typed text views would still
     * compile but bind the wrong view.
     */
    public RowPromissoryDraftBinding(Object component, View view, int localFieldCount,
                                     ScalableTextView firstText, ScalableTextView secondText,
                                     CardView cardView, ImageView iconImage, View dividerTop, View dividerBottom,
                                     ConstraintLayout rootLayout, ScalableTextView thirdText,
                                     ScalableTextView fourthText, ScalableTextView fifthText) {
        super(component, view, localFieldCount);
        this.cardView = cardView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.iconImage = iconImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.rootLayout = rootLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public static RowPromissoryDraftBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // DataBindingUtil's default component is the one set app-wide, or null if none was set.
        return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    public static RowPromissoryDraftBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach, Object component) {
        // attach decides whether the inflated root is added to container. The generic result is
        // typed by this return, so the layout id must map to a binding of this class, or the cast
        // fails.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.row_promissory_draft, container, attach, component);
    }
}
