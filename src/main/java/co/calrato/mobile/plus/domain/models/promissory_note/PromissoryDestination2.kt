/*
 * Like PromissoryDestination but without paymentPlace; both fields default to empty.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

data class PromissoryDestination2(
    val amount: String = "",
    val issuerAddress: String = ""
)
