/*
 * Holds a fingerprint value and an ask flag, both nullable and reassignable after construction.
 */
package co.calrato.mobile.plus.domain.models.login

data class FingerPrintModel(
    var fingerPrintValue: String?,
    var askForFingerPrint: Boolean?
)
