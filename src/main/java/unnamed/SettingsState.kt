package unnamed

/**
 * The settings screen's state: the loading flag the host shows and the messages still to show.
 */
data class SettingsState(
    val loading: Boolean? = null,
    val queue: DialogQueue<StateMessage> = DialogQueue(),
)
