/*
 * Serializable wrapper around the PIN policy, which may be null.
 */
package org.elvatro.mss.msau.sdk.model.config;

import java.io.Serializable;

public class SecurityPolicy implements Serializable {

    private PincodePolicy pincodePolicy;

    public PincodePolicy getPincodePolicy() {
        return pincodePolicy;
    }
}
