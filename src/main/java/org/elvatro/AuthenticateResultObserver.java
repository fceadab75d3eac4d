/*
 * Receives the outcome of an OTP authentication for a VerifyOtpActivity and either closes the
 * screen or keeps it open. Both callbacks first take the confirm button out of its processing
 * state. On success the activity finishes with a result; on failure it stays open and shows an
 * error through the activity's helper.
 */
package org.elvatro;

import android.content.Intent;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public final class AuthenticateResultObserver implements Authenticator.AuthenticateObserver {
    @Override
    public final void onAuthenticateSuccessful() {
        this.activity.binding.confirmButton.setProcessed();
        // Only a registered user gets result -1 with the OTP in OTP_EXTRA. Otherwise the activity
        // returns result 0 with no data, even though authentication itself succeeded.
        if (UserManager.getInstance().isUserRegistered()) {
            Intent intent = new Intent();
            intent.putExtra("OTP_EXTRA", this.otp);
            this.activity.setResult(-1, intent);
        } else {
            this.activity.setResult(0);
        }

        this.activity.finish();
    }

    @Override
    public final void onAuthenticateFailed(MSAUSDKException exception) {
        this.activity.binding.confirmButton.setProcessed();
        // isRegistration is fixed at construction and is passed unchanged to the error helper.
        VerifyOtpActivity.showOtpError(this.activity, exception, this.isRegistration);
    }

    public final boolean isRegistration;

    public final String otp;

    public final VerifyOtpActivity activity;

    public AuthenticateResultObserver(VerifyOtpActivity activity, String otp, boolean isRegistration) {
        this.activity = activity;
        this.otp = otp;
        this.isRegistration = isRegistration;
    }
}
