/*
 * Carries an integer national type with national code and mobile number strings, and all three are
 * compared for equality.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class ShahkarRequest (
    val nationalType: Int,
    val nationalCode: String,
    val mobileNumber: String
)
