/*
 * Abstract data-binding base that holds three ConstraintImageBinding references, an image and two
 * text views for a layout. It leaves all binding logic to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class ViewBindingBase2 extends ViewDataBinding
{
    public final ConstraintImageBinding primaryButton;
    
    public final ConstraintImageBinding secondaryButton;
    
    public final ConstraintImageBinding tertiaryButton;
    
    public final ImageView imageView;
    
    public final ScalableTextView titleView;
    
    public final ScalableTextView subtitleView;
    
    public ViewBindingBase2(final Object o, final View view, final int n, final ConstraintImageBinding primaryButton, final ConstraintImageBinding secondaryButton, final ConstraintImageBinding tertiaryButton, final ImageView imageView, final ScalableTextView titleView, final ScalableTextView subtitleView) {
        // The first three arguments go straight to ViewDataBinding: the binding component, the
        // root view and the count of observed fields.
        super(o, view, n);
        // The view references are stored as passed, with no null checks.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
