/*
 * Guarantee request tying a promissoryId to a guarantor's type, guaranteeNN, cellphone, account,
 * name and address, with token, issuerNN, payment place and description; every field is required,
 * and guaranteeSanaCheck is the only Boolean.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class PromissoryGuaranteeRequest  (
    val token: String,
    val issuerNN: String,
    val guaranteeType: String,
    val guaranteeNN: String,
    val guaranteeSanaCheck: Boolean,
    val guaranteeCellphone: String,
    val guaranteeAccountNumber: String,
    val guaranteeFullName: String,
    val guaranteeAddress: String,
    val paymentPlace: String,
    val description: String,
    val promissoryId: String
)
