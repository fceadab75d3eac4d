/*
 * Carries one non-null boolean, customerInfoSaved, as its only field.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class SaveCustomerInfoResponse(
    val customerInfoSaved: Boolean
)
