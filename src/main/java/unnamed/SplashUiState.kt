/*
 * isButtonVisible is computed from hasFailed on each read; as a body property it is left out of
 * equals, hashCode and copy.
 */
package unnamed

/**
 * The splash screen's state; the start button shows again after a failure so the user can retry.
 */
data class SplashUiState(
    val isLoading: Boolean = false,
    val hasFailed: Boolean = false,
    val latestVersion: String = "",
    val updateMessage: String = "",
    val dialogQueue: DialogQueue<StateMessage> = DialogQueue(),
) {
    val isButtonVisible: Boolean get() = hasFailed
}
