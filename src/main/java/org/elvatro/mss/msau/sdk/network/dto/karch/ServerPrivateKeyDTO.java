/*
 * Serializable bean holding a single privateKey64 string, which is null until setPrivateKey64 is
 * called.
 */
package org.elvatro.mss.msau.sdk.network.dto.karch;

import java.io.Serializable;

public class ServerPrivateKeyDTO implements Serializable {
    private String privateKey64;

    public String getPrivateKey64() {
        return privateKey64;
    }

    public void setPrivateKey64(String privateKey64) {
        this.privateKey64 = privateKey64;
    }
}
