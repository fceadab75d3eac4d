/*
 * Draws a round capture button: an outer clickable disc in color with an inner disc in innerColor.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TakePictureButton(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.captureButtonRing,
    innerColor: Color = AppTheme.colors.captureButtonFill,
    onClick: () -> Unit = {}
) {
    // Corner size 100 is a percentage that gives a circle when the modifier sets a square size and
    // a pill shape otherwise. Only the outer surface handles clicks. The inner surface's 8dp
    // padding leaves a visible ring of the outer color.
    Surface(
        onClick = onClick,
        modifier,
        shape = RoundedCornerShape(100),
        color = color,
        content = {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                shape = RoundedCornerShape(100),
                color = innerColor,
                content = {}
            )
        }
    )
}
