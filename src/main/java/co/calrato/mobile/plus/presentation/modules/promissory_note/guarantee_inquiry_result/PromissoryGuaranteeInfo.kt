/*
 * Parcelable record of one guarantee's promissory note: its amount, dates, issuer and recipient
 * details and payment place. Every field except the numeric id is text, and being Parcelable lets
 * it travel in a Bundle or navigation argument.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromissoryGuaranteeInfo(
    val id: Long,
    val amount: String,
    val promissoryId: String,
    val issueDate: String,
    val dueDate: String,
    val issuerFullname: String,
    val issuerNationalCode: String,
    val issuerPhoneNumber: String,
    val issuerIban: String,
    val recipientFullname: String,
    val agentName: String,
    val recipientNationalId: String,
    val paymentPlace: String,
    val description: String,
) : Parcelable
