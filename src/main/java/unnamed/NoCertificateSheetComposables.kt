/*
 * Keeps three composable lambdas in private objects, each built once on first access and then
 * shared. The sheet content draws a full-width NoCertificateSheet with the price items and no-op
 * callbacks. The surface lambda wraps that content in the theme surface color. The drag handle
 * lambda uses the theme drag-handle color.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private object SheetContentLambda {
    /**
     * Held in an object so every use gets the same lambda instance; the content's callbacks are
     * no-ops.
     */
    val render: @Composable () -> Unit = @Composable {
        NoCertificateSheet(
            modifier = Modifier.fillMaxWidth(),
            priceModels = priceItems,
            onPaymentClick = {},
            onDismiss = {},
        )
    }
}

private object SurfaceLambda {
    val render: @Composable () -> Unit = @Composable {
        // Reuses the shared content lambda instead of building a new one, so this surface always
        // shows that same sheet.
        Surface(
            color = AppTheme.colors.surface,
            content = SheetContentLambda.render,
        )
    }
}

/**
 * Only the color differs from the default handle; the other handle settings come from
 * BottomSheetDefaults.
 */
private object DragHandleLambda {
    val render: @Composable () -> Unit = @Composable {
        BottomSheetDefaults.DragHandle(
            color = AppTheme.colors.dragHandle,
        )
    }
}
