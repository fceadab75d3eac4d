/*
 * Composable lambdas that build preview content for the payment sheet and for a single price item.
 * Each Surface lambda passes a preview lambda as its content, placing it on the theme background
 * color. The file-level opt-in covers the experimental Material 3 calls throughout.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object PaymentSheetLambdas {
    val dragHandle: @Composable () -> Unit = { // DragHandle
        BottomSheetDefaults.DragHandle(
            color = AppTheme.colors.onSurfaceVariant,
        )
    }

    /**
     * Fixed sample price and label, so the preview renders without real data.
     */
    val priceItemPreview: @Composable () -> Unit = { // PriceItemPreview
        val summaryPriceItem = PriceItemModel(
            price = "۲۰٫۰۰۰ تومان",
            label = "هزینهٔ گواهی امضا",
        )

        PriceItem(
            priceItemModel = summaryPriceItem,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * Object properties initialize in declaration order, so priceItemPreview must stay above this
     * one. Otherwise content would read it before it is set.
     */
    val priceItemSurface: @Composable () -> Unit = { // PriceItemSurface
        Surface(
            color = AppTheme.colors.background,
            content = priceItemPreview,
        )
    }

    /**
     * visible is true so the preview renders the open sheet.
     */
    val paymentSheetPreview: @Composable () -> Unit = { // PaymentSheetPreview
        PaymentSheet(
            modifier = Modifier.fillMaxWidth(),
            primaryButtonText = "پرداخت",
            priceItems = priceItems,
            title = "جزئیات پرداخت",
            visible = true,
        )
    }

    /**
     * Relies on paymentSheetPreview being declared first, for the same initialization-order reason
     * as priceItemSurface.
     */
    val paymentSheetSurface: @Composable () -> Unit = { // PaymentSheetSurface
        Surface(
            color = AppTheme.colors.background,
            content = paymentSheetPreview,
        )
    }
}
