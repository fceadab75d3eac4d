/*
 * Links the WebSocketService lifecycle to login state. On login it registers MSAU's observer with
 * the context and starts the service in the foreground, and on logout it stops the service.
 */
package org.elvatro;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.WebSocketService;
import org.elvatro.mss.msau.sdk.extra.IUserCryptoCreator;
import org.elvatro.mss.msau.sdk.extra.IUserOperationObserver;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;

public final class UserOperationObserver2 implements IUserOperationObserver {

    public final MSAU msau;
    public final Context context;

    public UserOperationObserver2(MSAU msau, Context context) {
        this.msau = msau;
        this.context = context;
    }

    @Override
    public final void onKeyDeleted(KeyInfo keyInfo) {
    }

    @Override
    public final void onKeyGenerated(KeyInfo keyInfo) {
    }

    @Override
    public final void onUserLocked() {
    }

    @Override
    public final void onUserRegistered(IUserPreference iUserPreference) {
    }

    @Override
    public final void onSignFailed(String string) {
    }

    @Override
    public final void onCertIssued(CertInfo certInfo) {
    }

    @Override
    public final void onSignSucceed() {
    }

    @Override
    public final void onUserLoggedIn(IUserCryptoCreator iUserCryptoCreator) {
        msau.addMssObserver(context);
        Intent serviceIntent = new Intent(context, WebSocketService.class);
        // ContextCompat.startForegroundService calls startForegroundService on Android 8 and later
        // and plain startService on older versions. On newer versions the service therefore has to
        // call startForeground promptly.
        ContextCompat.startForegroundService(context, serviceIntent);
    }

    @Override
    public final void onUserLoggedOut() {
        Intent serviceIntent = new Intent(context, WebSocketService.class);
        // stopService on a service that is not running just returns false, so a logout without an
        // earlier login has no effect here.
        context.stopService(serviceIntent);
    }

    @Override
    public final void onUserAuthenticationChanged(IUserCryptoCreator iUserCryptoCreator, IUserCryptoCreator iUserCryptoCreator2) {
    }
}
