/*
 * Carries the five non-null strings of an SMS request; nationalityType is kept as text, not a
 * number.
 */
package co.calrato.mobile.plus.datasource.network.models.shahkar_sms

data class ShahkarSMSRequestModel(
    val serviceId: String,
    val deviceType: String,
    val nationalCode: String,
    val mobileNumber: String,
    val nationalityType: String,
)
