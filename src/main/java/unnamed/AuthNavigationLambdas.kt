/*
 * Two composable lambdas shaped as navigation destination content, each filling the screen with 16
 * dp padding and ignoring its scope and back-stack entry.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

object AuthNavigationLambdas {
    /**
     * Route arguments in the back-stack entry never reach UnAuthScreen.
     */
    val lambda1 = @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        UnAuthScreen(modifier = Modifier.fillMaxSize().padding(16.dp))
    }

    val lambda2 = @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        ChangeSignatureScreen(modifier = Modifier.fillMaxSize().padding(16.dp))
    }
}
