/*
 * Three text fields, each defaulting to empty, so callers may omit any.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

data class PromissoryDestination(
    val paymentPlace: String = "",
    val amount: String = "",
    val issuerAddress: String = ""
)
