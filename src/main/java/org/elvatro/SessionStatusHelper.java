/*
 * Forwards a session status to the SDK's registered observer and does nothing when none is
 * registered.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

public abstract class SessionStatusHelper {
    public static void notifySessionStatus(SessionStatus status) {
        if (MSAU.getInstance().getSessionStatusObserver() != null) {
            MSAU.getInstance().getSessionStatusObserver().onStatusChanged(status);
        }
    }
}
