/*
 * Draws a full-width row with the first text in the step title colour at the start and the second
 * in the step text colour at the end.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A label at the start of the row and its value at the end.
 */
@Composable
fun TwoSideText(
    sideOne: String,
    sideTwo: String,
) {
    // SpaceBetween pushes the two texts to opposite ends, and vertical centring lines them up when
    // their heights differ.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = sideOne, color = LocalStepColors.current.title, style = AppTheme.typography.body)
        Text(text = sideTwo, color = LocalStepColors.current.text, style = AppTheme.typography.body)
    }
}
