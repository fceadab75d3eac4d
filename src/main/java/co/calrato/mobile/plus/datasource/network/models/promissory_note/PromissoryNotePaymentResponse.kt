/*
 * Holds a promissory note payment outcome: message, numeric code, reference and sequence numbers,
 * date, success flag.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryNotePaymentResponse(
    val message: String,
    val rsCode: Int,
    val refNumber: Long,
    val seqNumber: Long,
    val transDate: String,
    val isSuccess: Boolean,
)
