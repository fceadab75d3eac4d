/*
 * Lists the ways a user prompt can end and maps each one to an authentication failure reason.
 */
package org.elvatro.mss.msau.sdk.core.user.security;

import java.io.Serializable;

import org.elvatro.mss.msau.sdk.extra.UserAuthenticationFailedReason;

public enum UserResponse implements Serializable {

    /**
     * SUCCESS carries no failure reason, so getUserAuthenticationFailedReason returns null for it.
     */
    SUCCESS(null),
    CANCEL(UserAuthenticationFailedReason.USER_CANCELED),
    UNAUTHORIZED(UserAuthenticationFailedReason.USER_UNAUTHORIZED),
    PIN_LOCKED(UserAuthenticationFailedReason.USER_PIN_LOCKED),
    PIN_EMPTY(UserAuthenticationFailedReason.USER_PIN_EMPTY),
    /**
     * TIMEOUT and POSTPONE share USER_NOT_RESPOND, so the reason alone cannot tell them apart.
     */
    TIMEOUT(UserAuthenticationFailedReason.USER_NOT_RESPOND),
    POSTPONE(UserAuthenticationFailedReason.USER_NOT_RESPOND);

    private final UserAuthenticationFailedReason userAuthenticationFailedReason;

    UserResponse(UserAuthenticationFailedReason userAuthenticationFailedReason) {
        this.userAuthenticationFailedReason = userAuthenticationFailedReason;
    }

    public UserAuthenticationFailedReason getUserAuthenticationFailedReason() {
        return userAuthenticationFailedReason;
    }


}
