/*
 * Builds a lookup table, once when the class initializes, from StringKey constants to small case
 * numbers, so code can branch on a StringKey by indexing with its ordinal and switching on the
 * resulting int. The static block fills one slot per listed constant with the numbers 1 to 106 in
 * listing order. Every other slot keeps the default 0. Each assignment sits in its own try, so a
 * constant absent from the StringKey class loaded at run time skips only its own mapping. There is
 * no instance state: the single public array is the shared state and the whole interface.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.context.StringKey;

/**
 * Abstract with only static members, so it cannot be instantiated directly. Loading the class runs
 * the static block once per class loader, before the array can first be read.
 */
public abstract class StringKeySwitchMap {
    /**
     * Sized from StringKey.values().length at initialization, so every ordinal of the loaded enum
     * is a valid index and a lookup with any non-null StringKey stays in bounds. The index comes
     * from ordinal(), so the key must not be null. Slots hold 0 until the block below sets them,
     * and 0 is never written as a case number, so a reader can treat 0 as "no mapping" and fall to
     * a default branch.
     */
    public static final int[] $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey = new int[StringKey.values().length];

    static {
        // Each entry is wrapped on its own because referencing a StringKey constant that the
        // loaded enum lacks throws NoSuchFieldError. Catching it here skips just that mapping and
        // lets the remaining entries run, instead of failing class initialization and leaving the
        // whole table unusable.
        try {
            // Case 1. With the next five entries, the six listed msau_cert_validation_status_*
            // constants take 1 to 6, so a lookup on any of them yields a value in that range.
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_cert_validation_status_expired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_cert_validation_status_revoked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_cert_validation_status_suspend.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Numbering rises by one per entry with no gaps or repeats, so each listed constant maps
        // to a distinct number. Inserting an entry anywhere but the end would shift every later
        // number, and any reader matching on the old numbers would need the same shift.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_cert_validation_status_valid.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_cert_validation_status_not_yet_valid.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_cert_validation_status_unknown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Case 7 starts the first run of msau_error_message_* entries, which covers 7 to 17. For
        // example, table[msau_error_message_general.ordinal()] returns 10 once this block has run.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_incorrect_pincode.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_user_not_registered.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_connection_failed.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_general.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_configuration_file_not_found.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_device_uuid.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_msisdn.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_wrong_phonenum_sign.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_national_id.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_pincode.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_pincode_blocked.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Cases 18 to 24 are the seven msau_*_server constants listed here, from
        // msau_dispatcher_server at 18 to msau_config_server at 24. They sit between two runs of
        // error-message keys, so a range check on the number cannot tell message keys from server
        // keys.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_dispatcher_server.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_ra_server.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_karch_server.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_va_server.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_auth_server.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_ekyc_wrapper_server.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_config_server.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // From 25, the msau_error_message_* entries resume and run to 54. A few other keys are
        // mixed in, such as msau_confirm_message_connect_socket at 38, so the error-message
        // constants do not occupy one contiguous range.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_bad_credential.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_connection_timeout.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_profile_not_found.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_profile_not_found_can_be_resolved.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_profile_provider_connection_failed.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ca_service_provider_problem.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_server_general_error.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_sign_request_bad_authentication.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_user_register_previously.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        // Case 34 is a title key placed among the message keys, so a number alone says nothing
        // about whether a key is a title or a message.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_title_sign_bad_authentication.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_request_parameter_error.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_sign_request_failed_authentication.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_sign_request_empty_pincode.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_confirm_message_connect_socket.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_user_cancel_authentication.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_authentication_remain_time.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_user_not_authenticated.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        // Case 42. The value written depends only on where this entry sits in the block, so
        // reordering entries changes the mapping even though every listed constant still gets a
        // number.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_issue_cert_level.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_national_card_serial.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_latin_first_name.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_latin_last_name.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_email.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_connection_bad_request.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_connection_unauthorized.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_connection_forbidden.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            // Cases 50 and 51 are the two msau_error_message_issue_cert_* keys. They are kept
            // apart from the msau_issue_cert_*_status keys, which take 55 to 59.
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_issue_cert_failed.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_issue_cert_timeout.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_phone_num_possession_error.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_user_dead_error.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_invalid_birth_date.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        // Cases 55 to 59 are the five msau_issue_cert_*_status keys in the order initial, key_gen,
        // csr_signed, created, imported. A reader comparing these numbers can rely on that order
        // only because this block writes them that way.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_issue_cert_initial_status.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_issue_cert_key_gen_status.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_issue_cert_csr_signed_status.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_issue_cert_created_status.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_issue_cert_imported_status.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        // Case 60 resumes the error messages for four entries, 60 to 63, ending with
        // msau_error_message_deprecated_sdk_version.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_bad_otp.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_bad_configuration.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_bad_input.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_deprecated_sdk_version.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        // Cases 64 to 68 are the msau_pin_policy_details_* keys, and 69 to 73 are the matching
        // msau_pin_policy_title_* keys in the same suffix order. For each of the five, the title's
        // number is the details number plus 5; for example, alpha_numeric_complex maps to 67 and
        // its title to 72.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_details_numeric.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_details_alpha_numeric.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_details_alpha_numeric_symbol.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_details_alpha_numeric_complex.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_details_alpha_numeric_symbol_complex.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_title_numeric.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_title_alpha_numeric.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_title_alpha_numeric_symbol.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_title_alpha_numeric_complex.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_pin_policy_title_alpha_numeric_symbol_complex.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        // Case 74 begins the socket-related titles: msau_confirm_message_connect_socket_title
        // here, then the six msau_socket_request_*_title keys at 75 to 80. This title is not
        // adjacent to msau_confirm_message_connect_socket, which has 38.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_confirm_message_connect_socket_title.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_socket_request_decryption_title.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_socket_request_sign_doc_title.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_socket_request_sign_title.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_socket_request_delete_key_title.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_socket_request_display_message_title.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_socket_request_key_generation_title.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        // Case 81 is the single msau_warning_message_cancel_transaction entry, between the socket
        // titles and the payment errors.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_warning_message_cancel_transaction.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        // Cases 82 to 88 are the seven msau_error_message_ra_payment_* keys, from buy_failed to
        // provider_problem.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ra_payment_buy_failed.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ra_payment_required.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ra_payment_duplicate.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ra_payment_not_enough.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ra_payment_invalid_tracking_code.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ra_payment_invalid_ticket_code.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ra_payment_provider_problem.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        // Cases 89 and 90 are the two msau_error_message_ra_* keys that mention ekyc. From 91, the
        // msau_error_message_ekyc_* keys run to the end of the table.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ra_ekyc_provider_connection_error.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ra_invalid_ekyc.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_user_canceled.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_camera_not_supported.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_permission_not_granted.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_unknown_error.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        // Each remaining entry still has its own catch. If
        // msau_error_message_ekyc_irro_unavailable were missing from the loaded enum, only that
        // mapping would be skipped, and cases 96 to 106 would still be written.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_irro_unavailable.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_personal_image_not_found.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_max_try_exceed.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_liveness_not_detected.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_server_connection_failed.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_preparing_timeout.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_test_video_timeout.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_test_video_parse_problem.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_face_not_matched.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_file_exceeded.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_wrong_captcha.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        // Case 106 is the largest number written. With 106 distinct values counting up from 1, a
        // lookup yields either 0 or a number from 1 to 106, and any StringKey constants not listed
        // here read 0.
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$context$StringKey[StringKey.msau_error_message_ekyc_camera_bad_angle.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
    }
}
