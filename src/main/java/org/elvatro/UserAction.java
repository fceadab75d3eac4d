package org.elvatro;

/**
 * What a screen was opened for, passed as the USER_ACTION_EXTRA_NAME extra. SetPinCodeActivity
 * dispatches on the ordinal, so the first three keep their places.
 */
public enum UserAction {
    REGISTRATION_BY_OTP,
    REGISTRATION_BY_CHALLENGE,
    RESET_PIN,
    EKYC,
    ISSUE_CERT
}
