/*
 * Keeps the views on a bank card's front as final fields, so card screens can fill in the text and
 * hook up the icons without lookups. Being abstract, the class is only created through a subclass.
 * That subclass passes in the views it found in the inflated layout, together with the binding
 * component, root and observed-field count that ViewDataBinding needs.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import co.calrato.mobile.plus.presentation.custom_views.MbTextView;

/**
 * Views of a bank card's front (customview_card_frontview): logos, holder name, card and sheba numbers, balance and expiry, and the card's option icons.
 */
public abstract class BaseCardLayoutBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout clCardBalanceContainer;
    public final ConstraintLayout clCardFrontContainer;
    public final TextView expireDateTv;
    public final FrameLayout frameLayout;
    public final ImageView imgBankSmallLogo;
    public final ImageView imgBanklogo;
    public final ImageView imgCopyCardNumber;
    public final ImageView imgDottedMenu;
    public final ImageView imgFavoriteCard;
    public final ImageView imgHideUnHideCardBalance;
    public final ImageView imgRefreshCardBalance;
    public final ImageView imgRotateOption;
    public final TextView shabaNumberTv;
    public final TextView txtCardBalance;
    /**
     * The card number uses MbTextView rather than a plain TextView, so that type's own methods are
     * available here without a cast.
     */
    public final MbTextView txtCardNumber;
    public final TextView txtUserFullName;

    /**
     * Eight ImageViews and four TextViews share their types, so two swapped arguments still
     * compile and put each view into the other's field. The argument order must therefore follow
     * the field order. No argument is checked for null.
     */
    public BaseCardLayoutBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ConstraintLayout clCardBalanceContainer, ConstraintLayout clCardFrontContainer, TextView expireDateTv, FrameLayout frameLayout, ImageView imgBankSmallLogo, ImageView imgBanklogo, ImageView imgCopyCardNumber, ImageView imgDottedMenu, ImageView imgFavoriteCard, ImageView imgHideUnHideCardBalance, ImageView imgRefreshCardBalance, ImageView imgRotateOption, TextView shabaNumberTv, TextView txtCardBalance, MbTextView txtCardNumber, TextView txtUserFullName) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.clCardBalanceContainer = clCardBalanceContainer;
        this.clCardFrontContainer = clCardFrontContainer;
        this.expireDateTv = expireDateTv;
        this.frameLayout = frameLayout;
        this.imgBankSmallLogo = imgBankSmallLogo;
        this.imgBanklogo = imgBanklogo;
        this.imgCopyCardNumber = imgCopyCardNumber;
        this.imgDottedMenu = imgDottedMenu;
        this.imgFavoriteCard = imgFavoriteCard;
        this.imgHideUnHideCardBalance = imgHideUnHideCardBalance;
        this.imgRefreshCardBalance = imgRefreshCardBalance;
        this.imgRotateOption = imgRotateOption;
        this.shabaNumberTv = shabaNumberTv;
        this.txtCardBalance = txtCardBalance;
        this.txtCardNumber = txtCardNumber;
        this.txtUserFullName = txtUserFullName;
    }
}
