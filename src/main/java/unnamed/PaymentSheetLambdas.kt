package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview content kept as lambdas; each surface wraps its preview on the theme background.
 */
internal object PaymentSheetLambdas {
    val dragHandle: @Composable () -> Unit = { // DragHandle
        BottomSheetDefaults.DragHandle(
            color = AppTheme.colors.onSurfaceVariant,
        )
    }

    /**
     * The values are fixed sample text for previewing a single price row.
     */
    val priceItemPreview: @Composable () -> Unit = { // PriceItemPreview
        val summaryPriceItem = SummaryItem(
            title = "۲۰٫۰۰۰ تومان",
            subtitle = "هزینهٔ گواهی امضا",
        )

        PriceItem(
            item = summaryPriceItem,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * content is read from priceItemPreview when this lambda runs, not when the object is created.
     */
    val priceItemSurface: @Composable () -> Unit = { // PriceItemSurface
        Surface(
            color = AppTheme.colors.background,
            content = priceItemPreview,
        )
    }

    /**
     * showIndicator is true so the preview also renders the indicator state.
     */
    val paymentSheetPreview: @Composable () -> Unit = { // PaymentSheetPreview
        PaymentSheet(
            modifier = Modifier.fillMaxWidth(),
            confirmText = "پرداخت",
            priceItems = priceItems,
            title = "جزئیات پرداخت",
            showIndicator = true,
        )
    }

    val paymentSheetSurface: @Composable () -> Unit = { // PaymentSheetSurface
        Surface(
            color = AppTheme.colors.background,
            content = paymentSheetPreview,
        )
    }
}
