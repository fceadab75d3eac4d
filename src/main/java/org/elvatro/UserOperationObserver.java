/*
 * Reloads the transaction list of TransactionsActivity after user crypto operations. Key
 * generation, key deletion, certificate issuance and a successful signature each call
 * loadTransactions with true and the activity's current filter. A failed signature, registration,
 * authentication changes, login, logout and locking are all ignored.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.transactions.TransactionsActivity;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.extra.IUserOperationObserver;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;

public final class UserOperationObserver implements IUserOperationObserver {
    public final TransactionsActivity activity;

    public UserOperationObserver(TransactionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserRegistered(IUserPreference userPreference) {

    }

    @Override
    public final void onKeyGenerated(KeyInfo keyInfo) {
        // activity.filter is read at call time, so the reload keeps whatever filter is applied at
        // that moment.
        activity.loadTransactions(true, activity.filter);
    }

    @Override
    public final void onKeyDeleted(KeyInfo keyInfo) {
        activity.loadTransactions(true, activity.filter);
    }

    @Override
    public final void onCertIssued(CertInfo certInfo) {
        activity.loadTransactions(true, activity.filter);
    }

    @Override
    public final void onSignSucceed() {
        activity.loadTransactions(true, activity.filter);
    }

    @Override
    public final void onSignFailed(String s) {

    }

    @Override
    public final void onUserAuthenticationChanged(IUserCryptoCreator t0, IUserCryptoCreator t1) {
    }

    @Override
    public final void onUserLoggedIn(IUserCryptoCreator t) {

    }

    @Override
    public final void onUserLoggedOut() {

    }

    @Override
    public final void onUserLocked() {

    }
}
