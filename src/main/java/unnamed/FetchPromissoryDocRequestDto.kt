/*
 * Serializable request data for fetching a promissory document.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.promissory.model.doc.FetchPromissoryDocRequestDto")
data class FetchPromissoryDocRequestDto(
	val promissoryId: String,
	val docType: DocType?,
	val nationalNumber: String,
)
