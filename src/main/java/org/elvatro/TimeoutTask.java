/*
 * Fires an eKYC timeout 45 seconds after being started, unless the activity has moved on.
 * doInBackground only sleeps. onPostExecute then compares the request id captured at construction
 * with the activity's current ekycStep, and calls the observer's onTimeout only when they still
 * match.
 */
package org.elvatro;

import android.os.AsyncTask;

import org.elvatro.mss.msau.sdk.android.extra.ekyc.IMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;

public final class TimeoutTask extends AsyncTask<Void, Void, Void> {

    public final IssueCertInfoFirstStepActivity activity;

    public final int requestId;

    public final IMssEmbeddedEkycProvider.IEkycObserver ekycObserver;

    @Override
    public final Void doInBackground(Void[] voids) {
        try {
            // An interrupt ends the wait early and is only printed, so the step check in
            // onPostExecute still runs.
            Thread.sleep(45000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        // A request id of 0 makes isMatching throw NullPointerException.
        if(MathUtil.isMatching(requestId, activity.ekycStep)) {

            ekycObserver.onTimeout();
        }

    }

    public TimeoutTask(IssueCertInfoFirstStepActivity activity, int requestId,
                       IMssEmbeddedEkycProvider.IEkycObserver ekycObserver) {
        this.activity = activity;
        this.requestId = requestId;
        this.ekycObserver = ekycObserver;
    }

}
