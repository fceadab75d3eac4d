/*
 * Holds one note's thirteen fields as strings, so dates, amount and status get no type or range
 * checks, and data-class equality compares them all.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

data class PromissoryNote(

    val issuerType: String,
    val uniqueId: String,
    val issuer: String,
    val issuerBankName: String,
    val destBankName: String,
    val issueDate: String,
    val endDate: String,
    val amount: String,
    val status: String,
    val issuerNationalCode: String,
    val issuerMobile: String,
    val issuerIban: String,
    val mobile: String
)
