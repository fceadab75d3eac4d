/*
 * Handles the system back press on the success screen: it goes to the main menu when the SDK
 * session is the main-menu screen, and otherwise ends the session as completed.
 */
package org.elvatro;

import androidx.activity.OnBackPressedCallback;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.success.SuccessActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

public final class BackPressCallback extends OnBackPressedCallback {
    public final SuccessActivity activity;

    public BackPressCallback(SuccessActivity activity) {
        // Passing true enables the callback at once, so it receives back presses as soon as it is
        // registered.
        super(true);

        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        SuccessActivity activity = this.activity;
        int code = SuccessActivity.INITIAL_FLAG;
        if (MSAU.getInstance().getMsauSession() == Screen.MAIN_MENU) {
            activity.goToMenu(activity);
        } else {
            BaseActivity.endSession(activity, SessionStatus.SESSION_COMPLETED);
        }
    }
}
