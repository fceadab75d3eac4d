package unnamed

/**
 * State shared by the guarantee screens: a call in progress, the guaranteed note once finalized,
 * and the queue of messages.
 */
data class GuaranteeSharedUiState(
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(),
    val isLoading: Boolean = false,
    val finalizeDetails: PublishFinalizeResult? = null,
)
