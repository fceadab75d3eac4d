/*
 * A ViewBinding for a card layout whose getRoot returns the RelativeLayout given as rootView.
 */
package org.elvatro;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for a card item; only the root view is kept.
 */
public final class CardItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  /**
   * info, issuer, number and rootCard are taken but not stored, so after construction only
   * rootView can be reached through this binding.
   */
  public CardItemBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout info,
      @NonNull TextView issuer, @NonNull TextView number,
      @NonNull MaterialCardView rootCard) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
