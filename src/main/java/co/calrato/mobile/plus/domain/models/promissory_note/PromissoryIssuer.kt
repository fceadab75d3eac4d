/*
 * Immutable issuer details kept as plain strings; data-class equality and copy cover all seven
 * fields.
 */
package co.calrato.mobile.plus.domain.models.promissory_note

data class PromissoryIssuer(

    val issuerNN:String,
    val issuerCellphone: String,
    val issuerFullName: String,
    val issuerAccountNumber: String,
    val issuerPostalCode: String,
    val issuerSanaNumber: String,
    val issuerResidency: String
)
