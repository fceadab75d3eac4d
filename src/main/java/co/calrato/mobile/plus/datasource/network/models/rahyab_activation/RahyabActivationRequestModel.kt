/*
 * Immutable value object holding the five non-null strings of an activation request, with
 * generated equality and copy.
 */
package co.calrato.mobile.plus.datasource.network.models.rahyab_activation

data class RahyabActivationRequestModel(
    val serviceId: String,
    val deviceType: String,
    val nationalCode: String,
    val mobileNumber: String,
    val activationCode: String,
)
