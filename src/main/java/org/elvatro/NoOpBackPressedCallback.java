/*
 * Swallows back presses: the callback is enabled from construction and its handler does nothing.
 */
package org.elvatro;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackPressedCallback extends OnBackPressedCallback {
  public NoOpBackPressedCallback() {
    super(true);
  }

  @Override
  public final void handleOnBackPressed() {}
}
