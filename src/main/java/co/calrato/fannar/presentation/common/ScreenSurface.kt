/*
 * Holds a step screen's body in a rounded card coloured from the current step colours.
 * fillMaxWidth is appended after the caller's modifier, so the card always spans the width
 * whatever modifier is passed.
 */
package co.calrato.fannar.presentation.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.LocalStepColors

/** The rounded card that holds a step screen's body. */
@Composable
fun ScreenSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = LocalStepColors.current.surfaceColor,
        content = content,
    )
}
