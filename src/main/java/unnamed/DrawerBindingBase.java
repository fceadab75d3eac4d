/*
 * Holds typed references to the side drawer's views, handed in once through the constructor; being
 * final, they never change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

/**
 * Views of the side drawer (customview_drawer): the header with the customer's photo, name, number and mobile, the item list and the included footer.
 */
public abstract class DrawerBindingBase extends ViewDataBinding {
    public final ConstraintLayout clDrawerHeader;
    public final ImageView imgProfile;
    /**
     * The footer is an included layout, so it is reached through its own RootOnlyBinding rather
     * than as a plain view.
     */
    public final RootOnlyBinding drawerFooter;
    public final RecyclerView rvDrawerItems;
    public final ScalableTextView txtCustomerMobile;
    public final ScalableTextView txtCustomerName;
    public final ScalableTextView txtCustomerNumber;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding; localFieldCount
     * is the number of observable fields it tracks for this layout.
     */
    public DrawerBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clDrawerHeader, ImageView imgProfile, RootOnlyBinding drawerFooter, RecyclerView rvDrawerItems, ScalableTextView txtCustomerMobile, ScalableTextView txtCustomerName, ScalableTextView txtCustomerNumber) {
        super(bindingComponent, root, localFieldCount);
        this.clDrawerHeader = clDrawerHeader;
        this.imgProfile = imgProfile;
        this.drawerFooter = drawerFooter;
        this.rvDrawerItems = rvDrawerItems;
        this.txtCustomerMobile = txtCustomerMobile;
        this.txtCustomerName = txtCustomerName;
        this.txtCustomerNumber = txtCustomerNumber;
    }
}
