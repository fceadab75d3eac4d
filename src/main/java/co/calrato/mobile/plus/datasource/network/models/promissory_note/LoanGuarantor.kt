/*
 * One guarantor's identity and sign date as strings, plus a boolean notification flag.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class LoanGuarantor(
    val guarantorFullName: String,
    val guarantorMobileNumber: String,
    val guarantorNationalCode: String,
    val guarantorSignDate: String,
    val guarantorSignNotified: Boolean
)
