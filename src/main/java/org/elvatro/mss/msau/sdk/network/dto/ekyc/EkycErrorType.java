/*
 * Lists the eKYC failure kinds, each tied to one StringKey, and turns a kind into user-facing text
 * by looking up that key through the Factory singleton's string producer. The key is fixed when
 * the constant is built, but the text is fetched only when getErrorMessage is called.
 */
package org.elvatro.mss.msau.sdk.network.dto.ekyc;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.StringKey;

public enum EkycErrorType {

    USER_CANCELED(StringKey.msau_error_message_ekyc_user_canceled),
    CAMERA_NOT_SUPPORTED(StringKey.msau_error_message_ekyc_camera_not_supported),
    PERMISSIONS_NOT_GRANTED(StringKey.msau_error_message_ekyc_permission_not_granted),
    UNKNOWN_ERROR(StringKey.msau_error_message_ekyc_unknown_error),
    IRRO_UNAVAILABLE(StringKey.msau_error_message_ekyc_irro_unavailable),
    USER_PERSONAL_IMAGE_NOT_FOUND(StringKey.msau_error_message_ekyc_personal_image_not_found),
    MAX_TRY_EXCEEDED(StringKey.msau_error_message_ekyc_max_try_exceed),
    LIVENESS_NOT_DETECTED(StringKey.msau_error_message_ekyc_liveness_not_detected),
    EKYC_SERVER_CONNECTION_FAILED(StringKey.msau_error_message_ekyc_server_connection_failed),
    MAX_FILE_EXCEEDED(StringKey.msau_error_message_ekyc_file_exceeded),
    EKYC_SETTINGS_PREPARING_TIMEOUT(StringKey.msau_error_message_ekyc_preparing_timeout),
    EKYC_TEST_VIDEO_TIMEOUT(StringKey.msau_error_message_ekyc_test_video_timeout),
    EKYC_TEST_VIDEO_PARSE_PROBLEM(StringKey.msau_error_message_ekyc_test_video_parse_problem),
    FACE_NOT_MATCHING(StringKey.msau_error_message_ekyc_face_not_matched),
    WRONG_CAPTCHA(StringKey.msau_error_message_ekyc_wrong_captcha),
    CAMERA_BAD_ANGLE(StringKey.msau_error_message_ekyc_camera_bad_angle);

    EkycErrorType(StringKey errorMessageStringKey) {
        this.errorMessageStringKey = errorMessageStringKey;
    }

    /**
     * Declared after the constructor that assigns it, which Java allows; as a final field it is
     * set exactly once per constant.
     */
    private final StringKey errorMessageStringKey;

    /**
     * Goes through Factory.getInstance() on every call and keeps no result, so the returned text
     * depends on the producer the factory supplies at that moment.
     */
    public String getErrorMessage() {
        return Factory.getInstance()
                .createStringProducerInstance()
                .getLocalString(errorMessageStringKey);
    }
}
