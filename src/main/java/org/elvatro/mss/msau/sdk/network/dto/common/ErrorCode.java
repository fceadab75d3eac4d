package org.elvatro.mss.msau.sdk.network.dto.common;

/**
 * Codes sent over the network for each outcome. Constants are not in numeric order, and the 4007
 * code is shared by WRONG_PASS and INVALID_CREDENTIALS, so a code does not always identify one
 * constant.
 */
public enum ErrorCode {
    /**
     * Ok.
     */
    OK(200),
    /**
     * mssp transaction timeout.
     */
    TIMEOUT(500),
    /**
     * User received request but postponed response.
     */
    USER_RECEIVED_REQUEST_BUT_POSTPONED_RESPONSE(701),
    /**
     * Bad key type.
     */
    BAD_KEY_TYPE(1010),
    /**
     * Bad Key Algorithm.
     */
    KEY_ALG_NOT_SUPPORT(1011),
    /**
     * Bad msisdn.
     */
    BAD_MSISDN(1015),
    /**
     * Bad dcs.
     */
    BAD_DCS(1018),
    /**
     * Bad MessageId.
     */
    BAD_MESSAGE(1019),
    /**
     * Bad sign mechanism.
     */
    BAD_SIGN_MECHANISM(1012),
    /**
     * Internal error.
     */
    INTERNAL_ERROR(1020),
    /**
     * User decline signature.
     */
    USER_DECLINE(1030),
    /**
     * User is not allowed to sign.
     */
    USER_UNAUTHORIZED(1032),
    /**
     * Missing parameter.
     */
    MISSING_PARAM(1040),
    /**
     * Entity does not exist.
     */
    NO_ENTITY(1041),
    /**
     * Duplicate Entity.
     */
    DUPLICATE_ENTITY(1042),
    /**
     * Bad Certificate.
     */
    BAD_CERT(1043),
    /**
     * Bad key parameter ( but this is not missing )
     */
    BAD_PARAM(1044),
    /**
     * Signature Problem.
     */
    SIGNATURE_PROBLEM(1050),
    /**
     * Crypt Problem.
     */
    CRYPT_PROBLEM(1051),
    /**
     * SSA - Bad key parameter ( but this is not missing )
     */
    BAD_INPUT(4002),
    /**
     * Unauthorized
     */
    UNAUTHORIZED(4003),
    /**
     * SSA - Bad OTP
     */
    BAD_OTP(4004),
    /**
     * SSA - Password is not correct
     */
    WRONG_PASS(4007),
    /**
     * SSA - User is locked
     */
    LOCKED(4008),
    /**
     * SSA - Invalid username or password
     */
    INVALID_CREDENTIALS(4007),

    /**
     * SSA - Invalid Client Id
     */
    BAD_CREDENTIALS(4100),
    /**
     * SSA - No Connection To Server
     */
    NO_CONNECTION(4009),
    /**
     * SSA - Username Is Not Exist In Database
     */
    USER_NOT_FOUND(4011),
    /**
     * SSA - Wrong Signature Msisdn
     */
    WRONG_MSISDN_SIGN(4012),

    /**
     * RA - Issue In Progress
     */
    RA_ISSUE_IN_PROGRESS(8000),
    /**
     * RA - Internal Error
     */
    RA_INTERNAL_ERROR(8001),
    /**
     * RA - Unknown Error
     */
    RA_UNKNOWN_ERROR(8002),
    /**
     * RA - Wrong Param
     */
    RA_WRONG_PARAM(8003),
    /**
     * RA - Missing Param
     */
    RA_MISSING_PARAM(8004),
    /**
     * RA - Max Exceed Param
     */
    RA_MAX_EXCEED_PARAM(8005),
    /**
     * RA - USER_PROFILE_NOT_FOUND
     */
    RA_USER_PROFILE_NOT_FOUND(8010),
    /**
     * RA - USER_WAS_DEAD
     */
    RA_USER_WAS_DEAD(8011),
    /**
     * RA - USER_PROFILE_PROVIDER_CONNECTION_ERROR
     */
    RA_USER_PROFILE_PROVIDER_CONNECTION_ERROR(8012),

    /**
     * RA - PHONE_POSSESSION_PROFILE_NOT_FOUND
     */
    RA_PHONE_POSSESSION_PROFILE_NOT_FOUND(8020),
    /**
     * RA - PHONE_POSSESSION_INVALID
     */
    RA_PHONE_POSSESSION_INVALID(8021),
    /**
     * RA - PHONE_POSSESSION_PROFILE_PROVIDER_CONNECTION_ERROR
     */
    RA_PHONE_POSSESSION_PROFILE_PROVIDER_CONNECTION_ERROR(8022),

