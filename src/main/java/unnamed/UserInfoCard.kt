/*
 * Composes a help card of a title and a body text, both read from string resources and coloured
 * from the step colours in the composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Where the serial of the national card is found; the caller's modifier draws the card.
 */
@Composable
fun UserInfoCard(modifier: Modifier = Modifier) {
    // Read once, so both texts take their colours from the same step palette.
    val stepColors = LocalStepColors.current
    // Padding comes after the caller's modifier, so it insets the texts inside any background the
    // caller drew, and 8 dp separates title from body.
    Column(
        modifier = modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringRes2.id_card_help_title),
            color = stepColors.title,
            style = AppTheme.typography.label,
        )
        Text(
            text = stringResource(StringRes2.idcard_help_text),
            color = stepColors.text,
            style = AppTheme.typography.body,
        )
    }
}
