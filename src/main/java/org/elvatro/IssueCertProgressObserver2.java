package org.elvatro;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.stream.Collectors;

import lombok.val;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.processing.IssueCertProcessingActivity;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.success.SuccessActivity;
import org.elvatro.mss.msau.sdk.network.dto.RA.IssueCertInProgressStep;

/**
 * Marks certificate steps as done, running or pending as progress arrives. A status message is
 * treated as success: it ends the activity and may open SuccessActivity.
 */
public final class IssueCertProgressObserver2 implements BaseIssueCertActivity.IssueCertObserver {
    public final IssueCertProcessingActivity activity;

    public IssueCertProgressObserver2(IssueCertProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStepProgress(IssueCertInProgressStep step) {
        Log.i("IssueCertInProgressStep", step.name());
        // List of the steps in the same order as activity.steps, used only to find positions.
        val indexOfStep = activity.steps.stream().map(IssueStepItem::getStep).collect(Collectors.toList());
        // Gives -1 for a step not in the list. Then nothing is marked done, steps from index 1 are
        // reset to pending, and step 0 gets the spinner.
        val currentStepIndex = indexOfStep.indexOf(step);
        // Every step up to and including the current one gets a check icon and is disabled.
        for (val item : activity.steps.subList(0, currentStepIndex + 1)) {
            final TextView statusText = item.statusText;
            final RelativeLayout container = item.container;
            statusText.setTextColor(activity.getResources().getColor(activity.theme.primaryColor));
            container.setBackgroundTintList(ContextCompat.getColorStateList(activity, activity.theme.primaryColor));
            container.removeAllViewsInLayout();
            final ImageView image = new ImageView(activity);
            image.setImageResource(R.drawable.ic_check_msau);
            // Size is in raw pixels, not dp.
            image.setLayoutParams(new RelativeLayout.LayoutParams(45, 45));
            container.addView(image);
            // Disabled means done. The check at 477 relies on this to keep a spinner off a
            // finished step.
            container.setEnabled(false);
        }
        // Steps two or more places after the current one are reset to pending.
        for (val item : activity.steps.subList(currentStepIndex + 2, activity.steps.size())) {
            activity.showPendingStep(item.statusText, item.container);
        }
        // Only the step right after the current one gets the spinner, and only if it is not
        // already done.
        if (currentStepIndex + 1 < indexOfStep.size()) {
            final TextView statusText = activity.steps.get(currentStepIndex + 1).statusText;
            final RelativeLayout container = activity.steps.get(currentStepIndex + 1).container;
            if(container.isEnabled()) {
                statusText.setTextColor(activity.getResources().getColor(activity.theme.primaryColor));
                container.setBackgroundTintList(ContextCompat.getColorStateList(activity, activity.theme.primaryColor));
                container.removeAllViewsInLayout();
                final ProgressBar progress = new ProgressBar(activity);
                progress.setIndeterminateTintList(ColorStateList.valueOf(activity.getResources().getColor(android.R.color.white)));
                progress.setIndeterminate(true);
                // Size is in raw pixels, not dp.
                progress.setLayoutParams(new RelativeLayout.LayoutParams(65, 65));
                container.addView(progress);
            }
        }
    }

    @Override
    public void onFailure(String error) {
        // The response callback is optional; with none set, the error is only dropped.
        if( MSAU.getInstance().getIssueCertResponseCallback() != null){
            MSAU.getInstance().getIssueCertResponseCallback().onError(error);
        }
    }

    @Override
    public void onStatusMessage(String message) {
        Log.i("IssueCertInProgressStep", "onIssueSucceed");

        if( MSAU.getInstance().getIssueCertResponseCallback() != null){
            MSAU.getInstance().getIssueCertResponseCallback().onSucceed(message);
        }

        // SuccessActivity opens only while binding is set. Result 110 and finish happen in either
        // case.
        if (activity.binding != null) {
            final Intent intent = new Intent(activity, SuccessActivity.class);
            // The original extras are passed on to SuccessActivity.
            intent.putExtras(activity.getIntent());
            activity.startActivity(intent);
        }
        activity.setResult(110);
        activity.finish();
    }
}
