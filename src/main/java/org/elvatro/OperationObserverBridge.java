/*
 * Passes key-store service events to a BaseActivity2 host and acts on three of them. The sign, key
 * generation and key deletion callbacks are empty. An imported certificate calls host.reloadData,
 * and an archived or deleted delayed request calls host.refreshUi. Each of these is posted to the
 * UI thread, where Android views must be changed.
 */
package org.elvatro;

import androidx.lifecycle.Lifecycle;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.core.keyStore.MssServiceOperationObserver;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;

public final class OperationObserverBridge implements MssServiceOperationObserver {
    public final BaseActivity2 host;

    public OperationObserverBridge(final BaseActivity2 host) {
        this.host = host;
    }

    @Override
    public void onSignSucceed(String signature) {

    }

    @Override
    public void onSignFailed(String reason, String requestId) {

    }

    @Override
    public void onImportCert(CertInfo certInfo) {
        // Unlike the delayed-request callbacks, reloadData runs with no lifecycle check.
        AndroidUIUtil.runOnUIThread(() -> host.reloadData());
    }

    @Override
    public void onDeleteKeySucceed(KeyInfo keyInfo) {

    }

    @Override
    public void onGenerateKeySucceed(KeyInfo keyInfo) {

    }

    @Override
    public void onGenerateKeyFailed(String message) {

    }

    @Override
    public void onDelayedRequestArchived(ArchivedRequest archivedRequest) {
        AndroidUIUtil.runOnUIThread(() -> {
            // The host refreshes only while it is at least RESUMED, so a paused or stopped screen
            // is skipped. The state is read when the posted task runs, not when the event arrived.
            if (host.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                host.refreshUi();
        });
    }

    @Override
    public void onDelayedRequestDeleted(String requestId) {
        AndroidUIUtil.runOnUIThread(() -> {
            if (host.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                host.refreshUi();
        });
    }
}
