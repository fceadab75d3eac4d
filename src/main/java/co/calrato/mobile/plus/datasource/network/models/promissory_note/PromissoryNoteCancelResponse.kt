/*
 * Holds a result code and a message, both as strings, with no parsing here.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

import androidx.annotation.Keep

@Keep
data class PromissoryNoteCancelResponse(
    val resCode: String,
    val resMessage: String
)
