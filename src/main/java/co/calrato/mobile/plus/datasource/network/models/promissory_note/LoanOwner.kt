/*
 * Immutable network model holding a loan owner's identity, mobile number, sign date and a
 * sign-notified flag.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class LoanOwner (
    val ownerFullName: String,
    val ownerMobileNumber: String,
    val ownerNationalCode: String,
    val ownerSignDate: String,
    val ownerSignNotified: Boolean
)
