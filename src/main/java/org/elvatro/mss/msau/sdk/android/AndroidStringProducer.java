/*
 * Maps each StringKey value to a localized Android string resource read through a Context, and can
 * format it with caller arguments. getLocalString is the single entry point. A switch picks the
 * resource id, and getString resolves it against the context's current configuration. Keys without
 * a case fall back to the enum constant's own name. The key's isFormatted flag then decides
 * whether the text is returned as it is or passed through String.format with the supplied args.
 * The only state is the context given at construction, and every lookup shares it.
 */
package org.elvatro.mss.msau.sdk.android;

import android.content.Context;

import org.elvatro.mss.msau.sdk.context.IStringProducer;
import org.elvatro.mss.msau.sdk.context.StringKey;

/**
 * The provider of strings in the value/strings.xml.
 */
@SuppressWarnings("WeakerAccess")
public final class AndroidStringProducer implements IStringProducer {
    /**
     * Every lookup reads its resources from this context, so the context's configuration decides
     * which language variant getString returns. The field is public and final, so callers can read
     * it but cannot replace it after construction.
     */
    public final Context context;

    /**
     * The context is not checked here, so a null context is accepted. After that, any key with a
     * case in the switch throws NullPointerException at getString. Keys that reach the default
     * branch still return their name, because that branch never touches the context.
     */
    public AndroidStringProducer(Context context) {
        this.context = context;
    }

