/*
 * Lists SDK failure kinds in groups: general, connection and server, user state, input checks, PIN
 * code, profile and certificate, and RA payment and eKYC. Each constant fixes one StringKey when
 * it is declared, and getStringKey is the only way to read it. Renaming a constant changes its
 * name() and what valueOf accepts. Reordering constants changes their ordinal() values.
 */
package org.elvatro.mss.msau.sdk.core.util.exception;

import org.elvatro.mss.msau.sdk.context.StringKey;

/**
 * Kinds of SDK failure. Each kind names the string that MSAUSDKException shows for it.
 */
public enum MSAUExceptionType {
    GENRAL_ERROR(StringKey.msau_error_message_general),
    CONFIGURATION_NOT_AVAILABLE(StringKey.msau_error_message_bad_configuration),
    DEPRECATED_SDK_VERSION(StringKey.msau_error_message_deprecated_sdk_version),

    /**
     * Connection and server failures, including timeouts and rejected or malformed requests.
     */
    CONNECTION_FAILED(StringKey.msau_error_message_connection_failed),
    CONNECTION_TIMEOUT(StringKey.msau_error_message_connection_timeout),
    CONNECTION_UNAUTHORIZED(StringKey.msau_error_message_connection_unauthorized),
    CONNECTION_FORBIDDEN(StringKey.msau_error_message_connection_forbidden),
    CONNECTION_BAD_REQUEST(StringKey.msau_error_message_connection_bad_request),
    SERVER_INTERNAL_ERROR(StringKey.msau_error_message_server_general_error),
    REQUEST_PARAMETER_ERROR(StringKey.msau_error_message_request_parameter_error),

    /**
     * Registration, authentication and one-time-password state of the user.
     */
    USER_NOT_REGISTERED(StringKey.msau_error_message_user_not_registered),
    USER_REGISTERED_PREVIOUSLY(StringKey.msau_error_message_user_register_previously),
    USER_NOT_AUTHENTICATED(StringKey.msau_error_message_user_not_authenticated),
    TOKEN_AUTHENTICATION_FAILED(StringKey.msau_error_message_bad_credential),
    BAD_OTP(StringKey.msau_error_message_bad_otp),

    /**
     * One constant per input field that failed its check, so a caller can point at the field
     * involved.
     */
    PHONE_NUM_NOT_VALID(StringKey.msau_error_message_invalid_msisdn),
    NATIONAL_ID_NOT_VALID(StringKey.msau_error_message_invalid_national_id),
    BIRTH_DATE_NOT_VALID(StringKey.msau_error_message_invalid_birth_date),
    LATIN_FIRST_NAME_NOT_VALID(StringKey.msau_error_message_invalid_latin_first_name),
    LATIN_LAST_NAME_NOT_VALID(StringKey.msau_error_message_invalid_latin_last_name),
    EMAIL_NOT_VALID(StringKey.msau_error_message_invalid_email),

    /**
     * The PIN rules (length, character classes and symbols), a wrong PIN and a locked PIN.
     */
    PINCODE_NOT_VALID(StringKey.msau_error_message_invalid_pincode),
    PINCODE_LEN_NOT_VALID(StringKey.msau_error_message_invalid_pincode_len),
    PINCODE_ALPHANUMERIC_NOT_VALID(StringKey.msau_error_message_invalid_pincode_alpha_numeric),
    PINCODE_SYMBOL_NOT_VALID(StringKey.msau_error_message_invalid_pincode_symbol),
    PINCODE_INCORRECT(StringKey.msau_error_message_incorrect_pincode),
    PINCODE_LOCKED(StringKey.msau_error_message_pincode_blocked),

    /**
     * Profile lookups and certificate issuing through the external providers.
     */
    USER_WAS_DEAD_ERROR(StringKey.msau_error_message_user_dead_error),
    USER_PHONE_NUM_POSSESSION_ERRROR(StringKey.msau_error_message_phone_num_possession_error),
    PROFILE_NOT_FOUND(StringKey.msau_error_message_profile_not_found),
    PROFILE_NOT_FOUND_CAN_BE_RESOLVED(StringKey.msau_error_message_profile_not_found_can_be_resolved),
    PROFILE_PROVIDER_SERVICE_NOT_AVAILABLE(StringKey.msau_error_message_profile_provider_connection_failed),
    CA_SERVICE_PROVIDER_PROBLEM(StringKey.msau_error_message_ca_service_provider_problem),
    ISSUE_CERT_FAILED(StringKey.msau_error_message_issue_cert_failed),
    ISSUE_CERT_TIMEOUT(StringKey.msau_error_message_issue_cert_timeout),

    /**
     * RA payment and eKYC tracking failures.
     */
    RA_PAYMENT_REQUIRED_ERROR(StringKey.msau_error_message_ra_payment_required),
    RA_PAYMENT_BUY_ERROR(StringKey.msau_error_message_ra_payment_buy_failed),
    RA_PAYMENT_PROVIDER_CONNECTION_ERROR(StringKey.msau_error_message_ra_payment_provider_problem),
    RA_PAYMENT_NOT_ENOUGH(StringKey.msau_error_message_ra_payment_not_enough),
    RA_PAYMENT_INVALID_PAYMENT_TRACING_CODE(StringKey.msau_error_message_ra_payment_invalid_tracking_code),
    RA_PAYMENT_INVALID_TICKET_CODE(StringKey.msau_error_message_ra_payment_invalid_ticket_code),
    RA_INVALID_EKYC_TRACKING_CODE_ERROR(StringKey.msau_error_message_ra_invalid_ekyc),
    RA_INVALID_EKYC_PROVIDER_CONNECTION_PROBLEM(StringKey.msau_error_message_ra_ekyc_provider_connection_error),
    RA_NO_ACTIVE_EKYC_FOUND(StringKey.msau_error_message_no_ekyc_found),
    RA_EKYC_EXPIRED(StringKey.msau_error_message_expired_ekyc);

    private final StringKey stringKey;

    /**
     * Runs once per constant when the enum class is initialized, so each key is fixed for the life
     * of the process.
     */
    MSAUExceptionType(StringKey stringKey) {
        this.stringKey = stringKey;
    }

    public StringKey getStringKey() {
        return stringKey;
    }
}
