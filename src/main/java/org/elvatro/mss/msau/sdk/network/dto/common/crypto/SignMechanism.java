/*
 * Describes each signing option as a hash algorithm plus an RSA data packaging, e.g.
 * RSA_PKCS1_SHA256 pairs SHA_256 with RSA_PKCS1.
 */
package org.elvatro.mss.msau.sdk.network.dto.common.crypto;

public enum SignMechanism {
    RSA_RAW (HashAlgorithm.NONE, DataPackaging.RSA_RAW),
    RSA_PKCS1_NO_HASH (HashAlgorithm.NONE, DataPackaging.RSA_PKCS1),
    RSA_PKCS1_SHA1 (HashAlgorithm.SHA_1, DataPackaging.RSA_PKCS1),
    RSA_PKCS1_SHA256 (HashAlgorithm.SHA_256, DataPackaging.RSA_PKCS1),
    RSA_PKCS1_SHA384 (HashAlgorithm.SHA_384, DataPackaging.RSA_PKCS1),
    RSA_PKCS1_SHA512 (HashAlgorithm.SHA_512, DataPackaging.RSA_PKCS1),
    ;

    private final HashAlgorithm hashAlgorithm;
    private final DataPackaging packaging;

    private SignMechanism(final HashAlgorithm hashAlgorithm, final DataPackaging packaging){
        this.hashAlgorithm = hashAlgorithm;
        this.packaging = packaging;
    }

    public HashAlgorithm getHashAlgorithm() {
        return this.hashAlgorithm;
    }

    public DataPackaging getPackaging() {
        return this.packaging;
    }

    /**
     * Joins the hash algorithm's name, the word with and RSA, which is the enum constant's default
     * string, so a hash name H yields HwithRSA for every constant.
     */
    public String getSignAlgorithm(){
        return this.hashAlgorithm.getAlgorithm() + "with" + CryptoAlgorithm.RSA;
    }
}
