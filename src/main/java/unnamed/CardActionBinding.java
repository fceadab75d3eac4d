/*
 * Abstract data-binding holder for a card layout. It keeps final, typed references to an action
 * button, two cards with their layouts and images, a main layout, three text views and a divider.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores each view exactly as given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.custom_views.MbButton1;
import co.calrato.mobile.plus.presentation.custom_views.ScalableTextView;

public abstract class CardActionBinding extends ViewDataBinding {
  public final MbButton1 actionButton;

  public final CardView firstCard;

  public final CardView secondCard;

  public final ConstraintLayout firstLayout;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout secondLayout;

  public final ScalableTextView titleText;

  public final ScalableTextView subtitleText;

  public final ScalableTextView captionText;

  public final View divider;

  /**
   * Views arrive in a fixed positional order that is not the field declaration order. The two
   * CardViews, the three ConstraintLayouts and the three text views each share a type, so passing
   * them in the wrong order would still compile.
   */
  public CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MbButton1 actionButton, CardView firstCard, CardView secondCard,
      ConstraintLayout firstLayout, ImageView firstImage, ImageView secondImage,
      ConstraintLayout mainLayout, ConstraintLayout secondLayout, ScalableTextView titleText,
      ScalableTextView subtitleText, ScalableTextView captionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstLayout = firstLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.mainLayout = mainLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.divider = divider;
  }
}
