/*
 * Maps each hash choice to its short algorithm name.
 */
package org.elvatro.mss.msau.sdk.network.dto.common.crypto;

/**
 * The algorithm name serves both MessageDigest.getInstance and "<name>withRSA".
 */
public enum HashAlgorithm {
    /**
     * As a signature name this gives NONEwithRSA, which signs the data as given, without hashing.
     */
    NONE("NONE"),
    SHA_1("SHA1"),
    SHA_256("SHA256"),
    SHA_384("SHA384"),
    SHA_512("SHA512");

    private final String algorithm;

    HashAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
