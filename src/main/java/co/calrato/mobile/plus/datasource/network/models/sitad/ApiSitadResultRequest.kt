/*
 * Pairs a payment reference number with a tracking ID, a token and a national code.
 */
package co.calrato.mobile.plus.datasource.network.models.sitad

data class ApiSitadResultRequest(
    val paymentRefNum: String,
    val trackingId: String,
    val token: String,
    val nationalCode: String,
)
