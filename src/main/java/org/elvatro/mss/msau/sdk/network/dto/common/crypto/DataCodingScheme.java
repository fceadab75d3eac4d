package org.elvatro.mss.msau.sdk.network.dto.common.crypto;

public enum DataCodingScheme {
    /**
     * Declared names, including their case, are what name() and valueOf use.
     */
    dcs_8_BIT_DATA,  // known length ascii
    dcs_UCS2,  // Unicode used for urdu persian arabic
    DCS_RESERVED_FILE_PDF, // dcs_PDF, Reserved used for PDF documents or saved on disk
}
