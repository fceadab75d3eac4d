/*
 * Puts a screen's content inside AppTheme and a full-size Material 3 Scaffold, whose snackbar slot
 * holds DotSnack with a remembered host state. The content sits in a Box padded by the Scaffold's
 * inner padding.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A screen in AppTheme whose snackbar host (DotSnack) shows the messages posted to SnackbarEvents.
 */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
    AppTheme {
        // remember keeps one host state across recompositions; a new one on each pass would lose
        // the message being shown.
        val snackbarHostState = remember { SnackbarHostState() }
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = {
                DotSnack(
                    modifier = Modifier.fillMaxWidth().imePadding().padding(16.dp),
                    snackbarHostState = snackbarHostState,
                )
            },
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) { content() }
        }
    }
}
