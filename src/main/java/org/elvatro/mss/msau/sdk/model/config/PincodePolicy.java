/*
 * Serializable PIN rules: length bounds (defaulting to 4 and 6), a try count, expiry times and a
 * type string. The type string is turned lazily into a PincodePolicyType the first time it is
 * requested.
 */
package org.elvatro.mss.msau.sdk.model.config;

import java.io.Serializable;

import org.elvatro.mss.msau.sdk.core.user.security.PincodePolicyType;

public class PincodePolicy implements Serializable {

    // default value
    private int minLen = 4;
    /**
     * These defaults remain only if nothing overwrites them.
     */
    private int maxLen = 6;

    private String pincodeType;
    /**
     * Only read through getWrongPinTryTime; it defaults to 0.
     */
    private int wrongPinTryTime;

    private int loginExpireTimeSeconds;

    private int pincodeHashValiditySeconds;

    /**
     * Transient, so it is not serialized; after deserialization it is null and is rebuilt on the
     * next getPincodePolicyType call.
     */
    private transient PincodePolicyType pincodePolicyType;

    public int getLoginExpireTimeSeconds() {
        return loginExpireTimeSeconds;
    }

    public int getMaxLen() {
        return maxLen;
    }

    public int getMinLen() {
        return minLen;
    }

    public int getPincodeHashValiditySeconds() {
        return pincodeHashValiditySeconds;
    }

    public PincodePolicyType getPincodePolicyType() {
        // The result is cached after the first call. Resolving twice could only repeat the same
        // lookup.
        if (pincodePolicyType == null) {
            pincodePolicyType = PincodePolicyType.findByNameIgnoreCase(pincodeType);
            if (pincodePolicyType == null) {
                // Any name the lookup cannot match falls back to NUMERIC, so this getter never
                // returns null.
                pincodePolicyType = PincodePolicyType.NUMERIC;
            }
        }
        return pincodePolicyType;
    }

    public int getWrongPinTryTime() {
        return wrongPinTryTime;
    }
}
