/*
 * Holds issuer and recipient details, payment place, amount, due date and description as non-null
 * strings, all declared var so they can be reassigned after construction.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

data class DraftPromissoryInfo(
    var issuerType: String,
    var issuerNN: String,
    var issuerSanaCheck: String,
    var issuerCellphone: String,
    var issuerFullName: String,
    var issuerAccountNumber: String,
    var issuerAddress: String,
    var issuerPostalCode: String,
    var recipientType: String,
    var recipientNN: String,
    var recipientCellphone: String,
    var recipientFullName: String,
    var paymentPlace: String,
    var amount: String,
    var dueDate: String,
    var description: String,
)
