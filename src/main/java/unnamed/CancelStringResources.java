/*
 * Static holder of R.string ids: each public field is read from R once, when the class is first
 * initialised, and callers then read it as a plain int.
 */
package unnamed;

import co.calrato.mobile.plus.R;

/**
 * String resource ids of the code sheet's cancel button and the fingerprint prompts, read from the generated R.
 */
public abstract class CancelStringResources {
    public static int otp_cancel_btn = R.string.otp_cancel_btn;
    /**
     * Each field name matches its resource name, so a renamed or removed string resource stops the
     * build at this line rather than at a use site.
     */
    public static int biometric_general_error_msg = R.string.biometric_general_error_msg;
    public static int biometric_prompt_description = R.string.biometric_prompt_description;
    public static int biometric_prompt_dismiss_msg = R.string.biometric_prompt_dismiss_msg;
    public static int biometric_prompt_negative = R.string.biometric_prompt_negative;
    public static int biometric_prompt_permanent_wrong_msg = R.string.biometric_prompt_permanent_wrong_msg;
    public static int biometric_prompt_subtitle = R.string.biometric_prompt_subtitle;
    public static int biometric_prompt_title = R.string.biometric_prompt_title;
    public static int biometric_registration_description = R.string.biometric_registration_description;
    public static int biometric_unavailable_msg = R.string.biometric_unavailable_msg;
}
