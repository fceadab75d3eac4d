/*
 * Starts enabled and consumes every back press without action, blocking back navigation while
 * enabled.
 */
package org.elvatro;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackPressCallback extends OnBackPressedCallback {
   public NoOpBackPressCallback() {
      super(true);
   }

   @Override
   public final void handleOnBackPressed() {
   }
}
