/*
 * Holds shared R.string ids in static int fields, each copied from R when the class is first
 * initialised and named exactly after its resource. The values are resource ids, not text: turning
 * one into a string still needs a lookup through a Context or Resources.
 */
package unnamed;

import co.calrato.mobile.plus.R;

/**
 * Shared string resource ids, read from the generated R.
 */
public abstract class CommonStringRes {
    public static int accept = R.string.accept;
    public static int accept_and_continue = R.string.accept_and_continue;
    public static int calrato_gateway = R.string.calrato_gateway;
    /**
     * A resource removed from the strings file fails compilation at its line here, even when no
     * screen still uses the field.
     */
    public static int empty_confirm_password = R.string.empty_confirm_password;
    public static int empty_password = R.string.empty_password;
    public static int empty_username = R.string.empty_username;
    public static int login = R.string.login;
    public static int mobile_not_empty = R.string.mobile_not_empty;
    public static int mobile_number = R.string.mobile_number;
    public static int national_code = R.string.national_code;
    public static int national_code_error = R.string.national_code_error;
    public static int national_not_empty = R.string.national_not_empty;
    public static int no_internet_error = R.string.no_internet_error;
    public static int otp_resend = R.string.otp_resend;
    public static int password = R.string.password;
    public static int password_confirmation_not_equal_validation_msg = R.string.password_confirmation_not_equal_validation_msg;
    public static int password_pattern_validation_msg = R.string.password_pattern_validation_msg;
    public static int phone_error = R.string.phone_error;
    public static int register_button = R.string.register_button;
    public static int repassword = R.string.repassword;
    public static int username = R.string.username;
    public static int username_pattern_validation_msg = R.string.username_pattern_validation_msg;
}
