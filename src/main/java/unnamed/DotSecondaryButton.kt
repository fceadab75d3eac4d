/*
 * Draws a compact text button with its label in the theme's button-label style at 12sp. By default
 * the text color comes from LocalStepColors and the disabled color from AppTheme.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DotSecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        contentColor = LocalStepColors.current.secondaryButtonText,
        disabledContentColor = AppTheme.colors.disabledContent
    ),
    shape: Shape = RoundedCornerShape(8.dp),
    text: String,
    enabled: Boolean = true,
) {
    // The arguments are passed by position, so they depend on TextButton's parameter order:
    // onClick, modifier, enabled, shape, colors. Reordering them would bind values to the wrong
    // parameters.
    TextButton(
        onClick,
        modifier,
        enabled,
        shape,
        colors,
    ) {
        // copy keeps every other attribute of buttonLabel and replaces only the font size.
        Text(
            text = text,
            style = AppTheme.typography.buttonLabel.copy(fontSize = 12.sp)
        )
    }
}
