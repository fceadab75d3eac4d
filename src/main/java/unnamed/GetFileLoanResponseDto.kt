/*
 * Serializable data class pairing a tracking code with a signed PDF, both kept as strings.
 */
package unnamed

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class GetFileLoanResponseDto(
    val trackingCode: String,
    val signedPdf: String
)
