/*
 * Requests a new OTP by passing the mobile number and observer straight to the user manager's
 * sendOtpRequest.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;
import org.elvatro.mss.msau.sdk.core.user.UserManager;

public final class OtpReproducer implements VerifyOtpActivity.IOtpReproducer {

    @Override
    public void reproduce(String mobileNumber, OtpRequestObserver2 otpRequestObserver2) {
        UserManager.getMSAUUserManagerInstance().sendOtpRequest(mobileNumber, otpRequestObserver2);
    }
}
