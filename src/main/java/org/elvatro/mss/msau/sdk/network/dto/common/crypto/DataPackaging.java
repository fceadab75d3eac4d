/*
 * Maps each RSA data packaging to the cipher transformation string read through getPaddingName,
 * raw RSA using no padding.
 */
package org.elvatro.mss.msau.sdk.network.dto.common.crypto;

public enum DataPackaging {
    RSA_RAW("RSA/NONE/NoPadding"),
    RSA_PKCS1("RSA");

    private final String paddingName;

    DataPackaging(final String paddingName) {
        this.paddingName = paddingName;
    }

    public String getPaddingName() {
        return paddingName;
    }
}
