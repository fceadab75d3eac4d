/*
 * Groups a mobile number, a sent OTP string and its integer id, and the constructor takes them in
 * that order.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class ShahkarOtpVerifyRequest (
    val mobileNumber: String,
    val sentOtp: String,
    val sentOtpId: Int
)
