/*
 * Holds decoded version details: a force-update flag, a download link and changes.
 */
package co.calrato.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Version(
    val version: String?,
    val forceUpdate: Boolean?,
    val description: String?,
    val downloadLink:String?,
    val changeList:List<String>?
)
