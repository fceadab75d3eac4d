/*
 * Shared MssSessionStatusObserver whose status callback has an empty body, so registering it
 * leaves every status change without effect.
 */
package unnamed;

import org.elvatro.mss.msau.sdk.android.MssSessionStatusObserver;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.SessionStatus;

public final class NoOpSessionStatusObserver implements MssSessionStatusObserver {
    public static final NoOpSessionStatusObserver instance = new NoOpSessionStatusObserver();

    /**
     * Nothing is read, so a null status is accepted too.
     */
    @Override
    public final void onStatusChanged(SessionStatus sessionStatus) {
    }
}
