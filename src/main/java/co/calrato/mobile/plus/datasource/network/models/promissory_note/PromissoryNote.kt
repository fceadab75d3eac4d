/*
 * Carries one promissory note's data: issuer and recipient details, place of payment, amount, due
 * date, description and a transferable flag, with every value except two booleans held as String.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

import androidx.annotation.Keep

@Keep
data class PromissoryNote (
    val issuerType: String,
    val issuerNN: String,
    val issuerSanaCheck: Boolean,
    val issuerCellphone: String,
    val issuerFullName: String,
    val issuerAccountNumber: String,
    val issuerAddress: String,
    val issuerPostalCode: String,
    val recipientType: String,
    val recipientNN: String,
    val recipientCellphone: String,
    val recipientFullName: String,
    val paymentPlace: String,
    val amount: String,
    val amountSepah: String,
    val issuerAddressSepah: String,
    val dueDate: String,
    val description: String,
    val transferable: Boolean
)
