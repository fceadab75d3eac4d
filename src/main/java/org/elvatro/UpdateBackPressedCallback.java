/*
 * Back-press handler for the update screen: a mandatory update from MSAU.requireUpdate swallows
 * the press, and otherwise the screen finishes.
 */
package org.elvatro;

import androidx.activity.OnBackPressedCallback;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.UpdateActivityMsau;
import org.elvatro.mss.msau.sdk.model.config.Severity;

public final class UpdateBackPressedCallback extends OnBackPressedCallback {
  public final UpdateActivityMsau updateActivity;

  public UpdateBackPressedCallback(UpdateActivityMsau updateActivity) {
    // true enables the callback from the start, so it catches back presses as soon as it is
    // registered.
    super(true);
    this.updateActivity = updateActivity;
  }

  @Override
  public void handleOnBackPressed() {
    if (MSAU.requireUpdate().second == Severity.mandatory) {
      return;
    }
    updateActivity.finish();
  }
}
