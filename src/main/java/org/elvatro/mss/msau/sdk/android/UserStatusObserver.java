package org.elvatro.mss.msau.sdk.android;

import org.elvatro.AccountState;

/**
 * Interface definition for a callback to be invoked when the status of a user is changed
 */
public interface UserStatusObserver {
    /**
     * Called when the status of the current user is changed
     * @param status new status
     */
    void onStatusChanged(AccountState status);
}
