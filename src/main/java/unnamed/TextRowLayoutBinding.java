/*
 * Abstract base binding that stores the four TextViews passed in by a concrete subclass, after the
 * ViewDataBinding constructor has run with that subclass's local field count. The fields are
 * final, so the views stay fixed for the binding's lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The four text parts of customview_mb_textview under the names MbTextView reads.
 */
public abstract class TextRowLayoutBinding extends ViewDataBinding {
    public final TextView textPart1;

    public final TextView textPart2;

    public final TextView textPart3;

    public final TextView textPart4;

    protected TextRowLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView textPart1, TextView textPart2, TextView textPart3, TextView textPart4) {
        super(bindingComponent, root, localFieldCount);
        this.textPart1 = textPart1;
        this.textPart2 = textPart2;
        this.textPart3 = textPart3;
        this.textPart4 = textPart4;
    }
}
