/*
 * Keys for localized texts fetched through IStringProducer: certificate issue and validation
 * states, error messages, server names, PIN policy texts, socket request titles and eKYC errors.
 * Each constant carries a formatted flag that is true unless the constant is declared with
 * (false), and isFormatted exposes that flag.
 */
package org.elvatro.mss.msau.sdk.context;

public enum StringKey {
    msau_issue_cert_initial_status,
    msau_issue_cert_key_gen_status,
    msau_issue_cert_csr_signed_status,
    msau_issue_cert_created_status,
    msau_issue_cert_imported_status,

    /**
     * Certificate validation outcomes; like the issue states above, all keep the default true
     * flag.
     */
    msau_cert_validation_status_expired,
    msau_cert_validation_status_not_yet_valid,
    msau_cert_validation_status_revoked,
    msau_cert_validation_status_valid,
    msau_cert_validation_status_unknown,
    msau_cert_validation_status_suspend,

    // Exceptions
    msau_error_message_configuration_file_not_found,
    msau_error_message_bad_configuration,
    msau_error_message_deprecated_sdk_version,

    msau_error_message_incorrect_pincode,
    msau_error_message_user_not_registered,
    msau_error_message_user_not_found,

    /**
     * These five connection errors use the boolean constructor, so isFormatted returns false for
     * them.
     */
    msau_error_message_connection_failed(false),
    msau_error_message_connection_timeout(false),
    msau_error_message_connection_unauthorized(false),
    msau_error_message_connection_forbidden(false),
    msau_error_message_connection_bad_request(false),

    msau_error_message_invalid_msisdn,
    msau_error_message_invalid_national_id,
    msau_error_message_invalid_birth_date,
    msau_error_message_invalid_national_card_serial,
    msau_error_message_invalid_latin_first_name,
    msau_error_message_invalid_latin_last_name,
    msau_error_message_invalid_email,

    /**
     * Only the base invalid-PIN message is false; the length, alpha-numeric and symbol variants
     * keep true.
     */
    msau_error_message_invalid_pincode(false),
    msau_error_message_invalid_pincode_len,
    msau_error_message_invalid_pincode_alpha_numeric,
    msau_error_message_invalid_pincode_symbol,

    msau_error_message_bad_otp,
    msau_error_message_wrong_phonenum_sign,
    msau_error_message_bad_input,

    msau_error_message_pincode_blocked,
    msau_error_message_bad_credential,

    msau_error_message_user_cancel_authentication,
    msau_error_message_invalid_device_uuid,

    msau_error_message_general,

    /**
     * Server name keys, all with the default true flag.
     */
    msau_karch_server,
    msau_ra_server,
    msau_va_server,
    msau_dispatcher_server,
    msau_auth_server,
    msau_config_server,
    msau_reporting_server,
    msau_dss_wrapper_server,
    msau_ekyc_wrapper_server,

    msau_error_message_server_general_error,
    msau_error_message_request_parameter_error,
    msau_error_message_phone_num_possession_error,

    msau_error_message_ra_payment_required,
    msau_error_message_ra_payment_buy_failed,
    msau_error_message_ra_invalid_ekyc,
    msau_error_message_ra_ekyc_provider_connection_error,
    msau_error_message_no_ekyc_found,
    msau_error_message_expired_ekyc,
    msau_error_message_ra_payment_provider_problem,
    msau_error_message_ra_payment_duplicate,
    msau_error_message_ra_payment_not_enough,
    msau_error_message_ra_payment_invalid_tracking_code,
    msau_error_message_ra_payment_invalid_ticket_code,

    msau_error_message_user_dead_error,

    /**
     * False here, as are both profile-not-found keys, issue cert failed and timeout, and
     * authentication remain time; the others in this group stay true.
     */
    msau_error_message_profile_provider_connection_failed(false),
    msau_error_message_ca_service_provider_problem,

    msau_error_message_profile_not_found(false),
    msau_error_message_profile_not_found_can_be_resolved(false),
    msau_error_message_issue_cert_failed(false),
    msau_error_message_issue_cert_timeout(false),
    msau_error_message_user_register_previously,
    msau_error_message_user_not_authenticated,
    msau_error_message_invalid_issue_cert_level,
    msau_error_message_authentication_remain_time(false),

    msau_error_title_sign_bad_authentication,
    /**
     * The only false key among the sign-request messages.
     */
    msau_error_message_sign_request_bad_authentication(false),
    msau_error_message_sign_request_failed_authentication,
    msau_error_message_sign_request_empty_pincode,

    msau_confirm_message_connect_socket,
    msau_confirm_message_connect_socket_title,

    /**
     * All five PIN policy detail keys are false, while the matching title keys below keep true.
     */
    msau_pin_policy_details_numeric(false),
    msau_pin_policy_details_alpha_numeric(false),
    msau_pin_policy_details_alpha_numeric_symbol(false),
    msau_pin_policy_details_alpha_numeric_complex(false),
    msau_pin_policy_details_alpha_numeric_symbol_complex(false),

    msau_pin_policy_title_numeric,
    msau_pin_policy_title_alpha_numeric,
    msau_pin_policy_title_alpha_numeric_symbol,
    msau_pin_policy_title_alpha_numeric_complex,
    msau_pin_policy_title_alpha_numeric_symbol_complex,

    msau_socket_request_sign_title,
    msau_socket_request_sign_doc_title,
    msau_socket_request_key_generation_title,
    msau_socket_request_delete_key_title,
    msau_socket_request_display_message_title,
    msau_socket_request_decryption_title,

    msau_warning_message_cancel_transaction,
    msau_error_message_no_transaction,


    /**
     * eKYC error keys; none passes a flag, so all are true.
     */
    msau_error_message_ekyc_user_canceled,
    msau_error_message_ekyc_camera_not_supported,
    msau_error_message_ekyc_permission_not_granted,
    msau_error_message_ekyc_unknown_error,
    msau_error_message_ekyc_irro_unavailable,
    msau_error_message_ekyc_personal_image_not_found,
    msau_error_message_ekyc_max_try_exceed,
    msau_error_message_ekyc_liveness_not_detected,
    msau_error_message_ekyc_server_connection_failed,
    msau_error_message_ekyc_file_exceeded,
    msau_error_message_ekyc_preparing_timeout,
    msau_error_message_ekyc_test_video_timeout,
    msau_error_message_ekyc_test_video_parse_problem,
    msau_error_message_ekyc_face_not_matched,
    msau_error_message_ekyc_wrong_captcha,
    msau_error_message_ekyc_camera_bad_angle,

    /**
     * The semicolon closes the constant list so the field and constructors can follow; the
     * trailing comma before it is legal.
     */
    ;


    /**
     * The initializer runs before either constructor body, so the no-argument constructor leaves
     * it true and the boolean constructor overwrites it.
     */
    private boolean formatted = true;

    /**
     * Enum constructors are implicitly private; only the constant declarations above call them.
     */
    StringKey(boolean formatted) {
        this.formatted = formatted;
    }

    StringKey() {
    }

    /**
     * The flag is set only by the constructor, so its value is fixed per constant once the enum is
     * initialized.
     */
    public boolean isFormatted() {
        return formatted;
    }
}
