/*
 * Holds one string, the loan file as Base64 text, which must be decoded before its bytes are used.
 */
package co.calrato.mobile.plus.datasource.network.models.contract_signature

data class ContractInquiryResponse(
    val loanFileBase64: String,
)
