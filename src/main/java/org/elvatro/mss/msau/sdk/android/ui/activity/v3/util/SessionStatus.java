/*
 * Five named status values for a session, with no fields or methods.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.util;

public enum SessionStatus {
    USER_SELECT_EXIT,
    SESSION_COMPLETED,
    ERROR_OCCURRED,
    LOGIN_TIMEOUT,
    VERSION_INCOMPATIBLE
}
