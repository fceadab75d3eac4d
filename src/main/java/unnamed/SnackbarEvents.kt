/*
 * Carries SnackbarEvents from show to the collector of events() through one buffered Channel. show
 * uses trySend, so it never suspends and works from non-suspending code. When the buffer is full,
 * the message is dropped.
 */
package unnamed

import co.calrato.designsystem.utils.UiText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A message for the snackbar host (DotSnack) of the screen on show.
 */
data class SnackbarEvent(val text: UiText, val status: MessageType)

/**
 * The app-wide message bus: view models and screens post messages, DotSnack shows them one at a
 * time, in order. Each message goes to one collector and is not replayed.
 */
object SnackbarEvents {
    private val channel = Channel<SnackbarEvent>(Channel.BUFFERED)

    fun events(): Flow<SnackbarEvent> = channel.receiveAsFlow()

    fun show(message: UiText, type: MessageType) {
        channel.trySend(SnackbarEvent(message, type))
    }
}
