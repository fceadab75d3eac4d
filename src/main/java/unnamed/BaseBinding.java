/*
 * Abstract data-binding class that keeps typed references to a layout's root and content
 * constraint layouts, one image view and the title and subtitle text views. The binding component,
 * root and local field count go straight to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class BaseBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final ConstraintLayout rootLayout;

    public final ScalableTextView subtitleText;

    public final ScalableTextView titleText;

    public BaseBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ConstraintLayout rootLayout,
        ConstraintLayout contentLayout,
        ImageView imageView,
        ScalableTextView titleText,
        ScalableTextView subtitleText
    ) {
        // The superclass is set up first; the view references are then stored in final fields for
        // subclasses and callers to read.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
