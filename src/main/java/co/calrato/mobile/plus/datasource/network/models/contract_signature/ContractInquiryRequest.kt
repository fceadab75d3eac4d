/*
 * Groups a token, national code, role and tracking code into one immutable value for a contract
 * inquiry.
 */
package co.calrato.mobile.plus.datasource.network.models.contract_signature

data class ContractInquiryRequest(
    val token: String,
    val nationalCode: String,
    val role: String,
    val trackingCode: String
)
