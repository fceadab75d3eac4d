/*
 * Abstract binding base that only stores the loading layout's container, included spinner binding
 * and text view, and passes localFieldCount on to ViewDataBinding. A concrete subclass must find
 * these views and supply them; all three fields are final, so they are set once here.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * The full-screen loading's views (customview_loading_fullscreen): the included spinner and its text.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {
    public final ConstraintLayout loadingContainer;
    public final CustomviewLoadingBinding loadingInclude;
    public final ScalableTextView txtLoading;

    public LoadingBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout loadingContainer,
            CustomviewLoadingBinding loadingInclude, ScalableTextView txtLoading) {
        super(bindingComponent, root, localFieldCount);
        this.loadingContainer = loadingContainer;
        this.loadingInclude = loadingInclude;
        this.txtLoading = txtLoading;
    }
}
