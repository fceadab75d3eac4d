/*
 * Shows a payment confirmation as a modal bottom sheet with a title, a list of price rows and a
 * confirm button. PaymentSheet composes the sheet only while visible is true and passes each
 * PriceItemModel to PriceItem, which draws one bordered row. Dismissal and the button report back
 * through onDismiss and primaryAction, but the caller owns visible and must set it to false to
 * remove the sheet. Colors and text styles come from AppTheme.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Sample rows holding ready-to-display text; nothing here parses or sums the amounts. Inside
 * PaymentSheet, priceItems refers to the parameter, which defaults to an empty list, so these rows
 * appear only if a caller passes them.
 */
val priceItems = listOf(
    PriceItemModel(
        price = "۲۰٫۰۰۰ تومان",
        label = "هزینه احراز هویت"
    ),
    PriceItemModel(
        price = "۲٫۰۰۰ تومان",
        label = "کارمزد"
    ),
    PriceItemModel(
        price = "۲٫۲۰۰ تومان",
        label = "مالیات"
    )
)

/**
 * The default SheetState is remembered per call site. Passing one in lets the caller drive or
 * observe the sheet's expand and hide state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentSheet(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    state: SheetState = rememberModalBottomSheetState(),
    title: String,
    priceItems: List<PriceItemModel> = emptyList(),
    primaryButtonText: String,
    primaryAction: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // With visible false, nothing is composed, so the sheet leaves composition at once.
    // ModalBottomSheet only calls onDismiss on swipe, scrim tap or back, and the sheet stays up
    // until the caller sets visible to false.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = state,
            containerColor = AppTheme.colors.surface,
            dragHandle = { BottomSheetDefaults.DragHandle(color = AppTheme.colors.onSurfaceVariant) }
        ) {
            // Content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // The title takes the Column's End alignment and sits at the trailing edge.
                Text(
                    text = title,
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.titleMedium
                )
                Spacer(
                    modifier = Modifier.height(12.dp)
                )
                // Rows are spaced 8dp apart. With an empty list, the title spacer and the button
                // spacer stack into 24dp of gap.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // No key is given, so rows are tracked by position. Reordering the list
                    // recomposes by index rather than moving rows.
                    items(
                        items = priceItems
                    ) { item ->
                        PriceItem(
                            modifier = Modifier.fillMaxWidth(),
                            priceItemModel = item,
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.height(12.dp)
                )
                // The sheet does not hide itself after primaryAction runs. Closing it depends on
                // the caller updating visible.
                ConfirmButton(
                    text = primaryButtonText,
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = primaryAction
                )
            }
        }
    }
}

/**
 * The color and style defaults are read from AppTheme at the call site, so they follow the active
 * theme unless overridden.
 */
@Composable
fun PriceItem(
    modifier: Modifier = Modifier,
    priceItemModel: PriceItemModel,
    containerColor: Color = AppTheme.colors.surfaceVariant,
    borderColor: Color = AppTheme.colors.outline,
    contentColor: Color = AppTheme.colors.onSurface,
    style: TextStyle = AppTheme.typography.bodyMedium
) {
    val borderStroke = BorderStroke(
        width = 1.dp,
        color = borderColor
    )
    val shape = RoundedCornerShape(12.dp)
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        border = borderStroke
    ) {
        // The two padding calls chain into 16dp on every side inside the 1dp border and 12dp
        // rounded shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 16.dp,
                )
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Both Texts take weight 1f, so price and label each get half the row width. Long text
            // wraps within its half instead of pushing the other aside.
            Text(
                text = priceItemModel.price,
                modifier = Modifier.weight(1f),
                color = contentColor,
                textAlign = TextAlign.Left,
                style = style
            )
            // TextAlign.Right is absolute, not start or end, so the label stays at the right edge
            // and the price at the left in both LTR and RTL layouts.
            Text(
                text = priceItemModel.label,
                modifier = Modifier.weight(1f),
                color = contentColor,
                textAlign = TextAlign.Right,
                style = style
            )
        }
    }
}
