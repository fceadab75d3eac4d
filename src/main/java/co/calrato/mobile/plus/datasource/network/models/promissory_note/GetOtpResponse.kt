/*
 * Models an OTP reply in which only otp may be null, while timeout, success and wage all stay
 * strings.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class GetOtpResponse(
    val message: String,
    val rsCode: Int,
    val otp: String?,
    val otpTimeOut: String,
    val mobileNumber: String,
    val success: String,
    val promissoryWage: String
)
