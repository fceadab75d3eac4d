/*
 * Guarantor and owner lists may be null, so readers must check both.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class LoanInfo(
    val loanGuarantors: List<LoanGuarantor>?,
    val loanOwners: List<LoanOwner>?,
    val role: String,
    val roleIndex: Int,
    val trackingCode: String
)
