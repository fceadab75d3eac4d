/*
 * Holds one string, the signed loan file encoded as Base64, in the same shape as the inquiry
 * response.
 */
package co.calrato.mobile.plus.datasource.network.models.contract_signature

data class ContractSignResponse(
    val loanSignedFileBase64: String,
)
