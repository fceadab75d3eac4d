/*
 * Callback set for user lifecycle events: registration, login and logout, locking, key and
 * certificate changes, authentication changes and signing results. Several events carry data, such
 * as a user preference, a crypto creator, key or certificate info, or a failure text.
 */
package org.elvatro.mss.msau.sdk.extra;

import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;

public interface IUserOperationObserver {
    void onUserRegistered(IUserPreference userPreference);

    void onUserLoggedIn(IUserCryptoCreator cryptoCreator);

    void onUserLoggedOut();

    void onUserLocked();

    void onKeyGenerated(KeyInfo keyInfo);

    void onKeyDeleted(KeyInfo keyInfo);

    void onCertIssued(CertInfo certInfo);

    /**
     * Called with both crypto creators, so a listener can move from the old one to the new one.
     */
    void onUserAuthenticationChanged(
            IUserCryptoCreator oldCryptoCreator,
            IUserCryptoCreator newCryptoCreator
    );

    void onSignSucceed();

    /**
     * The reason arrives as free text rather than as the UserAuthenticationFailedReason enum.
     */
    void onSignFailed(String reason);
}
