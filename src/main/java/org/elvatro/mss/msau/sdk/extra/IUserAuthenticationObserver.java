/*
 * Reports the outcome of a user authentication: a crypto creator on success or an enum reason on
 * failure.
 */
package org.elvatro.mss.msau.sdk.extra;

public interface IUserAuthenticationObserver {
    void onUserSuccessRespond(IUserCryptoCreator cryptoCreator);

    void onFailed(UserAuthenticationFailedReason reason);
}
