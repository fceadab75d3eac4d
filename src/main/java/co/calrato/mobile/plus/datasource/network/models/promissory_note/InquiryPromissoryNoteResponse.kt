/*
 * Holds the inquiry result as one plain string in data.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class InquiryPromissoryNoteResponse(
    val data: String
)
