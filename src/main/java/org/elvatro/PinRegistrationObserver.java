/*
 * Receives the outcome of a user registration started from SetPinCodeActivity and drives that
 * screen. On success it wipes the PIN characters, then either finishes the activity with a result
 * or, if the activity is not resumed, re-enables touch and resets the submit button. On failure it
 * always re-enables the screen first, then shows an error dialog or returns the error type to the
 * caller.
 */
package org.elvatro;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;

public final class PinRegistrationObserver implements UserManager.UserRegistrationObserver {
    public final SetPinCodeActivity activity;
    public final char[] pin;

    public PinRegistrationObserver(SetPinCodeActivity activity, char[] pin) {
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public void registrationDone(IUserPreference userPreference) {
        // The array is the one passed to the constructor, so the caller's copy is overwritten as
        // well.
        TextUtils.getInstance().zeroize(pin);
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // The result reflects the stored registration state, not just the fact that this
            // callback ran.
            activity.setResult(UserManager.getInstance().isUserRegistered() ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        } else {
            CustomButton submitButton = activity.binding.setPinCode;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            submitButton.setProcessed();
        }
    }

    @Override
    public void registrationFailed(MSAUSDKException e) {
        CustomButton submitButton = activity.binding.setPinCode;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        submitButton.setProcessed();
        if (UserAction.REGISTRATION_BY_OTP.equals(activity.userAction)) {
            AndroidUIUtil.showErrorDialogUIThread(activity, e);
        } else if (e.getExceptionType() == MSAUExceptionType.PHONE_NUM_NOT_VALID) {
            Intent intent = new Intent();
            intent.putExtra("REGISTRATION_ERROR_EXTRA", e.getExceptionType());
            // Result code -2, with the exception type as an extra, is distinct from RESULT_OK and
            // RESULT_CANCELED, so the caller can tell an invalid phone number apart.
            activity.setResult(-2, intent);
            activity.finish();
        } else {
            AndroidUIUtil.showErrorDialogUIThread(activity, e);
        }
    }
}
