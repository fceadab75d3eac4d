/*
 * Finishes the wrapped IssueCertInfoFirstStepActivity when a back press reaches this callback, in
 * place of the default back handling.
 */
package org.elvatro;

import androidx.activity.OnBackPressedCallback;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;

public final class BackPressFinishCallback extends OnBackPressedCallback {

    public final IssueCertInfoFirstStepActivity activity;

    public BackPressFinishCallback(IssueCertInfoFirstStepActivity activity) {
        // Passing true creates the callback already enabled, so it takes back presses as soon as
        // it is added to a dispatcher.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
