package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object HomeScreenComposables {
    /**
     * A null contentDescription marks the icon as decorative. The onSurface tint keeps it in
     * contrast with the surface colour.
     */
    val HomeIconLambda = @Composable {
        Icon(
            painter = painterResource(Res.drawable.signature),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.colors().onSurface()
        )
    }

    val HomeContentLambda = @Composable {
        homeScreen(
            modifier = Modifier.fillMaxSize(),
            onOpenBrowser = {},
            onLogout = {}
        )
    }

    /**
     * The surface colour sits behind the home content, whose icons use onSurface.
     */
    val HomeSurfaceLambda = @Composable {
        Surface(
            color = AppColors.colors().surface(),
            content = HomeContentLambda
        )
    }
}
