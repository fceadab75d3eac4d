package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Always shows UnAuthAlertContent inside a rounded, outlined card; the caller's modifier sizes
 * only the card.
 */
@Composable
fun UnAuthAlert(
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = AppTheme.colors.surface,
        border = BorderStroke(1.dp, AppTheme.colors.outline)
    ) {
        UnAuthAlertContent()
    }
}

@Composable
fun UnAuthScreen(
    modifier: Modifier = Modifier
) {
    // Fills width but keeps its own height, so the alert sits vertically centered in the given
    // bounds.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        UnAuthAlert(
            Modifier.fillMaxWidth()
        )
    }
}
