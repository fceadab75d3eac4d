/*
 * A kotlinx-serializable request body holding a single Long id.
 */
package unnamed

import android.annotation.SuppressLint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not this class's own package and name, identifies the type when
 * serialized polymorphically.
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
@SerialName("co.calrato.promissory.model.publish.FinalizeGuaranteeRequestDto")
data class FinalizeGuaranteeRequestDto(
    val id: Long
)
