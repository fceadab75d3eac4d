/*
 * Chains a preliminary session into the main session. When the status reaches SESSION_COMPLETED,
 * it starts the main session with the stored activity, registration info, auto-start flag and
 * observer. Any other status is forwarded to the wrapped observer when one is present.
 */
package org.elvatro;

import android.app.Activity;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MssSessionStatusObserver;
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

public final class SessionCompletionObserver implements MssSessionStatusObserver {

    public final MSAU msau;
    public final Activity activity;
    public final RegistrationInfo info;
    public final boolean autoStart;
    public final MssSessionStatusObserver observer;

    public SessionCompletionObserver(MSAU msau, Activity activity, RegistrationInfo info, boolean autoStart, MssSessionStatusObserver observer) {
        this.msau = msau;
        this.activity = activity;
        this.info = info;
        this.autoStart = autoStart;
        this.observer = observer;
    }

    @Override
    public final void onStatusChanged(SessionStatus sessionStatus) {

        // The completion status itself is not forwarded; instead the wrapped observer is handed to
        // startMainSession, where it follows the main session.
        if (sessionStatus == SessionStatus.SESSION_COMPLETED) {
            msau.startMainSession(activity, info, autoStart, observer);
        } else if (observer != null) {
            observer.onStatusChanged(sessionStatus);
        }
    }
}
