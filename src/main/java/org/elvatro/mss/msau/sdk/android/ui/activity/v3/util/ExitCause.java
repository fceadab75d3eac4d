package org.elvatro.mss.msau.sdk.android.ui.activity.v3.util;

/**
 * Provides information about the reason behind the SDK session has been finished.
 */
public enum ExitCause {

    /**
     * The SDK Activity destroyed because current activity finished.
     */
    USER_SELECTED,

    /**
     * The SDK Activity destroyed because the SDK flow completed successfully.
     */
    SESSION_COMPLETED,

    /**
     * The SDK Activity destroyed because an error occurred during the SDK flow.
     */
    ERROR_OCCURRED,

    /**
     * Login time expired
     */
    LOGIN_TIMEOUT,

    /**
     * Critical Update
     */
    VERSION_INCOMPATIBLE
}
