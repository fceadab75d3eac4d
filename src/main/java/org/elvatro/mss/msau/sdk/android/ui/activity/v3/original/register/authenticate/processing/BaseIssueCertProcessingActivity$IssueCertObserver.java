package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.processing;

import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;

/**
 * Callbacks for certificate issuance: status text, each step reached, and a failure error code.
 */
public interface BaseIssueCertProcessingActivity$IssueCertObserver {
    void onStatusMessage(String message);

    void onStepProgress(IssueCertInProgressStep step);

    void onFailure(String errorCode);
}
