/*
 * Sits between a session and the caller's status observer. When the session reports
 * SESSION_COMPLETED it starts the profile session on the stored activity with the caller's
 * observer, and any other status goes straight to that observer.
 */
package org.elvatro;

import android.app.Activity;

import androidx.annotation.NonNull;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.MssSessionStatusObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

/*
 * Starts the profile session once the session completes and forwards other statuses
 */
public final class ProfileSessionStatusObserver implements MssSessionStatusObserver {
    public final MSAU msau;
    public final Activity activity;
    public final boolean profileRequired;
    public final MssSessionStatusObserver observer;

    public ProfileSessionStatusObserver(MSAU msau, Activity activity, boolean profileRequired, MssSessionStatusObserver observer) {
        this.msau = msau;
        this.activity = activity;
        this.profileRequired = profileRequired;
        this.observer = observer;
    }

    @Override
    public final void onStatusChanged(@NonNull SessionStatus sessionStatus) {
        // SESSION_COMPLETED itself is never forwarded; the observer is handed to
        // startProfileSession instead, even when it is null.
        if(sessionStatus == SessionStatus.SESSION_COMPLETED){
            msau.startProfileSession(this.activity, this.profileRequired, this.observer);
        }
        else if (this.observer != null){
            this.observer.onStatusChanged(sessionStatus);
        }
    }
}
