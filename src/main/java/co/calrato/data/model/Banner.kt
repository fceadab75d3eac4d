/*
 * Serializable model holding a banner's optional message text.
 */
package co.calrato.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Banner(
    val message: String?,
)
