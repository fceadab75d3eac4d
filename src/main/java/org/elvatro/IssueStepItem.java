/*
 * Pairs one certificate-issue progress step with the status text view and container layout that
 * display it; all three references are fixed at construction.
 */
package org.elvatro;

import android.widget.RelativeLayout;
import android.widget.TextView;

import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;

public final class IssueStepItem {
    public final IssueCertInProgressStep getStep() {
        return step;
    }

    public final IssueCertInProgressStep step;
    public final TextView statusText;
    public final RelativeLayout container;

    public IssueStepItem(IssueCertInProgressStep step, TextView statusText, RelativeLayout container) {
        this.step = step;
        this.statusText = statusText;
        this.container = container;
    }
}
