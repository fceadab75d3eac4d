/*
 * Bundles five non-null fields: four strings plus the hasSanaCode boolean.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class SaveCustomerInfoRequest(
    val nationalCode: String,
    val userUUID: String,
    val fullName: String,
    val hasSanaCode: Boolean,
    val mobileNumber: String
)
