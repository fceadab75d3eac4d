/*
 * Defines the one-time effects that the select-amount view model emits. The only effect carries
 * the publish result values needed for navigation.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank

sealed interface SelectAmountEffect {
    data class NavigateToReviewFragment(
        val taxAmount: String,
        val requestId: String,
        val publishedId: Long,
        val ipgUrl: String,
        val baseAmount: String,
        val totalAmount: String,
    ) : SelectAmountEffect
}
