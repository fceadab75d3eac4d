package org.elvatro;

import android.content.Intent;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.SetPinCodeActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

/**
 * Handles the OTP check result for VerifyOtpActivity.
 */
public final class OtpCheckObserver implements UserManager.CheckOtpObserver {
    public final VerifyOtpActivity activity;
    public final String otp;
    public final boolean retryOnError;

    public OtpCheckObserver(VerifyOtpActivity activity, String otp, boolean retryOnError) {
        this.activity = activity;
        this.otp = otp;
        this.retryOnError = retryOnError;
    }

    @Override
    public final void onOtpCheckSucceed(String token) {
        // Ends the button's processing state on both outcomes.
        activity.binding.confirmButton.setProcessed();
        // Clears the pending registration state once the OTP is accepted.
        RegistrationState.pending = null;
        Intent intent = new Intent(activity, SetPinCodeActivity.class);
        // Copies all extras of the current screen and adds the verified OTP, so the PIN screen
        // receives both.
        intent.putExtras(activity.getIntent());
        intent.putExtra("OTP_EXTRA", otp);
        activity.setPinCodeLauncher.launch(intent);
    }

    @Override
    public final void onOtpCheckFailed(MSAUSDKException exception) {
        activity.binding.confirmButton.setProcessed();
        // retryOnError is passed on unchanged.
        VerifyOtpActivity.showOtpError(activity, exception, retryOnError);
    }
}
