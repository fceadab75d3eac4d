/*
 * Carries just a national code, as a string, to look up customer information.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class GetRealCustomerInfoRequest(
    val nationalCode: String
)
