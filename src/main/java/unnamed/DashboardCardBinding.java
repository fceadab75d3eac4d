/*
 * Plain view binding for one dashboard card. bind takes the card's root and looks up the icon, the
 * description and the title by id beneath it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.calrato.mobile.plus.R;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * One dashboard card (item_dashboard_card), included three times by fragment_dashboard_new.
 */
public final class DashboardCardBinding implements ViewBinding {
    public final ConstraintLayout cardContainer;
    public final ImageView imgIcon;
    public final ScalableTextView txtDescription;
    public final ScalableTextView txtTitle;

    /**
     * Private, so bind is the only way to create one.
     */
    private DashboardCardBinding(ConstraintLayout cardContainer, ImageView imgIcon, ScalableTextView txtDescription,
            ScalableTextView txtTitle) {
        this.cardContainer = cardContainer;
        this.imgIcon = imgIcon;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The root is the card container itself.
        return cardContainer;
    }

    @NonNull
    public static DashboardCardBinding bind(@NonNull View root) {
        // The root is cast to ConstraintLayout and the cast fails on any other type. findViewById
        // returns null for an id that is not under this root, and that null is stored as is.
        return new DashboardCardBinding((ConstraintLayout) root, root.findViewById(R.id.imgIcon),
                root.findViewById(R.id.txtDescription), root.findViewById(R.id.txtTitle));
    }
}
