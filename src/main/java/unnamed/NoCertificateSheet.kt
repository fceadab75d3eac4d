/*
 * Renders a modal bottom sheet that tells the user they have no digital signature certificate,
 * shows a fixed authentication-validity row and explanatory text, lists the caller's price rows,
 * and offers cancel and pay buttons. The caller controls visibility through show and supplies the
 * sheet state. Swiping, tapping outside and the cancel button all go to the same onDismiss, and
 * only the pay button calls onPaymentClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoCertificateSheet(
    modifier: Modifier = Modifier,
    priceModels: List<PriceItemModel> ,
    onPaymentClick: () -> Unit,
    onDismiss: () -> Unit = {} ,
    state: SheetState = rememberModalBottomSheetState(),
    show: Boolean = true
) {
    // When show is false the sheet leaves composition entirely, so switching it back to true
    // builds the sheet again with whatever state object was passed.
    if (show) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = state,
            containerColor = AppTheme.colors.surface,
            dragHandle = { BottomSheetDefaults.DragHandle(color = AppTheme.colors.dragHandle) },
        ) {
            // With horizontal alignment End, children narrower than the column, such as the title
            // text, sit on the right, which suits the right-to-left Persian text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.End
            ) {
                FailMessage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    "!شما گواهی امضای دیجیتال ندارید"
                )
                // This row is hard-coded in the sheet and does not come from priceModels, so
                // changing it means editing this call.
                PriceItem(
                    modifier = Modifier.fillMaxWidth(),
                    priceItemModel = PriceItemModel(
                        price = "۱۴:۳۸",
                        label = ":اعتبار احراز هویت"
                    )
                )
                Text(
                    "احراز هویت شما با اطلاعات ارائه‌شده موفقیت آمیز بوده و تنها تا ساعات آینده معتبر می‌باشد. لذا جهت صدور گواهی امضا دیجیتال می‌توانید اقدام نمایید.",
                    color = AppTheme.colors.onSurface,
                    textAlign = TextAlign.Right,
                    style = AppTheme.typography.bodySmall,
                )
                Text(
                    "جزئیات پرداخت",
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.titleMedium,
                )
                // Draws one PriceItem per entry of priceModels in list order, 8dp apart; an empty
                // list draws no rows but keeps the title above.
                LazyColumn (verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(priceModels) {
                        PriceItem(
                            modifier = Modifier.fillMaxWidth(),
                            priceItemModel = it
                        )
                    }
                }
                // Adds 12dp to the column's own 16dp spacing, giving a wider gap above the
                // buttons.
                Spacer(Modifier.height(12.dp))
                // Both buttons take weight 1f, so they split the row width equally after the 8dp
                // gap.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel is wired to onDismiss, so pressing it has the same effect as
                    // dismissing the sheet.
                    DotSecondaryButton(
                        text = "منصرف شدم",
                        modifier = Modifier
                            .height(50.dp)
                            .weight(1f),
                        onClick = onDismiss
                    )
                    ConfirmButton(
                        text = "پرداخت و صدور گواهی",
                        modifier = Modifier
                            .height(50.dp)
                            .weight(1f),
                        onClick = onPaymentClick
                    )
                }
            }

        }
    }
}
