package org.elvatro.mss.msau.sdk.android;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

/**
 * Interface definition for a callback to be invoked when the status of a session is changed
 */
public interface MssSessionStatusObserver {
    /**
     * Called when the status of the current session is changed
     * @param status new status
     */
    void onStatusChanged(SessionStatus status);
}
