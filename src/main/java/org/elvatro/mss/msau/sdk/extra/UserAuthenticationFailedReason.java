/*
 * Lists the reasons a user authentication can fail, given to IUserAuthenticationObserver.onFailed.
 */
package org.elvatro.mss.msau.sdk.extra;

public enum UserAuthenticationFailedReason {
    USER_CANCELED,
    USER_UNAUTHORIZED,
    USER_PIN_LOCKED,
    USER_PIN_EMPTY,
    USER_NOT_RESPOND
}
