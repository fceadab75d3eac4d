package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Show an error message. */
@Composable
fun ErrorMessage(
  modifier: Modifier = Modifier,
  message: String,
) = AlertMessage(
  modifier = modifier,
  containerColor = LocalStepColors.current.errorContainer,
  contentColor = LocalStepColors.current.errorContent,
  border = null,
  message = message,
  icon = AlertMessageComposables.errorIconLambda)

/** Show a fail message. */
@Composable
fun FailMessage(
  modifier: Modifier = Modifier,
  message: String,
) {
  // Read the composition local once so the container, content and border colors all come from the
  // same fail palette.
  val stepColors = LocalStepColors.current

  AlertMessage(
    modifier = modifier,
    containerColor = stepColors.failContainer,
    contentColor = stepColors.failContent,
    border = BorderStroke(1.dp, stepColors.failBorder),
    message = message,
    icon = AlertMessageComposables.clearIconLambda)
}

/** Show a success message. */
@Composable
fun SuccessMessage(modifier: Modifier = Modifier, message: String) = AlertMessage(
  modifier = modifier,
  message = message,
  icon = AlertMessageComposables.checkIconLambda)

/**
 * Show an alert message.
 * @param message The message to show.
 * @param horizontal Horizontal alignment of the text column (end by default).
 * @param style The text style
 * @param modifier The modifier for the surrounding `Surface`.
 * @param containerColor The container color.
 * @param contentColor The content color.
 * @param border The optional border.
 * @param icon Lambda for the icon displayed.
 */
@Composable
fun AlertMessage(
  modifier: Modifier = Modifier,
  containerColor: Color = LocalStepColors.current.successContainer,
  contentColor: Color = LocalStepColors.current.successContent,
  border: BorderStroke? = BorderStroke(1.dp, LocalStepColors.current.successContent),
  message: String,
  horizontal: Alignment.Horizontal = Alignment.End,
  style: TextStyle = AppTheme.typography.body,
  icon: @Composable (() -> Unit),
) {
  // Both elevations are zero, so no shadow is drawn and the container color is not tinted. Only
  // the optional border outlines the message.
  Surface(
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    color = containerColor,
    contentColor = contentColor,
    tonalElevation = 0.0.dp,
    shadowElevation = 0.0.dp,
    border = border,
    content = {
      Box(
        modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = 12.dp, vertical = 0.dp),
        contentAlignment = Alignment.CenterEnd,
        content = {
          Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
              Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = horizontal,
                content = {
                  Text(
                    text = message,
                    style = style,
                    textAlign = TextAlign.Right,
                  )
                },
              )

              icon()
            },
          )
        },
      )
    },
  )
}

/**
 * Snackbar host that shows collected snackbar events as messages styled by their status.
 * @param modifier Optional modifier.
 * @param snackbarHostState Host state used to show the snackbars.
 */
@Composable
fun DotSnack(
  modifier: Modifier = Modifier,
  snackbarHostState: SnackbarHostState
) {
  // This is looked up on every recomposition, but only the flow seen when the effect first starts
  // is ever collected.
  val flow = SnackbarEvents.events()
  // Holds the status of the snackbar now shown. It is remembered so it survives recomposition.
  // SUCCESS is only the value before the first event arrives.
  val status = remember { mutableStateOf(MessageType.SUCCESS) }
  val context = LocalContext.current

  // Keyed on Unit, collection starts once when DotSnack enters composition and is cancelled when
  // it leaves. A later change of snackbarHostState or context does not restart it, so the
  // collector keeps the first ones.
  LaunchedEffect(Unit) {
    flow.collect(SnackbarCollector(snackbarHostState, context, status))
  }

  // The collector writes the status before it shows the snackbar, so the status read below belongs
  // to the snackbar now displayed.
  SnackbarHost(hostState = snackbarHostState, modifier = modifier) { data ->
    when (status.readStatus()) {
      // Both visible variants use the same full-width frame, 60dp high.
      MessageType.SUCCESS ->
        SuccessMessage(
          modifier = Modifier.Companion.fillMaxWidth().height(60.dp),
          message = data.visuals.message)
      MessageType.FAIL ->
        FailMessage(
          modifier = Modifier.Companion.fillMaxWidth().height(60.dp),
          message = data.visuals.message)
      // INFO draws nothing. The snackbar still takes its turn and duration in the host but shows
      // no message.
      MessageType.INFO -> {}
    }
  }
}

/**
 * Get state from mutable state.
 * @receiver The mutable state.
 */
private val MutableState<MessageType>.status: MessageType
  get() = value

/**
 * Set state.
 * @receiver The mutable state.
 * @param status The status to set.
 */
private fun MutableState<MessageType>.setStatus(status: MessageType) {
  value = status
}

/**
 * Read mutable state.
 * @receiver The mutable state.
 */
private fun MutableState<MessageType>.readStatus(): MessageType = status

/**
 * Write mutable state.
 * @receiver The mutable state.
 * @param status The status to set.
 */
internal fun MutableState<MessageType>.writeStatus(status: MessageType) {
  setStatus(status)
}
