/*
 * Carries the promissory-note fields for the issuance review screen as one parcelable value, so
 * they can travel inside a Bundle.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcel writing and reading from the constructor properties; all of them are
 * non-null strings, including amounts and dates.
 */
@Parcelize
data class PromissoryReviewArgs(
    val paymentPlace: String,
    val amount: String,
    val issuerAddress: String,
    val recipientPersonType: String,
    val recipientNN : String,
    val recipientCellphone: String,
    val recipientFullName: String,
    val dueDate: String,
    val description: String,
    val taxAmount: String,
    val unSignedPdf: String,
): Parcelable
