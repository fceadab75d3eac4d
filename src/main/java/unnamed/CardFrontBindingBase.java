/*
 * Abstract binding holding three views of the card front, which a subclass finds and passes in; it
 * adds no binding logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the add-card front (customview_add_card_frontview): the card, its container and the bank logo.
 */
public abstract class CardFrontBindingBase extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout clCardFrontContainer;
    public final ImageView imgBanklogo;

    public CardFrontBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardView, ConstraintLayout clCardFrontContainer, ImageView imgBanklogo) {
        // Arguments are stored as given, and localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.clCardFrontContainer = clCardFrontContainer;
        this.imgBanklogo = imgBanklogo;
    }
}
