/*
 * Maps the certificate-issuing process's progress callbacks onto the enabled state of the menu
 * screen's action button.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.home.KeshavarziMenuActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.IssueCertMethodActivity;

public final class KeshavarziMenuActivityListener implements IssueCertMethodActivity.ProcessListener {

    public final KeshavarziMenuActivity activity;

    public KeshavarziMenuActivityListener(KeshavarziMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showProgress() {
        KeshavarziMenuBinding binding = activity.binding;
        // A null binding means the screen's views are not available, so the callback is ignored.
        if (binding != null) {
            binding.content.actionButton.setEnabled(true);
        }
    }

    @Override
    public final void hideProgress() {
        KeshavarziMenuBinding binding = activity.binding;
        if (binding != null) {
            binding.content.actionButton.setEnabled(false);
        }
    }
}
