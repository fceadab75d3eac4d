/*
 * Registration status and the status observer are read from MSAU, while the logout itself goes
 * through UserManager's own instance. For a user who is not registered, nothing happens at all.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.MSAU;
import org.elvatro.mss.msau.sdk.core.user.UserManager;

public abstract class SessionLogout {

    public static void logoutIfRegistered() {
        // if the user is registered, log out and notify the status observer
        boolean userRegistered = MSAU.getInstance().getUserManager().isUserRegistered();
        if (userRegistered) {
            UserManager.getMSAUUserManagerInstance().logout();
            if (MSAU.getInstance().getUserStatusObserver() != null) {
                MSAU.getInstance().getUserStatusObserver().onStatusChanged(AccountState.LOGGED_OUT);
            }
        }
    }
}
