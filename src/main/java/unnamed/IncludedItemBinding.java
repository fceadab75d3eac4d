package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * A selection card (row_fast_service_new): the card, its icon, title and detail text.
 */
public abstract class IncludedItemBinding extends ViewDataBinding {
    public final View cardContainer;
    public final ImageView imgIcon;
    public final ScalableTextView txtDetail;
    public final ScalableTextView txtTitle;

    public IncludedItemBinding(Object bindingComponent, View root, int localFieldCount, View cardContainer,
            ImageView imgIcon, ScalableTextView txtDetail, ScalableTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.imgIcon = imgIcon;
        this.txtDetail = txtDetail;
        this.txtTitle = txtTitle;
    }
}
