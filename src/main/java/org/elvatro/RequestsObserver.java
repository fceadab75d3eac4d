/*
 * Refreshes the new-requests screen when a signing request finishes or a delayed request changes.
 * Sign success, sign failure, deletion and archiving each post scheduleRefresh(0) to the UI
 * thread. The key-generation, key-deletion and certificate-import events are ignored.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.requests.NewRequestsActivity;
import org.elvatro.mss.msau.sdk.core.keyStore.MssServiceOperationObserver;
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo;
import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.model.domain.ArchivedRequest;

public final class RequestsObserver implements MssServiceOperationObserver {
    public final NewRequestsActivity activity;

    public RequestsObserver(NewRequestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSignSucceed(String s) {
        // Posted to the UI thread because these callbacks may arrive on another thread and
        // scheduleRefresh touches the activity.
        activity.runOnUiThread(() -> activity.scheduleRefresh(0));
    }

    @Override
    public void onSignFailed(String reason, String requestId) {
        // Failures refresh the list as well, so the request's changed state shows up.
        AndroidUIUtil.runOnUIThread(() -> activity.scheduleRefresh(0));
    }

    @Override
    public void onDelayedRequestDeleted(String s) {
        AndroidUIUtil.runOnUIThread(() -> activity.scheduleRefresh(0));
    }

    @Override
    public void onDelayedRequestArchived(ArchivedRequest archivedRequest) {
        AndroidUIUtil.runOnUIThread(() -> activity.scheduleRefresh(0));
    }

    @Override
    public void onGenerateKeySucceed(KeyInfo keyInfo) {

    }

    @Override
    public void onGenerateKeyFailed(String s) {

    }

    @Override
    public void onDeleteKeySucceed(KeyInfo keyInfo) {

    }

    @Override
    public void onImportCert(CertInfo certInfo) {

    }
}
