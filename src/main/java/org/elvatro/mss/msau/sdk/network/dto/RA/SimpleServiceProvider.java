/*
 * RA model that carries only a provider name, readable and settable.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA;

import java.io.Serializable;

public class SimpleServiceProvider implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
