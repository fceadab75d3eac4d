/*
 * Two Material 3 buttons in the app's shape and colours: ConfirmButton is filled and can swap its
 * label for a spinner, and ActionButton is outlined with no loading state. Both take their default
 * colours from AppTheme, use 8 dp rounded corners and draw the label in the theme's button
 * typography.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The screen's main action. While isLoading it shows a progress indicator and takes no clicks.
 */
@Composable
fun ConfirmButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = AppTheme.colors.primary,
        contentColor = AppTheme.colors.onPrimary,
        disabledContentColor = AppTheme.colors.disabledContent,
    ),
) {
    // Loading overrides enabled: enabled true and isLoading true give false here, so the button
    // also takes its disabled colours while the spinner shows.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(8.dp),
        colors = colors,
    ) {
        if (isLoading) {
            // The spinner's colour comes from AppTheme, not from colors, so a caller's custom
            // colors do not tint it.
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppTheme.colors.primary, strokeWidth = 2.dp)
        } else {
            Text(text = text, style = AppTheme.typography.buttonLabel)
        }
    }
}

/**
 * A secondary action beside or under the main one: outlined, in the primary colour.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(
        contentColor = AppTheme.colors.primary,
        disabledContentColor = AppTheme.colors.disabledContent,
    ),
) {
    // The border colour follows enabled alone and ignores the colors argument; it switches to
    // AppTheme.colors.border when the button is disabled.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = colors,
        border = BorderStroke(1.dp, if (enabled) AppTheme.colors.primary else AppTheme.colors.border),
    ) {
        Text(text = text, style = AppTheme.typography.buttonLabel)
    }
}
