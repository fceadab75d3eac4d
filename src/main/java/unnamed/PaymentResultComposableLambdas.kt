/*
 * Returns a composable lambda that draws a centred top app bar with the localized payment title,
 * styled with AppTheme colours and typography.
 */
package unnamed

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The payment result screen's fixed parts: its title bar.
 */
object PaymentResultComposableLambdas {
    /**
     * The opt-in is needed because CenterAlignedTopAppBar is experimental in Material 3. Each call
     * returns a new lambda, which reads AppTheme only when it is composed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun topBar(): @Composable () -> Unit = {
        CenterAlignedTopAppBar(
            title = { Text(stringResource(StringResourceIds.promissory_payment), style = AppTheme.typography.titleMedium) },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = AppTheme.colors.background,
                titleContentColor = AppTheme.colors.onSurface,
            ),
        )
    }
}
