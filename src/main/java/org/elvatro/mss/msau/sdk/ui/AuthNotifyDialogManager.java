/*
 * Runs the PIN prompt of one request as a loop of dialog, check and optional retry sheet, all on
 * one manager instance whose attempt counter spans the loop. showAuthenticateDialog opens the PIN
 * sheet, and each answer is handled on a new thread by onDialogResult. onDialogResult counts the
 * attempt, asks the Authenticator, requests the sheet's dismissal and reports SUCCESS or POSTPONE
 * at once. A wrong or empty PIN goes to showRetry, whose retry action calls showAuthenticateDialog
 * again.
 */
package org.elvatro.mss.msau.sdk.ui;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.context.StringKey;
import org.elvatro.mss.msau.sdk.core.user.security.Authenticator;
import org.elvatro.mss.msau.sdk.core.user.security.IUserPincodeAuthenticationObserver;
import org.elvatro.mss.msau.sdk.core.user.security.UserResponse;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;

/**
 * Asks for the PIN of one request and checks it with the Authenticator, off the UI thread. A wrong
 * or empty PIN shows an error with a retry while tries (the policy's wrongPinTryTime) and time
 * (until the request's expire time) remain; the observer hears the final outcome once. Each answered
 * sheet is closed through its dismiss listener.
 */
public class AuthNotifyDialogManager {

    private final IAuthDialogProvider dialogProvider;
    private final Authenticator authenticator;
    private final IUserPincodeAuthenticationObserver observer;
    private final String title;
    private final long deadlineMillis;
    /**
     * Counts answered PIN sheets across retries, empty ones included. It is never reset, so one
     * manager serves one request.
     */
    private int attempt = 0;

    public AuthNotifyDialogManager(IAuthDialogProvider dialogProvider, Authenticator authenticator,
                                   IUserPincodeAuthenticationObserver observer, long expireTime, String title) {
        this.dialogProvider = dialogProvider;
        this.authenticator = authenticator;
        this.observer = observer;
        this.title = title;
        // Compared against System.currentTimeMillis, so expireTime is taken as epoch milliseconds.
        this.deadlineMillis = expireTime;
    }

    public void showAuthenticateDialog() {
        dialogProvider.showPinCodeDialog(null, (dialogResult, dismissListener) ->
                new Thread(() -> onDialogResult(dialogResult, dismissListener)).start());
    }

    private void onDialogResult(DialogResult dialogResult, IUIUtil.AuthDialogListener dismissListener) {
        attempt++;
        UserResponse response = authenticator.createUserResponse(dialogResult, attempt);
        // Dismissal is requested before the outcome is handled, whatever that outcome is.
        dismissListener.dismissRequest(title);
        switch (response) {
            case SUCCESS:
                observer.onUserSuccessRespond(dialogResult.getPincode(), dialogResult.getExtra());
                break;
            case POSTPONE:
                observer.onPostponed();
                break;
            case UNAUTHORIZED:
            case PIN_EMPTY:
                // Example: with wrongPinTryTime 3, attempts 1 and 2 leave 2 and 1 tries and offer
                // a retry, while attempt 3 leaves 0 and ends in onFailed. An answer after the
                // deadline also ends in onFailed, even with tries left.
                int triesLeft = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig()
                        .getSecurityPolicy().getPincodePolicy().getWrongPinTryTime() - attempt;
                long timeLeft = deadlineMillis - System.currentTimeMillis();
                if (triesLeft > 0 && timeLeft > 0) {
                    showRetry(response, triesLeft);
                } else {
                    observer.onFailed(response);
                }
                break;
            // Any other response fails at once, with no retry.
            default:
                observer.onFailed(response);
        }
    }

    private void showRetry(UserResponse response, int triesLeft) {
        IUIUtil uiUtil = Factory.getInstance().createUIUtilInstance();
        // An empty PIN and a wrong one get different messages, and both are formatted with the
        // number of tries left.
        StringKey messageKey = response == UserResponse.PIN_EMPTY
                ? StringKey.msau_error_message_sign_request_empty_pincode
                : StringKey.msau_error_message_sign_request_bad_authentication;
        String message = Factory.getInstance().createStringProducerInstance().getLocalString(messageKey, triesLeft);
        // The alert also gets the deadline. Retry or OK reopens the PIN sheet under the same
        // manager, so the next answer counts as the following attempt; any other action reports
        // the last failing response.
        uiUtil.showAuthenticateErrorAlert(
                Factory.getInstance().createStringProducerInstance().getLocalString(StringKey.msau_error_title_sign_bad_authentication),
                message, title, deadlineMillis, (dialogResult, dismissListener) -> {
                    if (dialogResult.getDialogActionType() == UserDialogActionType.RETRY
                            || dialogResult.getDialogActionType() == UserDialogActionType.OK_PERFORMED) {
                        dismissListener.dismissRequest(title);
                        showAuthenticateDialog();
                    } else {
                        observer.onFailed(response);
                    }
                });
    }
}
