/*
 * Data-binding holder for the promissory note row layout, giving typed access to its card, icon,
 * title, three dividers, progress bar, container and fourteen numbered text views. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores the views
 * it is given. The static inflate overloads create an instance from LayoutIds.row_promissory_note;
 * the three-argument form supplies DataBindingUtil's default component and calls the four-argument
 * form.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class RowPromissoryNoteBinding extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView iconView;

    public final ScalableTextView titleView;

    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final ProgressBar progressBar;

    public final ConstraintLayout container;

    public final ScalableTextView textView1;

    public final ScalableTextView textView2;

    public final ScalableTextView textView3;

    public final ScalableTextView textView4;

    public final ScalableTextView textView5;

    public final ScalableTextView textView6;

    public final ScalableTextView textView7;

    public final ScalableTextView textView8;

    public final ScalableTextView textView9;

    public final ScalableTextView textView10;

    public final ScalableTextView textView11;

    public final ScalableTextView textView12;

    public final ScalableTextView textView13;

    public final ScalableTextView textView14;

    /**
     * Arguments map one to one onto the fields in declaration order, so callers must pass the
     * views in exactly this order; no lookup or checking happens here.
     */
    public RowPromissoryNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView iconView, ScalableTextView titleView, View dividerTop,
            View dividerMiddle, View dividerBottom, ProgressBar progressBar,
            ConstraintLayout container, ScalableTextView textView1, ScalableTextView textView2,
            ScalableTextView textView3, ScalableTextView textView4, ScalableTextView textView5,
            ScalableTextView textView6, ScalableTextView textView7, ScalableTextView textView8,
            ScalableTextView textView9, ScalableTextView textView10, ScalableTextView textView11,
            ScalableTextView textView12, ScalableTextView textView13, ScalableTextView textView14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.progressBar = progressBar;
        this.container = container;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }

    /**
     * Overload for callers without their own binding component; whichever default is set on
     * DataBindingUtil is used.
     */
    public static RowPromissoryNoteBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowPromissoryNoteBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object dataBindingComponent) {
        // inflateInternal inflates the layout and returns its binding; as with LayoutInflater, a
        // true attachToRoot also adds the inflated view to a non-null root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.row_promissory_note, root, attachToRoot, dataBindingComponent);
    }
}
