package org.elvatro;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Provides direct access to the views of an interface element via a 'binding' object,
 * avoiding repeated use of {@link android.view.View#findViewById(int)} and
 * allowing more concise interaction with views.
 */
public final class LoadingItemBinding implements ViewBinding {

  /**
   * The root view of this layout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The progress bar displayed during the loading state of the layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Constructs a new instance of the LoadingItemBinding class.
   *
   * @param rootView The root view of this layout.
   * @param progressBar The progress bar displayed during the loading state.
   */
  public LoadingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar) {
    // No null checks are done here. ArchivedRequestAdapter throws before construction if the
    // progress bar is missing.
    this.root = rootView;
    this.progressBar = progressBar;
  }

  /**
   * Get the root view of the inflated layout.
   *
   * @return The root view of the inflated layout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

}
