package unnamed

/**
 * The payment result screen's state: finalizing in progress, how it ended (error, forbidden,
 * completed) and the finalized note's treasury id.
 */
data class PaymentUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isForbidden: Boolean = false,
    val isCompleted: Boolean = false,
    val promissoryId: String? = null,
)
