/*
 * Pairs a nationalCode with a mobileNumber, both as non-null strings.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class ShahkarOtpRequest(
    val nationalCode: String,
    val mobileNumber: String
)
