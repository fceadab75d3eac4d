/*
 * Handles the result of the reset-PIN request made from LoginActivity. Both paths make the window
 * touchable again and reset the confirm button, and failure then shows the error. Success stores
 * whether KYC is required on the activity. When no KYC is required, or when it is required and
 * electronic KYC is enabled, it refreshes the layout and requests an authentication OTP, whose
 * result goes to OtpRequestObserver.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.KycResetPinRes;

public final class ResetPinStatusObserver implements UserManager.UserResetPinCommitmentStatusObserver {

    public final LoginActivity activity;

    public ResetPinStatusObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailed(MSAUSDKException error) {
        CustomButton button = activity.binding.confirmButton;
        // make the window touchable again
        activity.getWindow().clearFlags(16);
        button.setProcessed();
        AndroidUIUtil.showErrorDialogUIThread(activity, error);
    }

    @Override
    public final void onSuccess(KycResetPinRes res) {
        CustomButton button = activity.binding.confirmButton;
        activity.getWindow().clearFlags(16);
        button.setProcessed();
        // Stored on the activity whichever branch follows.
        activity.ekycRequired = res.isKycRequired();
        // Three cases: KYC required with eKYC enabled and KYC not required both rebuild the layout
        // and request an OTP; KYC required with eKYC disabled does nothing after the button reset.
        if (res.isKycRequired()) {
            if (res.isEkycEnabled()) {
                activity.setupLayout(activity.binding);
                UserManager.getMSAUUserManagerInstance().getAuthenticator().receiveOtpForAuthentication(new OtpRequestObserver(activity));
            }
        } else {
            activity.setupLayout(activity.binding);
            UserManager.getMSAUUserManagerInstance().getAuthenticator().receiveOtpForAuthentication(new OtpRequestObserver(activity));
        }
    }
}
