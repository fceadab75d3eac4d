/*
 * Holds the inquiry request's fields plus a uuid, in the order token, national code, tracking
 * code, uuid, role.
 */
package co.calrato.mobile.plus.datasource.network.models.contract_signature

data class ContractSignRequest(
    val token: String,
    val nationalCode: String,
    val trackingCode: String,
    val uuid: String,
    val role: String
)
