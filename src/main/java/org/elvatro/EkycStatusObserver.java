/*
 * Runs an eKYC session after a preceding session finishes. On SESSION_COMPLETED it asks msau to
 * start the eKYC session for the stored activity and registration info, and hands over the wrapped
 * observer. Any other status is forwarded to the wrapped observer, or silently dropped when that
 * observer is null.
 */
package org.elvatro;

import androidx.appcompat.app.AppCompatActivity;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MssSessionStatusObserver;
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

public final class EkycStatusObserver implements MssSessionStatusObserver {
    public final MSAU msau;
    public final AppCompatActivity activity;
    public final RegistrationInfo registrationInfo;
    public final MssSessionStatusObserver observer;

    public EkycStatusObserver(MSAU msau,
                              AppCompatActivity activity,
                              RegistrationInfo registrationInfo,
                              MssSessionStatusObserver observer) {
        this.msau = msau;
        this.activity = activity;
        this.registrationInfo = registrationInfo;
        this.observer = observer;
    }

    @Override
    public void onStatusChanged(SessionStatus sessionStatus) {
        if (sessionStatus == SessionStatus.SESSION_COMPLETED) {
            // The completion status is not forwarded; the wrapped observer is given to the eKYC
            // session, which reports from here on.
            msau.startEkycSession(activity,
                    registrationInfo,
                    this.observer);
        } else if (observer != null)
            observer.onStatusChanged(sessionStatus);
    }
}
