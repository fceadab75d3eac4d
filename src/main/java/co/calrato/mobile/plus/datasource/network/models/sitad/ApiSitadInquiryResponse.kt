/*
 * Reports whether the inquiry succeeded, plus a tracking ID string.
 */
package co.calrato.mobile.plus.datasource.network.models.sitad

data class ApiSitadInquiryResponse(
    val inquiry: Boolean,
    val trackingId: String,
)
