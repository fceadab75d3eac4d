/*
 * Data-binding base for a layout with a ConstraintLayout root, one ImageView and one TextView. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding and
 * keeps the three views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding2 extends ViewDataBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView text;

    public LayoutBinding2(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.root = constraintLayout;
        this.image = imageView;
        this.text = textView;
    }
}
