/*
 * A circular Surface in the ring color handles the click, the ripple and the disabled state. The
 * inner Box only draws the idle or recording shape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Starts and stops recording: a round fill while idle, a small rounded square (stop) while recording. */
@Composable
fun RecordButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    isRecording: Boolean = false,
    enabled: Boolean = true,
    color: Color = AppTheme.colors.captureButtonRing,
    innerColor: Color = AppTheme.colors.captureButtonFill,
) {
    // The Surface is clipped to a circle, so touches and the ripple follow the ring. Its size
    // comes only from modifier, because the inner boxes fill it.
    Surface(onClick = onClick, modifier = modifier, enabled = enabled, shape = CircleShape, color = color) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The inner shape takes a fraction of the Surface's width and is kept square by
            // aspectRatio. With a 64 dp button, idle gives a 48 dp circle (0.75). Recording gives
            // a 25.6 dp square with corners at 20 percent of its size, about 5 dp.
            Box(
                Modifier
                    .fillMaxWidth(if (isRecording) 0.4f else 0.75f)
                    .aspectRatio(1f)
                    .background(innerColor, if (isRecording) RoundedCornerShape(20) else CircleShape)
            )
        }
    }
}
