/*
 * Reacts to the outcome of a login authentication started from LoginActivity. Both paths first
 * undo the screen's busy state by making the window touchable and resetting the confirm button.
 * Failure then shows an error dialog; success reports the logged-in state to the user-status
 * observer, if one is set, and ends the session as completed. An exception in either handler is
 * logged rather than thrown back to the authenticator.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public final class LoginAuthenticateObserver implements Authenticator.AuthenticateObserver {
    public final LoginActivity activity;

    public LoginAuthenticateObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticateFailed(MSAUSDKException error) {
        try {
            CustomButton button = activity.binding.confirmButton;
            // make the window touchable again
            activity.getWindow().clearFlags(16);
            button.setProcessed();
            AndroidUIUtil.showErrorDialogUIThread(activity, error);
        } catch (Exception e) {
            Factory.getLogger().error("login-onAuthenticateFailed", e);
        }
    }

    @Override
    public final void onAuthenticateSuccessful() {
        try {
            CustomButton button = activity.binding.confirmButton;
            // Same window reset as on failure, so the screen takes touches again before the
            // session ends.
            activity.getWindow().clearFlags(16);
            button.setProcessed();
            // The user-status observer is optional; without one the change is not reported.
            if (MSAU.getInstance().getUserStatusObserver() != null) {
                MSAU.getInstance().getUserStatusObserver().onStatusChanged(AccountState.LOGGED_IN);
            }
            // Runs after the status report, so the observer learns of the login before the session
            // is ended.
            BaseActivity.endSession(activity, SessionStatus.SESSION_COMPLETED);
        } catch (Exception e) {
            Factory.getLogger().error("login-onAuthenticateSuccessful", e);
        }
    }
}
