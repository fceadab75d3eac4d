/*
 * Holds typed references to a layout's constraint layout, image view and text view. A subclass
 * constructor supplies them after the ViewDataBinding base has been set up with obj, view and i.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final TextView textView;

    public LayoutBinding(Object obj, View view, int i, ConstraintLayout constraintLayout2, ImageView imageView2, TextView textView2) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout2;
        this.imageView = imageView2;
        this.textView = textView2;
    }
}
