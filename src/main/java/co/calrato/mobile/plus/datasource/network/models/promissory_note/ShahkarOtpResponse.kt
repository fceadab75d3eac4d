/*
 * Pairs a boolean result with an integer id in one immutable value that the data class compares
 * and copies field by field.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class ShahkarOtpResponse (
    val shahkarOtpResult: Boolean,
    val shahkarOtpId: Int
)
