/*
 * Switches IssueCertMethodActivity between its content area and its progress bar through the
 * activity's public binding. showProgress reveals the content and removes the bar; hideProgress
 * makes the content invisible, keeping its space, and shows the bar. Either call needs onCreate to
 * have set binding.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate;

import android.view.View;

public final class ProcessVisibilityListener implements IssueCertMethodActivity.ProcessListener {
    public final IssueCertMethodActivity activity;

    public ProcessVisibilityListener(IssueCertMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showProgress() {
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void hideProgress() {
        activity.binding.contentLayout.setVisibility(View.INVISIBLE);
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }
}
