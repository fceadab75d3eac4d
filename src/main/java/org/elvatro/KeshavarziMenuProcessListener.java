/*
 * Adapts the menu activity to the issue-certificate flow's progress callbacks by flipping the
 * enabled state of the activity's action button, reading the activity's binding fresh on each
 * call.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.home.KeshavarziMenuActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.IssueCertMethodActivity;

public final class KeshavarziMenuProcessListener implements IssueCertMethodActivity.ProcessListener {

    public final KeshavarziMenuActivity activity;

    public KeshavarziMenuProcessListener(KeshavarziMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgress() {
        // showProgress enables the button and hideProgress disables it; both do nothing while the
        // activity's binding is null.
        KeshavarziMenuBinding binding = this.activity.binding;
        if (binding != null)
            binding.contentLayout.actionButton.setEnabled(true);
    }

    @Override
    public void hideProgress() {
        KeshavarziMenuBinding binding = this.activity.binding;
        if (binding != null)
            binding.contentLayout.actionButton.setEnabled(false);
    }

}
