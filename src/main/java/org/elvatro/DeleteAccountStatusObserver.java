/*
 * Starts a delete-account session once the session being watched reports completion. It uses the
 * stored activity and isFirstTime flag, and hands the wrapped observer to that new session. Every
 * other status goes to the wrapped observer, and is dropped when the wrapped observer is null.
 */
package org.elvatro;

import android.app.Activity;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MssSessionStatusObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

public final class DeleteAccountStatusObserver implements MssSessionStatusObserver {
    public final MSAU msau;
    public final Activity activity;
    public final boolean isFirstTime;
    public final MssSessionStatusObserver observer;

    public DeleteAccountStatusObserver(MSAU msau,
                                       Activity activity,
                                       boolean isFirstTime,
                                       MssSessionStatusObserver observer) {
        this.msau = msau;
        this.activity = activity;
        this.isFirstTime = isFirstTime;
        this.observer = observer;
    }

    @Override
    public void onStatusChanged(SessionStatus sessionStatus) {
        if (sessionStatus == SessionStatus.SESSION_COMPLETED) {
            // The wrapped observer is not told about this completion; it is passed on to the
            // delete-account session instead.
            msau.startDeleteAccountSession(activity,
                    isFirstTime,
                    this.observer);
        } else if (observer != null)
            observer.onStatusChanged(sessionStatus);
    }
}
