/*
 * Pairs a token with a national code as one request value.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryDraftRequest(
    val token: String,
    val nationalCode: String
)
