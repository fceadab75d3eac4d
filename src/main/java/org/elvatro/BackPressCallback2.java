/*
 * Handles the system back press on the PIN setup screen. The callback is enabled from construction
 * and finishes the activity unless the current session equals Screen.ISSUE_CERT, in which case
 * back does nothing.
 */
package org.elvatro;

import androidx.activity.OnBackPressedCallback;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;

public final class BackPressCallback2 extends OnBackPressedCallback {
    public final SetPinCodeActivity activity;

    public BackPressCallback2(SetPinCodeActivity p1) {
        super(true);
        activity = p1;
    }

    @Override
    public void handleOnBackPressed() {
        boolean z = MSAU.getInstance().getMsauSession() != Screen.ISSUE_CERT;
        if (z) {
            activity.finish();
        }
    }
}
