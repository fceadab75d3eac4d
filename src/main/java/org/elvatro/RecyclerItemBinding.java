package org.elvatro;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Provides direct access to the views of a linear layout containing a recycler view
 * via a 'binding' object, avoiding repeated use of {@link android.view.View#findViewById(int)} and
 * allowing more concise interaction with views.
 */
public final class RecyclerItemBinding implements ViewBinding {

  /**
   * The LinearLayout that holds the recycler view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No null checks are done; both views must exist in the inflated layout.
   */
  public RecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
