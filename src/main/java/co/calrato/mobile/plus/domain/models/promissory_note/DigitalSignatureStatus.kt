/*
 * Holds a mutable signature-present flag and an optional certificate validation status.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

import org.elvatro.mss.msau.sdk.model.crypto.CertInfo

data class DigitalSignatureStatus(
    var hasSignature: Boolean,
    var signatureStatus: CertInfo.CertValidationStatus?,
)
