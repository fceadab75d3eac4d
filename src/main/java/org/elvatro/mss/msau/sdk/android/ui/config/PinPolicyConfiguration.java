/*
 * Pairs each pincode policy type with the Android input type a pincode field should use. It also
 * picks the constant that matches the policy in the remote SDK configuration. The numeric policy
 * gets a number keyboard with the password variation, and every other policy gets a text keyboard
 * with the password variation. findPincodePolicyType reads the configuration through
 * ConfigurationManager on every call.
 */
package org.elvatro.mss.msau.sdk.android.ui.config;

import android.text.InputType;

import org.elvatro.mss.msau.sdk.core.user.security.PincodePolicyType;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.model.config.PincodePolicy;

public enum PinPolicyConfiguration {

    /* List all pincode policies */
    PINCODE_NUMERIC(PincodePolicyType.NUMERIC, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD),
    /**
     * These four constants differ only in policy type; all combine the text class with the
     * password variation, so typed characters are masked.
     */
    PINCODE_ALPHA_NUMERIC(PincodePolicyType.ALPHA_NUMERIC, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD),
    PINCODE_ALPHA_NUMERIC_SYMBOL(PincodePolicyType.ALPHA_NUMERIC_SYMBOL, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD),
    PINCODE_ALPHA_NUMERIC_COMPLEX(PincodePolicyType.ALPHA_NUMERIC_COMPLEX, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD),
    PINCODE_ALPHA_NUMERIC_SYMBOL_COMPLEX(PincodePolicyType.ALPHA_NUMERIC_SYMBOL_COMPLEX, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    private final PincodePolicyType pincodePolicyType;
    private final int textInputType;

    PinPolicyConfiguration(PincodePolicyType pincodePolicyType, int textInputType) {
        this.pincodePolicyType = pincodePolicyType;
        this.textInputType = textInputType;
    }

    /**
     * Returns the first constant in declaration order whose policy type equals the configured one.
     * It returns null when none matches, so callers have to handle a missing match.
     */
    public static PinPolicyConfiguration findPincodePolicyType() {
        PincodePolicy pincodePolicy = ConfigurationManager.getInstance().
                getRemoteConfiguration().
                getSdkConfig().
                getSecurityPolicy().
                getPincodePolicy();

        for (PinPolicyConfiguration pinPolicyConfiguration : PinPolicyConfiguration.values()) {
            // equals is called on the constant's type, so a null configured type matches nothing
            // and ends in the null return.
            if (pinPolicyConfiguration.getPincodePolicyType().equals(pincodePolicy.getPincodePolicyType()))
                return pinPolicyConfiguration;
        }

        return null;
    }

    public PincodePolicyType getPincodePolicyType() {
        return pincodePolicyType;
    }

    public int getTextInputType() {
        return textInputType;
    }
}
