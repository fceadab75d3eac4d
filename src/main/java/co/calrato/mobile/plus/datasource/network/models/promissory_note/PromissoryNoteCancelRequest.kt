/*
 * Holds a token and a request id as plain strings, with no checks on either.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

import androidx.annotation.Keep

@Keep
data class PromissoryNoteCancelRequest(
    val token: String,
    val requestId: String
)
