/*
 * Chains a certificate-issuing session onto an earlier one. When the watched session reports
 * SESSION_COMPLETED, it starts msau's issue-cert session with the stored activity, registration
 * info and isFirstTime flag, and passes along the wrapped observer. All other statuses go to the
 * wrapped observer unchanged; a null observer means they are dropped.
 */
package org.elvatro;

import androidx.appcompat.app.AppCompatActivity;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MssSessionStatusObserver;
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

public final class IssueCertStatusObserver implements MssSessionStatusObserver {
    public final MSAU msau;
    public final AppCompatActivity activity;
    public final RegistrationInfo registrationInfo;
    /**
     * Not read here except to be passed unchanged into startIssueCertSession.
     */
    public final boolean isFirstTime;
    public final MssSessionStatusObserver observer;

    public IssueCertStatusObserver(MSAU msau,
                                   AppCompatActivity activity,
                                   RegistrationInfo registrationInfo,
                                   boolean isFirstTime,
                                   MssSessionStatusObserver observer) {
        this.msau = msau;
        this.activity = activity;
        this.registrationInfo = registrationInfo;
        this.isFirstTime = isFirstTime;
        this.observer = observer;
    }

    @Override
    public void onStatusChanged(SessionStatus sessionStatus) {
        if (sessionStatus == SessionStatus.SESSION_COMPLETED) {
            // The completion itself is never reported to the wrapped observer; that observer is
            // handed to the issue-cert session instead.
            msau.startIssueCertSession(activity,
                    registrationInfo,
                    isFirstTime,
                    this.observer);
        } else if (observer != null)
            observer.onStatusChanged(sessionStatus);
    }
}
