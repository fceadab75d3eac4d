/*
 * Names the two public-key algorithm families that key types build on.
 */
package org.elvatro.mss.msau.sdk.network.dto.common.crypto;

public enum CryptoAlgorithm {
    RSA("RSA"),
    EC("EC")
    ;

    private final String name;

    private CryptoAlgorithm(final String name){
        this.name = name;
    }
}
