/*
 * Wraps a single boolean verify result, so two instances are equal exactly when their flags match.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class ShahkarOtpVerifyResponse (
    val shahkarOtpVerifyResult: Boolean
)