    /**
     * RA - CERT_NOT_FOUND
     */
    RA_CERT_NOT_FOUND(8030),
    /**
     * RA - CA_AUTHENTICATION_FAILED
     */
    RA_CA_AUTHENTICATION_FAILED(8031),
    /**
     * RA - CA_CONNECTION_PROBLEM
     */
    RA_CA_CONNECTION_PROBLEM(8032),
    /**
     * RA - CERT_REVOKED_FORMERLY
     */
    RA_CERT_REVOKED_FORMERLY(8034),
    /**
     * RA - CERT_REVOKED_PROBLEM
     */
    RA_CERT_REVOKED_PROBLEM(8035),

    /**
     * RA - TX_NOT_FOUND
     */
    RA_TX_NOT_FOUND(8040),

    /**
     * RA - MSSP_CONNECTION_ERROR
     */
    RA_MSSP_CONNECTION_ERROR(8050),

    /**
     * RA - PAYMENT_REQUIRED
     */
    RA_PAYMENT_REQUIRED(8080),
    /**
     * RA - PAYMENT_PROVIDER_CONNECTION_ERROR
     */
    RA_PAYMENT_PROVIDER_CONNECTION_ERROR(8081),
    /**
     * RA - PAYMENT_PROVIDER_REQUEST_FAILED
     */
    RA_PAYMENT_PROVIDER_REQUEST_FAILED(8082),
    /**
     * RA - PAYMENT_VALUE_NOT_ENOUGH
     */
    PAYMENT_VALUE_NOT_ENOUGH(8083),
    /**
     * RA - PAYMENT_INVALID_PAYMENT_TRACING_CODE
     */
    RA_PAYMENT_INVALID_PAYMENT_TRACING_CODE(8084),
    /**
     * RA - PAYMENT_TICKET_NOT_FOUND
     */
    PAYMENT_TICKET_NOT_FOUND(8088),

    /**
     * RA - RA_INVALID_EKYC_TRACKING_CODE
     */
    RA_INVALID_EKYC_TRACKING_CODE(8100),
    /**
     * RA - RA_EKYC_PROVIDER_CONNECTION_ERROR
     */
    RA_EKYC_PROVIDER_CONNECTION_ERROR(8101),
    /**
     * RA - RA_EKYC_UNKNOWN_ERROR
     */
    RA_EKYC_UNKNOWN_ERROR(8102),
    /**
     * RA - RA_EKYC_EXPIRED
     */
    RA_EKYC_EXPIRED(8103),
    /**
     * RA - RA_EKYC_INVALID_PROVIDER
     */
    RA_EKYC_INVALID_PROVIDER(8104),
    /**
     * RA - RA_NO_ACTIVE_EKYC_FOUND
     */
    RA_NO_ACTIVE_EKYC_FOUND(8105),

    /**
     * These dispatcher codes sit in the 4000 range beside the SSA codes; any new code here must
     * not reuse a value already declared.
     */
    DISPATCHER_JWT_EXPIRED(4001),
    DISPATCHER_JWT_INVALID_SIGNATURE(4202),
    DISPATCHER_JWT_BAD_FORMAT(4203),
    DISPATCHER_JWT_INVALID_SCOPE(4204),
    DISPATCHER_JWT_INVALID_UUID(4205),
    DISPATCHER_JWT_INVALID_EXPIRATION_DATE(4206);


    /**
     * Object to hold code value.
     */
    private final int codeValue;

    /**
     * Default Constructor.
     *
     * @param codeValue Code value representing
     */
    private ErrorCode(final int codeValue) {
        // Fixed per constant and independent of the ordinal, so constants can be reordered without
        // changing codes on the wire.
        this.codeValue = codeValue;
    }

    /**
     * Find by Code Value.
     *
     * @param codeValue Code Value
     * @return Returns Status
     */
    public static ErrorCode findByCodeValue(final int codeValue) {
        // Linear scan in declaration order; the first constant with a matching value wins. For
        // example, 4007 always resolves to WRONG_PASS, never to INVALID_CREDENTIALS.
        for (ErrorCode errorCode : ErrorCode.values()) {
            if (errorCode.codeValue == codeValue) {
                return errorCode;
            }
        }
        // Unknown codes give null rather than an exception, so callers must check before using the
        // result.
        return null;
    }

    /**
     * Returns the code value associated with status.
     *
     * @return Returns the code value
     */
    public int getCodeValue() {
        return codeValue;
    }
}
