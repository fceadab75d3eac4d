/*
 * Abstract data-binding base for a card layout with a photo, a title and a subtitle. It stores the
 * five views its subclass finds in the inflated layout and passes the binding component, root and
 * local field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class PhotoCardBinding extends ViewDataBinding {

    public final ConstraintLayout cardContainer;

    public final ConstraintLayout detailsContainer;

    public final ImageView photoImage;

    public final ScalableTextView titleText;

    public final ScalableTextView subtitleText;

    public PhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardContainer, ConstraintLayout detailsContainer, ImageView photoImage, ScalableTextView titleText, ScalableTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.detailsContainer = detailsContainer;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