    /**
     * Gets the defined string based on input entry.
     *
     * @param entry The string entry type to get the string.
     * @param args  Arguments used to format the string, unless the entry is marked as formatted.
     * @return The localized string for the given entry, or the entry name if none is mapped.
     */
    @Override
    public final String getLocalString(StringKey entry, Object... args) {
        // Every branch of the switch, default included, assigns this variable. It is therefore
        // definitely assigned when the formatting step at the end reads it.
        String local;
        // Switching on an enum dereferences it, so a null entry throws NullPointerException before
        // any lookup. Every case ends with break, so exactly one assignment runs per call. Each
        // case names its constant without the enum prefix, as Java requires for enum switches.
        switch (entry) {
            // Certificate validation status labels come first. The six cases run from expired to
            // unknown, and each maps one-to-one onto a resource with the identical name.
            case msau_cert_validation_status_expired:
                local = context.getString(R.string.msau_cert_validation_status_expired);
                break;

            case msau_cert_validation_status_revoked:
                local = context.getString(R.string.msau_cert_validation_status_revoked);
                break;

            case msau_cert_validation_status_suspend:
                local = context.getString(R.string.msau_cert_validation_status_suspend);
                break;

            case msau_cert_validation_status_valid:
                local = context.getString(R.string.msau_cert_validation_status_valid);
                break;

            case msau_cert_validation_status_not_yet_valid:
                local = context.getString(R.string.msau_cert_validation_status_not_yet_valid);
                break;

            case msau_cert_validation_status_unknown:
                local = context.getString(R.string.msau_cert_validation_status_unknown);
                break;

            // Error message cases begin here. For most of them the resource name equals the key
            // name, but a few are mapped under different resource names. Search for the key, not
            // the resource name, when tracing where a message comes from.
            case msau_error_message_incorrect_pincode:
                local = context.getString(R.string.msau_error_message_incorrect_pincode);
                break;

            case msau_error_message_user_not_registered:
                local = context.getString(R.string.msau_error_message_user_not_registered);
                break;

            case msau_error_message_connection_failed:
                local = context.getString(R.string.msau_error_message_connection_failed);
                break;

            case msau_error_message_general:
                local = context.getString(R.string.msau_error_message_general);
                break;

            case msau_error_message_configuration_file_not_found:
                local = context.getString(R.string.msau_error_message_configuration_file_not_found);
                break;

            case msau_error_message_invalid_device_uuid:
                local = context.getString(R.string.msau_error_message_invalid_device_uuid);
                break;

            case msau_error_message_invalid_msisdn:
                local = context.getString(R.string.msau_error_message_invalid_msisdn);
                break;

            // Here the key name and the resource name differ. The key says phonenum, while the
            // resource says msisdn, so renaming either side means editing this line by hand.
            case msau_error_message_wrong_phonenum_sign:
                local = context.getString(R.string.msau_error_message_wrong_msisdn_sign);
                break;

            case msau_error_message_invalid_national_id:
                local = context.getString(R.string.msau_error_message_invalid_national_id);
                break;

            case msau_error_message_invalid_pincode:
                local = context.getString(R.string.msau_error_message_invalid_pincode);
                break;

            case msau_error_message_pincode_blocked:
                local = context.getString(R.string.msau_error_message_pincode_blocked);
                break;

            // Server entries are looked up the same way as the messages around them. Their values
            // therefore come from string resources and can differ by resource qualifier like any
            // other string here. They also go through the same formatting step at the end.
            case msau_dispatcher_server:
                local = context.getString(R.string.msau_dispatcher_server);
                break;

            case msau_ra_server:
                local = context.getString(R.string.msau_ra_server);
                break;

            case msau_karch_server:
                local = context.getString(R.string.msau_karch_server);
                break;

            case msau_va_server:
                local = context.getString(R.string.msau_va_server);
                break;

            case msau_auth_server:
                local = context.getString(R.string.msau_auth_server);
                break;

            case msau_ekyc_wrapper_server:
                local = context.getString(R.string.msau_ekyc_wrapper_server);
                break;

            case msau_config_server:
                local = context.getString(R.string.msau_config_server);
                break;

            case msau_error_message_bad_credential:
                local = context.getString(R.string.msau_error_message_bad_credential);
                break;

            case msau_error_message_connection_timeout:
                local = context.getString(R.string.msau_error_message_connection_timeout);
                break;

            case msau_error_message_profile_not_found:
                local = context.getString(R.string.msau_error_message_profile_not_found);
                break;

            // The resource name carries an extra "but" that the key name lacks. Search for both
            // spellings when changing this message.
            case msau_error_message_profile_not_found_can_be_resolved:
                local = context.getString(R.string.msau_error_message_profile_not_found_but_can_be_resolved);
                break;

            case msau_error_message_profile_provider_connection_failed:
                local = context.getString(R.string.msau_error_message_profile_provider_connection_failed);
                break;

            case msau_error_message_ca_service_provider_problem:
                local = context.getString(R.string.msau_error_message_ca_service_provider_problem);
                break;

            case msau_error_message_server_general_error:
                local = context.getString(R.string.msau_error_message_server_general_error);
                break;

            case msau_error_message_sign_request_bad_authentication:
                local = context.getString(R.string.msau_error_message_sign_request_bad_authentication);
                break;

            case msau_error_message_user_register_previously:
                local = context.getString(R.string.msau_error_message_user_register_previously);
                break;

            case msau_error_title_sign_bad_authentication:
                local = context.getString(R.string.msau_error_title_sign_bad_authentication);
                break;

            // The key request_parameter_error maps to the resource named bad_param. Nothing in the
            // names links the two, so this case is the only place that ties them together.
            case msau_error_message_request_parameter_error:
                local = context.getString(R.string.msau_error_message_bad_param);
                break;

            case msau_error_message_sign_request_failed_authentication:
                local = context.getString(R.string.msau_error_message_sign_request_failed_authentication);
                break;

            case msau_error_message_sign_request_empty_pincode:
                local = context.getString(R.string.msau_error_message_sign_request_empty_pincode);
                break;

            // This socket confirmation message has its matching title case further down, among the
            // socket request titles. The two are separate keys and separate resources.
            case msau_confirm_message_connect_socket:
                local = context.getString(R.string.msau_confirm_message_connect_socket);
                break;

            case msau_error_message_user_cancel_authentication:
                local = context.getString(R.string.msau_error_message_user_cancel_authentication);
                break;

            case msau_error_message_authentication_remain_time:
                local = context.getString(R.string.msau_error_message_authentication_remain_time);
                break;

            case msau_error_message_user_not_authenticated:
                local = context.getString(R.string.msau_error_message_user_not_authenticated);
                break;

            case msau_error_message_invalid_issue_cert_level:
                local = context.getString(R.string.msau_error_message_invalid_issue_cert_level);
                break;

            case msau_error_message_invalid_national_card_serial:
                local = context.getString(R.string.msau_error_message_invalid_national_card_serial);
                break;

            case msau_error_message_invalid_latin_first_name:
                local = context.getString(R.string.msau_error_message_invalid_latin_first_name);
                break;

            case msau_error_message_invalid_latin_last_name:
                local = context.getString(R.string.msau_error_message_invalid_latin_last_name);
                break;

            case msau_error_message_invalid_email:
                local = context.getString(R.string.msau_error_message_invalid_email);
                break;

            case msau_error_message_connection_bad_request:
                local = context.getString(R.string.msau_error_message_connection_bad_request);
                break;

            case msau_error_message_connection_unauthorized:
                local = context.getString(R.string.msau_error_message_connection_unauthorized);
                break;

            case msau_error_message_connection_forbidden:
                local = context.getString(R.string.msau_error_message_connection_forbidden);
                break;

            case msau_error_message_issue_cert_failed:
                local = context.getString(R.string.msau_error_message_issue_cert_failed);
                break;

            case msau_error_message_issue_cert_timeout:
                local = context.getString(R.string.msau_error_message_issue_cert_timeout);
                break;

            case msau_error_message_phone_num_possession_error:
                local = context.getString(R.string.msau_error_message_phone_num_possession_error);
                break;

            // The key user_dead_error maps to the resource named user_was_dead. This is another
            // case where the key and resource names are not the same.
            case msau_error_message_user_dead_error:
                local = context.getString(R.string.msau_error_message_user_was_dead);
                break;

            case msau_error_message_invalid_birth_date:
                local = context.getString(R.string.msau_error_message_invalid_birth_date);
                break;

            // Certificate issuance progress labels, from the initial status through key
            // generation, CSR signing and creation to import. Each key maps to the resource with
            // the same name.
            case msau_issue_cert_initial_status:
                local = context.getString(R.string.msau_issue_cert_initial_status);
                break;

            case msau_issue_cert_key_gen_status:
                local = context.getString(R.string.msau_issue_cert_key_gen_status);
                break;

            case msau_issue_cert_csr_signed_status:
                local = context.getString(R.string.msau_issue_cert_csr_signed_status);
                break;

            case msau_issue_cert_created_status:
                local = context.getString(R.string.msau_issue_cert_created_status);
                break;

            case msau_issue_cert_imported_status:
                local = context.getString(R.string.msau_issue_cert_imported_status);
                break;

            case msau_error_message_bad_otp:
                local = context.getString(R.string.msau_error_message_bad_otp);
                break;

            case msau_error_message_bad_configuration:
                local = context.getString(R.string.msau_error_message_bad_configuration);
                break;

            case msau_error_message_bad_input:
                local = context.getString(R.string.msau_error_message_bad_input);
                break;

            case msau_error_message_deprecated_sdk_version:
                local = context.getString(R.string.msau_error_message_deprecated_sdk_version);
                break;

            // PIN policy strings come in two parallel groups of five. Details run from here to the
            // complex alphanumeric-with-symbol variant, and titles follow with the same five
            // suffixes in the same order. A new policy level takes one case in each group to keep
            // the pairs aligned.
            case msau_pin_policy_details_numeric:
                local = context.getString(R.string.msau_pin_policy_details_numeric);
                break;

            case msau_pin_policy_details_alpha_numeric:
                local = context.getString(R.string.msau_pin_policy_details_alpha_numeric);
                break;

            case msau_pin_policy_details_alpha_numeric_symbol:
                local = context.getString(R.string.msau_pin_policy_details_alpha_numeric_symbol);
                break;

            case msau_pin_policy_details_alpha_numeric_complex:
                local = context.getString(R.string.msau_pin_policy_details_alpha_numeric_complex);
                break;

            case msau_pin_policy_details_alpha_numeric_symbol_complex:
                local = context.getString(R.string.msau_pin_policy_details_alpha_numeric_symbol_complex);
                break;

            case msau_pin_policy_title_numeric:
                local = context.getString(R.string.msau_pin_policy_title_numeric);
                break;

            case msau_pin_policy_title_alpha_numeric:
                local = context.getString(R.string.msau_pin_policy_title_alpha_numeric);
                break;

            case msau_pin_policy_title_alpha_numeric_symbol:
                local = context.getString(R.string.msau_pin_policy_title_alpha_numeric_symbol);
                break;

            case msau_pin_policy_title_alpha_numeric_complex:
                local = context.getString(R.string.msau_pin_policy_title_alpha_numeric_complex);
                break;

            case msau_pin_policy_title_alpha_numeric_symbol_complex:
                local = context.getString(R.string.msau_pin_policy_title_alpha_numeric_symbol_complex);
                break;

            // Socket request dialog titles, one per request kind: decryption, document signing,
            // signing, key deletion, message display and key generation. The connect-socket
            // confirmation title comes first.
            case msau_confirm_message_connect_socket_title:
                local = context.getString(R.string.msau_confirm_message_connect_socket_title);
                break;

            case msau_socket_request_decryption_title:
                local = context.getString(R.string.msau_socket_request_decryption_title);
                break;

            case msau_socket_request_sign_doc_title:
                local = context.getString(R.string.msau_socket_request_sign_doc_title);
                break;

            case msau_socket_request_sign_title:
                local = context.getString(R.string.msau_socket_request_sign_title);
                break;

            case msau_socket_request_delete_key_title:
                local = context.getString(R.string.msau_socket_request_delete_key_title);
                break;

            case msau_socket_request_display_message_title:
                local = context.getString(R.string.msau_socket_request_display_message_title);
                break;

            case msau_socket_request_key_generation_title:
                local = context.getString(R.string.msau_socket_request_key_generation_title);
                break;

            // The cancel-transaction warning is the one warning-type key in the switch, and it is
            // looked up like the error messages.
            case msau_warning_message_cancel_transaction:
                local = context.getString(R.string.msau_warning_message_cancel_transaction);
                break;

            // Registration authority payment errors: buy failure, payment required, duplicate,
            // insufficient amount, invalid tracking or ticket code, and provider problem. Each
            // maps to the resource with the same name.
            case msau_error_message_ra_payment_buy_failed:
                local = context.getString(R.string.msau_error_message_ra_payment_buy_failed);
                break;

            case msau_error_message_ra_payment_required:
                local = context.getString(R.string.msau_error_message_ra_payment_required);
                break;

            case msau_error_message_ra_payment_duplicate:
                local = context.getString(R.string.msau_error_message_ra_payment_duplicate);
                break;

            case msau_error_message_ra_payment_not_enough:
                local = context.getString(R.string.msau_error_message_ra_payment_not_enough);
                break;

            case msau_error_message_ra_payment_invalid_tracking_code:
                local = context.getString(R.string.msau_error_message_ra_payment_invalid_tracking_code);
                break;

            case msau_error_message_ra_payment_invalid_ticket_code:
                local = context.getString(R.string.msau_error_message_ra_payment_invalid_ticket_code);
                break;

            case msau_error_message_ra_payment_provider_problem:
                local = context.getString(R.string.msau_error_message_ra_payment_provider_problem);
                break;

            // The RA eKYC provider connection error and the invalid eKYC message belong to the RA
            // group. The client-side eKYC messages follow them.
            case msau_error_message_ra_ekyc_provider_connection_error:
                local = context.getString(R.string.msau_error_message_ra_ekyc_provider_connection_error);
                break;

            case msau_error_message_ra_invalid_ekyc:
                local = context.getString(R.string.msau_error_message_ra_invalid_ekyc);
                break;

            // eKYC flow errors cover cancellation, camera and permission problems, liveness, face
            // matching, timeouts, file size, captcha and camera angle. Every key in this group
            // maps to the resource with the same name.
            case msau_error_message_ekyc_user_canceled:
                local = context.getString(R.string.msau_error_message_ekyc_user_canceled);
                break;

            case msau_error_message_ekyc_camera_not_supported:
                local = context.getString(R.string.msau_error_message_ekyc_camera_not_supported);
                break;

            case msau_error_message_ekyc_permission_not_granted:
                local = context.getString(R.string.msau_error_message_ekyc_permission_not_granted);
                break;

            case msau_error_message_ekyc_unknown_error:
                local = context.getString(R.string.msau_error_message_ekyc_unknown_error);
                break;

            case msau_error_message_ekyc_irro_unavailable:
                local = context.getString(R.string.msau_error_message_ekyc_irro_unavailable);
                break;

            case msau_error_message_ekyc_personal_image_not_found:
                local = context.getString(R.string.msau_error_message_ekyc_personal_image_not_found);
                break;

            case msau_error_message_ekyc_max_try_exceed:
                local = context.getString(R.string.msau_error_message_ekyc_max_try_exceed);
                break;

            case msau_error_message_ekyc_liveness_not_detected:
                local = context.getString(R.string.msau_error_message_ekyc_liveness_not_detected);
                break;

            case msau_error_message_ekyc_server_connection_failed:
                local = context.getString(R.string.msau_error_message_ekyc_server_connection_failed);
                break;

            case msau_error_message_ekyc_preparing_timeout:
                local = context.getString(R.string.msau_error_message_ekyc_preparing_timeout);
                break;

            case msau_error_message_ekyc_test_video_timeout:
                local = context.getString(R.string.msau_error_message_ekyc_test_video_timeout);
                break;

            case msau_error_message_ekyc_test_video_parse_problem:
                local = context.getString(R.string.msau_error_message_ekyc_test_video_parse_problem);
                break;

            case msau_error_message_ekyc_face_not_matched:
                local = context.getString(R.string.msau_error_message_ekyc_face_not_matched);
                break;

            case msau_error_message_ekyc_file_exceeded:
                local = context.getString(R.string.msau_error_message_ekyc_file_exceeded);
                break;

            case msau_error_message_ekyc_wrong_captcha:
                local = context.getString(R.string.msau_error_message_ekyc_wrong_captcha);
                break;

            case msau_error_message_ekyc_camera_bad_angle:
                local = context.getString(R.string.msau_error_message_ekyc_camera_bad_angle);
                break;

            // Any StringKey constant without a case above lands here and returns its enum name as
            // the text. For example, a constant msau_foo with no case yields the string
            // "msau_foo". That name then goes through the same formatting step, and a name made of
            // letters and underscores contains no % and comes back unchanged.
            default:
                local = entry.name();
                break;
        }

        // A key marked as formatted returns its text exactly as stored, and any args passed in are
        // ignored. A stored "%%" therefore stays as two characters rather than collapsing to one.
        if (entry.isFormatted()) {
            return local;
        } else {
            // String.format runs here even when args is empty. A resource containing "%s" with no
            // args throws MissingFormatArgumentException, while "%%" becomes a single "%". For
            // example, "Remaining %d s" with args {30} gives "Remaining 30 s", and any extra args
            // beyond the specifiers are ignored. The one-argument-list overload formats with the
            // default locale, so numbers follow that locale's conventions.
            return String.format(local, args);
        }
    }
}
