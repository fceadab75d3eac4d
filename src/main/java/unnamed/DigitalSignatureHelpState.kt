package unnamed

/**
 * The signature rules screen's state: the loading flag the host shows and the messages still to
 * show.
 */
data class DigitalSignatureHelpState(
    val isLoading: Boolean? = null,
    val queue: DialogQueue<StateMessage> = DialogQueue(),
)
