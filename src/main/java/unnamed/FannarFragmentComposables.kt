/*
 * Keeps a composable lambda that shows FannarScreen filling all available space, ready to be
 * passed around and invoked.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object FannarFragmentComposables {
    val previewContent: @Composable () -> Unit = {
        FannarScreen(
            Modifier.fillMaxSize()
        )
    }
}
