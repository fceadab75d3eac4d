/*
 * Receives the result of a PIN reset started from the PIN setup screen. On success it zeroes the
 * PIN characters. It then finishes a resumed screen with a result based on registration, or
 * otherwise re-enables touch and the button. On failure it re-enables touch and the button and
 * shows an error dialog.
 */
package org.elvatro;

import android.app.Activity;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;

public final class PinResetObserver implements UserManager.UserResetPinObserver {
    public final SetPinCodeActivity activity;
    public final char[] pin;

    public PinResetObserver(SetPinCodeActivity p1, char[] p2) {
        activity = p1;
        pin = p2;
    }

    @Override
    public void resetPinDone() {
        TextUtils.getInstance().zeroize(pin);

        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // RESULT_OK only when the user counts as registered after the reset, otherwise
            // RESULT_CANCELED.
            activity.setResult(UserManager.getInstance().isUserRegistered() ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        } else {
            // Clearing FLAG_NOT_TOUCHABLE lets the window accept touches again.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            activity.binding.setPinCode.setProcessed();
        }
    }

    @Override
    public void resetPinFailed(MSAUSDKException p1) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        activity.binding.setPinCode.setProcessed();
        AndroidUIUtil.showErrorDialogUIThread(activity, p1);
    }
}
