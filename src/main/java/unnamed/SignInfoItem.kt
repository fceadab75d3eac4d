/*
 * Builds a clickable rounded card with two right-aligned lines, each a label span followed by a
 * value span. The first line gives the sign state with an active or inactive word, the second the
 * expiration label with the given date. Only the card colors and the value spans follow active;
 * the labels always use the theme's labelColor. The whole card is the click target, and the
 * default onClick does nothing.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Card that shows the sign state and the expiration date, each as a label followed by a value
 * colored by the active flag.
 */
@Composable
fun SignInfoItem(
    modifier: Modifier = Modifier,
    active: Boolean = true,
    expirationDate: String = "",
    onClick: () -> Unit = {},
    cornerRadius: Dp = 12.dp,
    borderWidth: Dp = 1.dp,
) {
    // All three colors come from the StepColors composition local and switch on active.
    val stepColors = LocalStepColors.current
    val containerColor = if (active) stepColors.activeContainerColor else stepColors.inactiveContainerColor
    val borderColor = if (active) stepColors.activeBorderColor else stepColors.inactiveBorderColor
    val valueColor = if (active) stepColors.activeValueColor else stepColors.inactiveValueColor

    // Passing onClick makes the Surface clickable over its whole shape; cornerRadius shapes both
    // the fill and the border.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        color = containerColor,
        border = BorderStroke(borderWidth, borderColor),
    ) {
        // 16 dp at the sides, 20 dp at top and bottom, and 8 dp between the two lines, all pushed
        // to the end edge.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = buildAnnotatedString {
                    // Reads the same composition local as stepColors, so both lines share one
                    // labelColor.
                    withStyle(SpanStyle(color = LocalStepColors.current.labelColor)) {
                        append(stringResource(StringRes2.sign_state_text))
                    }
                    // The value span takes valueColor; for example, active = false gives
                    // inactiveValueColor together with the inactive word.
                    withStyle(SpanStyle(color = valueColor)) {
                        append(
                            if (active) stringResource(StringRes2.active_text)
                            else stringResource(StringRes2.inactive_text)
                        )
                    }
                },
                style = AppTheme.typography.bodyMedium,
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = LocalStepColors.current.labelColor)) {
                        append(stringResource(StringRes2.sign_expiration_text))
                    }
                    withStyle(SpanStyle(color = valueColor)) {
                        // With the default empty date, only the expiration label shows.
                        append(expirationDate)
                    }
                },
                style = AppTheme.typography.bodyMedium,
            )
        }
    }
}
