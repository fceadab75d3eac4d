/*
 * Finalize reply holding one string, declared var so it can be reassigned.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryGuaranteeFinalizeResponse(
    var response: String
)
