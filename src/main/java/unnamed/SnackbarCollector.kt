package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Snackbar event collector: stores the status of each collected `SnackbarEvent` and shows
 * its text in the snackbar host.
 * @property snackbarHostState Host state used to show the snackbar.
 * @property context Context used to resolve the event text.
 * @property status Mutable state holding the status of the last event.
 */
class SnackbarCollector(
  val snackbarHostState: SnackbarHostState,
  val context: Context,
  val status: MutableState<MessageType>,
) : FlowCollector<SnackbarEvent> {
  /**
   * Show/display `SnackbarEvent`.
   * @param value The event to show.
   */
  private suspend fun showEvent(value: SnackbarEvent) {
    // Write the status before showing. showSnackbar suspends until dismissal, so a later write
    // would style the snackbar with the previous event's status.
    status.writeStatus(value.status)
    snackbarHostState.showSnackbar(value.text.asString(context))
  }

  /**
   * Show each collected event as a snackbar.
   * @param value The collected event.
   */
  override suspend fun emit(value: SnackbarEvent) {
    // Collection suspends here until the snackbar is dismissed, so events are shown one at a time,
    // in order.
    showEvent(value)
  }
}
