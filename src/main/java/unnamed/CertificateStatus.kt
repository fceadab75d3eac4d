/*
 * isValid is true for VALID alone; INVALID and REVOKED both give false.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * A signature certificate's standing at the registration authority.
 */
@Serializable
enum class CertificateStatus {
    VALID,
    INVALID,
    REVOKED;

    fun isValid(): Boolean = this == VALID
}
