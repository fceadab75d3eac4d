/*
 * Implements the OTP reproducer for VerifyOtpActivity. It asks the shared user manager's
 * authenticator to send a fresh authentication OTP, and the result comes back through the given
 * observer.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.VerifyOtpActivity;
import org.elvatro.mss.msau.sdk.core.user.UserManager;

public final class AuthOtpReproducer implements VerifyOtpActivity.IOtpReproducer {
    @Override
    public final void reproduce(String otp, OtpRequestObserver2 observer) {
        UserManager.getMSAUUserManagerInstance().getAuthenticator().receiveOtpForAuthentication(observer);
    }
}
