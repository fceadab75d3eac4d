/*
 * Wraps one national code string, so two instances are equal exactly when their codes match.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class SitadInquiryResultRequest (
    val nationalCode: String
)
