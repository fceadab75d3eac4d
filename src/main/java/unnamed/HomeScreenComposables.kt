/*
 * Holds a reusable composable lambda that draws a 24dp icon tinted with the theme's onSurface
 * colour.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object HomeScreenComposables {
    val HomeIconLambda = @Composable {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(DrawableResources.ic_signature),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.onSurface
        )
    }
}
