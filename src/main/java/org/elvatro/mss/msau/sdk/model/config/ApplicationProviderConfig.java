/*
 * Serializable holder for an application provider's Android application id, signing key, a public
 * key string and a set of TLS certificate strings.
 */
package org.elvatro.mss.msau.sdk.model.config;

import java.io.Serializable;

public class ApplicationProviderConfig implements Serializable {

    private String androidApplicationId;

    private String androidApplicationSigningKey;

    private String soPublicKey;

    private String[] tlsCerts;

    public String getAndroidApplicationId() {
        return androidApplicationId;
    }

    public String getAndroidApplicationSigningKey() {
        return androidApplicationSigningKey;
    }

    public String getSoPublicKey() {
        return soPublicKey;
    }

    /**
     * Returns the stored array itself, so changes made by a caller to its elements show up in this
     * object.
     */
    public String[] getTlsCerts() {
        return tlsCerts;
    }

    /**
     * Stores the caller's array reference without copying it.
     */
    public void setTlsCerts(String[] tlsCerts) {
        this.tlsCerts = tlsCerts;
    }
}
