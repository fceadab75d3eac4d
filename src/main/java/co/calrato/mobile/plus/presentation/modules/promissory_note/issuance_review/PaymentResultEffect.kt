/*
 * These are the one-time outcomes PaymentResultViewModel sends after trying to finalize a
 * promissory note.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

sealed interface PaymentResultEffect {
    data class FinalizedSuccessfully(
        val promissoryId: String,
    ) : PaymentResultEffect

    data object FinalizeFailure : PaymentResultEffect
    data object FinalizeForbidden : PaymentResultEffect
}
