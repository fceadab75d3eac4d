/*
 * Holds the single token string of the answer, which stays null until deserialization or
 * setAccess_token fills it.
 */
package org.elvatro.mss.msau.sdk.network.dto.auth;

import java.io.Serializable;

/**
 * The oauth/token answer. The field keeps the wire name access_token.
 */
public class JwtEnvelop implements Serializable {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
