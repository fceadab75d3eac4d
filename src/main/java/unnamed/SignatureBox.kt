/*
 * Draws a Path the caller owns and reports touch positions back, so the caller grows the path and
 * the box keeps no stroke state. The pointerInput block is keyed on enabled, so toggling it
 * restarts the handler. When disabled, the block returns at once and touches are ignored.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * The pad the signature is drawn on: a drag starts a stroke where the finger lands and extends it
 * as it moves; the strokes drawn so far are shown in blue, as the signature image is rendered.
 */
@Composable
fun SignatureBox(
    modifier: Modifier = Modifier,
    strokes: Path,
    onStartDrawing: (Offset) -> Unit,
    onUpdatePath: (Offset) -> Unit,
    enabled: Boolean,
) {
    Canvas(
        modifier = modifier
            .clipToBounds()
            .pointerInput(enabled) {
                if (enabled) {
                    detectDragGestures(
                        onDragStart = onStartDrawing,
                        onDrag = { change, _ -> onUpdatePath(change.position) },
                    )
                }
            },
    ) {
        // Round caps and joins keep stroke ends and sharp turns smooth at the 4 dp width.
        drawPath(
            path = strokes,
            color = Color.Blue,
            style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round),
        )
    }
}
