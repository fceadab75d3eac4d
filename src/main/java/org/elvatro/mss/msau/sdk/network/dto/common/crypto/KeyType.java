/*
 * Fixes each supported key type as a pair of algorithm family and key size, so callers read both
 * from one constant.
 */
package org.elvatro.mss.msau.sdk.network.dto.common.crypto;

public enum KeyType {
    RSA_1024(CryptoAlgorithm.RSA, 1024),
    RSA_1280(CryptoAlgorithm.RSA, 1280),
    RSA_1536(CryptoAlgorithm.RSA, 1536),
    RSA_1984(CryptoAlgorithm.RSA, 1984),
    RSA_2048(CryptoAlgorithm.RSA, 2048),
    RSA_4096(CryptoAlgorithm.RSA, 4096),
    ECC_192(CryptoAlgorithm.EC, 192),
    ECC_256(CryptoAlgorithm.EC, 256),
    ECC_384(CryptoAlgorithm.EC, 384),
    ECC_521(CryptoAlgorithm.EC, 521);

    private final CryptoAlgorithm algorithm;
    /**
     * Size in bits, e.g. RSA_2048 gives RSA and 2048, and ECC_384 gives EC and 384.
     */
    private final int keyLen;

    private KeyType(final CryptoAlgorithm algorithm, final int keyLen){
        this.algorithm = algorithm;
        this.keyLen = keyLen;
    }

    public CryptoAlgorithm getAlgorithm() {
        return algorithm;
    }

    public int getKeyLen(){
        return this.keyLen;
    }
}
