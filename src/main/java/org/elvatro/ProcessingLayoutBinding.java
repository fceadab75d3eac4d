/*
 * View binding for a layout whose ConstraintLayout root holds a title, a message, a view group, an
 * included header binding and a RecyclerView. The constructor supplies all six references, and
 * they never change. getRoot returns the ConstraintLayout, so callers can use it as the screen's
 * content.
 */
package org.elvatro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProcessingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final HeaderBinding innerBinding;

  @NonNull
  public final RecyclerView recycler;

  public ProcessingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull Group group, @NonNull HeaderBinding innerBinding,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.group = group;
    this.innerBinding = innerBinding;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
