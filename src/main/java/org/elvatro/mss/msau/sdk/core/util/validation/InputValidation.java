/*
 * Static checks for user-entered values, mostly full-string regex matches through String.matches.
 * Most return false on null. isValidEmail instead accepts empty input. isValidNationalId adds a
 * check-digit test on top of its pattern, and isValidPincode hands the check to the pincode policy
 * in the remote configuration.
 */
package org.elvatro.mss.msau.sdk.core.util.validation;

import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;

import unnamed.StringUtils2;

public class InputValidation {

    /**
     * Matches either a digit, a letter and eight digits, or eight or more digits. String.matches
     * needs the whole string to match.
     */
    private static final String NATIONAL_CARD_SERIAL_REGEX = "[0-9]{1}[a-zA-Z]{1}[0-9]{8}|[0-9]{8,}";
    /**
     * Same as IR_PHONE_NUM_REGEX plus the mock number alternative, so the mock number also passes
     * isValidPhoneNum.
     */
    private static final String PHONE_NUM_REGEX = "9[0-9]{9}|09[0-9]{9}|00989[0-9]{9}|989[0-9]{9}" + "|\\+11111111111";
    private static final String EMAIL_REGEX = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$";
    private static final String LATIN_NAME_REGEX = "([a-zA-Z\\s])+";
    /**
     * Needs at least one pair of hex digits, so empty input and odd-length input both fail.
     */
    private static final String HEX_REGEX = "([a-fA-F0-9][a-fA-F0-9])+";
    /**
     * Both groups are optional, so the empty string matches.
     */
    private static final String BASE64_REGEX = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$";
    private static final String DEVICE_UUID_REGEX = "SL[A-Z0-9]{6}";
    private static final String NATIONAL_ID_REGEX = "[0-9]{10}";
    private static final String IR_PHONE_NUM_REGEX = "9[0-9]{9}|09[0-9]{9}|00989[0-9]{9}|989[0-9]{9}";
    private static final String MSISDN_REGEX = "989[0-9]{9}";
    public static final String MOCK_PHONE_NUM_REGEX = "\\+11111111111";


public static final int ISSUE_CERT_BIRTH_SHAMSI_YEAR_MIN = 1250;
public static final int ISSUE_CERT_BIRTH_SHAMSI_MONTH_MIN = 1;
public static final int ISSUE_CERT_BIRTH_SHAMSI_MONTH_MAX = 12;
public static final int ISSUE_CERT_BIRTH_SHAMSI_DAY_MIN = 1;
public static final int ISSUE_CERT_BIRTH_SHAMSI_DAY_MAX = 31;

    public static boolean isMockPhoneNum(String phoneNum) {
        return phoneNum != null && phoneNum.matches(MOCK_PHONE_NUM_REGEX);
    }

    /**
     * There is no null check, so callers must pass a non-null value. Only the "+1" prefix is
     * tested.
     */
    public static boolean isStartWithMockPhoneNum(String phoneNum) {
        return phoneNum.startsWith("+1");
    }

    public static boolean isValidBase64(String base64){
        return base64!=null && base64.matches(BASE64_REGEX);
    }

    public static boolean isValidDeviceUUID(String deviceUUID){
        return deviceUUID!=null && deviceUUID.matches(DEVICE_UUID_REGEX);
    }

    /**
     * Empty input counts as valid, so an email is optional. Any non-empty value must match
     * EMAIL_REGEX.
     */
    public static boolean isValidEmail(String email){
        return  StringUtils2.isEmpty(email) ||  email.matches(EMAIL_REGEX);
    }

    public static boolean isValidHex(String hex){
        return hex!=null && hex.matches(HEX_REGEX);
    }

    public static boolean isValidLatinName(String name){
        return name !=null && name.matches(LATIN_NAME_REGEX);
    }

    public static boolean isValidMsisdn(String msisdn){
        return msisdn != null && msisdn.matches(MSISDN_REGEX);
    }

    public static boolean isValidNationalCardSerial(String nationalCardSerial) {
        return nationalCardSerial != null && nationalCardSerial.matches(NATIONAL_CARD_SERIAL_REGEX);
    }

    /**
     * After the ten-digit pattern, the first nine digits are weighted 10 down to 2 and summed, and
     * the sum is taken mod 11. A remainder of 2 or more becomes 11 minus the remainder. The result
     * must equal the last digit. Example: "1234567891" sums to 210, and 210 mod 11 is 1. Since 1
     * is below 2 it stays 1, which matches the last digit, so the value is valid.
     */
    public static boolean isValidNationalId(String value) {
        boolean isValid = false;
        if (value != null) {
            if (value.matches(NATIONAL_ID_REGEX)) {
                int sum=0;
                int rem;
                boolean is=true;
                for (int i=0;i<value.length()-1;i++) {

                    sum+=(((value.charAt(i)-48)*(value.length()-i)));

                }

                if ((rem=sum%11)>=2)//if remainder is at least 2 we should subtract it from 11.
                    rem=11-rem;

                if (rem==value.charAt(value.length()-1)-48)
                    is=true;
                else is=false;
                isValid = is;
            }
        }
        return isValid;
    }

    public static boolean isValidPhoneNum(String phoneNum) {
        return phoneNum != null && phoneNum.matches(PHONE_NUM_REGEX);
    }

    public static boolean isValidPincode(char[] pincode) {
        // A null array is rejected before the configured policy type is asked.
        return pincode != null && ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getSecurityPolicy().getPincodePolicy().getPincodePolicyType().isValidPincode(pincode);
    }


    /**
     * Each field is checked on its own range, so day 31 is accepted for any month, and there is no
     * upper bound on the year.
     */
    public static boolean isValidBirthDate(int year, int month, int day){

        if(year<ISSUE_CERT_BIRTH_SHAMSI_YEAR_MIN||month<ISSUE_CERT_BIRTH_SHAMSI_MONTH_MIN||month>ISSUE_CERT_BIRTH_SHAMSI_MONTH_MAX||day<ISSUE_CERT_BIRTH_SHAMSI_DAY_MIN||day>ISSUE_CERT_BIRTH_SHAMSI_DAY_MAX)
            return false;
else
    return true;

    }
}
