/*
 * Defines the allowed PIN formats. Each constant holds a regex template with two %d slots for
 * minimum and maximum length, display text keys, and two flags for required character mixes.
 * Lengths are not stored in the constants; both validation methods read them from the remote
 * configuration's pincode policy on every call. isValidPincode fills the template and matches the
 * whole PIN, while getInvalidPincodeExceptionTypes lists each separate rule a PIN breaks.
 */
package org.elvatro.mss.msau.sdk.core.user.security;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.elvatro.mss.msau.sdk.context.StringKey;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUExceptionType;
import org.elvatro.mss.msau.sdk.model.config.PincodePolicy;

public enum PincodePolicyType {

    /**
     * With a policy minimum of 4 and maximum of 6, this becomes [0-9]{4,6}, so 1234 passes while
     * 1234567 and 12a4 fail.
     */
    NUMERIC("[0-9]{%d,%d}",
            StringKey.msau_pin_policy_details_numeric,
            StringKey.msau_pin_policy_title_numeric, false, false),

    ALPHA_NUMERIC("[a-zA-Z0-9]{%d,%d}",
            StringKey.msau_pin_policy_details_alpha_numeric,
            StringKey.msau_pin_policy_title_alpha_numeric, false, false),

    ALPHA_NUMERIC_SYMBOL("[a-zA-Z0-9!@#$^&*:;,~^+=<>]{%d,%d}",
            StringKey.msau_pin_policy_details_alpha_numeric_symbol,
            StringKey.msau_pin_policy_title_alpha_numeric_symbol, false, false),

    /**
     * The lookaheads need at least one digit and one letter anywhere, while the dot accepts any
     * character within the length range.
     */
    ALPHA_NUMERIC_COMPLEX(
            "^(?=.*[0-9])(?=.*[a-zA-Z]).{%d,%d}$",
            StringKey.msau_pin_policy_details_alpha_numeric_complex,
            StringKey.msau_pin_policy_title_alpha_numeric_complex, true, false),

    ALPHA_NUMERIC_SYMBOL_COMPLEX(
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$^&*:;,~^+=<>]).{%d,%d}$",
            StringKey.msau_pin_policy_details_alpha_numeric_symbol_complex,
            StringKey.msau_pin_policy_title_alpha_numeric_symbol_complex, true, true);

    private final String regexFormat;
    private final StringKey policyDetails;
    private final StringKey policyTitle;
    private final boolean alphaNumericRequired;
    private final boolean symbolRequired;

    PincodePolicyType(String regexFormat,
                      StringKey policyDetails,
                      StringKey policyTitle,
                      boolean alphaNumericRequired,
                      boolean symbolRequired) {

        this.regexFormat = regexFormat;
        this.policyDetails = policyDetails;
        this.policyTitle = policyTitle;
        this.alphaNumericRequired = alphaNumericRequired;
        this.symbolRequired = symbolRequired;
    }

    /**
     * Matches the constant name ignoring case, so "numeric" gives NUMERIC. An unknown or null
     * value returns null rather than throwing.
     */
    public static PincodePolicyType findByNameIgnoreCase(String value) {
        for (PincodePolicyType pincodePolicyType : values()) {
            if (pincodePolicyType.name().equalsIgnoreCase(value)) {
                return pincodePolicyType;
            }
        }
        return null;
    }

    /**
     * Returns an empty list when no rule fails, otherwise one entry per failed rule. With a
     * maximum length of 6 under ALPHA_NUMERIC_SYMBOL_COMPLEX, "abcdefg" yields the length,
     * alphanumeric and symbol errors. The length rule applies to every constant, the other two
     * only where their flag is set.
     */
    public List<MSAUExceptionType> getInvalidPincodeExceptionTypes(char[] pincode) {
        PincodePolicy pincodePolicy = ConfigurationManager.getInstance().getRemoteConfiguration().
                getSdkConfig().getSecurityPolicy().getPincodePolicy();

        // The String copy is needed for regex matching and holds the PIN text separately from the
        // char array.
        String pincodeStr = new String(pincode);
        List<MSAUExceptionType> result = new ArrayList<>();

        if (pincode.length < pincodePolicy.getMinLen() || pincode.length > pincodePolicy.getMaxLen()) {
            result.add(MSAUExceptionType.PINCODE_LEN_NOT_VALID);
        }

        if (alphaNumericRequired && !pincodeStr.matches("^(?=.*[0-9])(?=.*[a-zA-Z]).{1,}$")) {
            result.add(MSAUExceptionType.PINCODE_ALPHANUMERIC_NOT_VALID);
        }

        if (symbolRequired && !pincodeStr.matches("^(?=.*[!@#$^&*:;,~^+=<>]).{1,}$")) {
            result.add(MSAUExceptionType.PINCODE_SYMBOL_NOT_VALID);
        }

        return result;
    }

    public StringKey getPolicyDetails() {
        return policyDetails;
    }

    public StringKey getPolicyTitle() {
        return policyTitle;
    }

    public boolean isAlphaNumericRequired() {
        return alphaNumericRequired;
    }

    public boolean isSymbolRequired() {
        return symbolRequired;
    }

    public boolean isValidPincode(char[] pincode) {
        PincodePolicy pincodePolicy = ConfigurationManager.getInstance().getRemoteConfiguration().
                getSdkConfig().getSecurityPolicy().getPincodePolicy();
        // Locale.ENGLISH keeps the formatted lengths in ASCII digits so the regex quantifier stays
        // valid under any default locale.
        String regex = String.format(Locale.ENGLISH,
                regexFormat,
                pincodePolicy.getMinLen(),
                pincodePolicy.getMaxLen());
        String pincodeStr = new String(pincode);
        // String.matches needs the whole PIN to match, so the unanchored templates of the simple
        // types still reject extra characters.
        return pincodeStr.matches(regex);
    }
}
