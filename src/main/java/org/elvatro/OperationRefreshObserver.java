/*
 * Watches user crypto operations on behalf of a UserOperationActivity. It asks that activity to
 * refresh only when a key is deleted or a certificate is issued. Every other callback has an empty
 * body, so signing, key generation, login, logout, registration and lock events cause no refresh.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.extra.IUserOperationObserver;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;

public final class OperationRefreshObserver implements IUserOperationObserver {
    /**
     * The activity to refresh; UserOperationActivity builds this observer with itself and keeps it
     * as a field.
     */
    public final UserOperationActivity owner;

    public OperationRefreshObserver(UserOperationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSignFailed(String s) {
        // Nothing to do
    }

    @Override
    public void onSignSucceed() {
        // Nothing to do
    }

    @Override
    public void onKeyGenerated(KeyInfo keyInfo) {
        // Nothing to do
    }

    @Override
    public void onKeyDeleted(KeyInfo keyInfo) {
        // refreshState is abstract in UserOperationActivity, so each subclass decides what
        // reloading means after the change.
        owner.refreshState();
    }

    @Override
    public void onCertIssued(CertInfo certInfo) {
        owner.refreshState();
    }

    @Override
    public void onUserLoggedIn(IUserCryptoCreator iUserCryptoCreator) {
        // Nothing to do
    }

    @Override
    public void onUserLoggedOut() {
        // Nothing to do
    }

    @Override
    public void onUserAuthenticationChanged(IUserCryptoCreator iUserCryptoCreator, IUserCryptoCreator iUserCryptoCreator1) {
        // Nothing to do
    }

    @Override
    public void onUserRegistered(IUserPreference iUserPreference) {
        // Nothing to do
    }

    @Override
    public void onUserLocked() {
        // Nothing to do
    }
}
