/*
 * Wraps a UserInfoCard in a full-width modifier that paints a 2 dp border and a background, both
 * colored from the given StepColors.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BorderedBackgroundItem (private val stepColors: StepColors, private val shape: RoundedCornerShape) {

    @Composable
    fun renderBorder() {
        UserInfoCard(
            Modifier.fillMaxWidth().border(2.dp, stepColors.border, shape)
                .background(stepColors.background, shape)
        )
    }
}
