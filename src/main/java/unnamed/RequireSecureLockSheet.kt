/*
 * Shows a modal bottom sheet telling the user that the device has no secure screen lock and
 * offering two choices: cancel or activate. The sheet ignores its own dismiss requests, so it only
 * goes away when the caller stops composing it. The caller must do that from onDismissClick or
 * onActivateClick, which are the sheet's only exits. Both callbacks default to no-ops, so with the
 * defaults the sheet cannot be left at all.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RequireSecureLockSheet(
    modifier: Modifier = Modifier,
    onDismissClick: () -> Unit = {},
    onActivateClick: () -> Unit = {},
    sheetState: SheetState = rememberModalBottomSheetState(),
) {
    // Secure window, and the back button does not close the sheet
    val properties = ModalBottomSheetProperties(
        securePolicy = SecureFlagPolicy.SecureOn, shouldDismissOnBackPress = false,
    )
    // onDismissRequest is empty, so a tap on the scrim does not close the sheet. A caller that
    // passes its own sheetState can still hide it by animating that state before removing it. The
    // secure policy sets the window's secure flag, which blocks screenshots and screen recording
    // of the sheet.
    ModalBottomSheet(
        onDismissRequest = {},
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        properties = properties,
    ) {
        // Vertical and horizontal padding are applied separately, giving 16dp top and bottom and
        // 24dp left and right. Children sit at Start, and each is 12dp from the next.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The nested column centres only the icon badge and title. The explanatory texts and
            // buttons below keep the outer column's Start alignment.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This is a 64dp circular badge. The 2dp border and the fill are both drawn in
                // CircleShape, so the outline and the background stay round.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(64.dp)
                        .border(
                            width = 2.dp,
                            shape = CircleShape,
                            color = AppTheme.colors.border,
                        )
                        .background(
                            shape = CircleShape,
                            color = AppTheme.colors.iconBackground,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // contentDescription is null because the title next to the icon already says
                    // what the badge means.
                    Icon(
                        imageVector = Icons.Filled.LockOpen,
                        contentDescription = null,
                        tint = AppTheme.colors.onSurface,
                    )
                }

                Text(
                    text = "فعال نبودن قفل امن",
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.titleLarge,
                )
            }

            // TextAlign.Right is absolute, not relative to layout direction. The right-to-left
            // text therefore stays right-aligned even in a left-to-right layout, where End would
            // put it on the left.
            Text(
                text = "برای ادامه استفاده از این ویژگی، لطفاً قفل صفحه دستگاه خود را فعال کنید",
                color = AppTheme.colors.onSurfaceVariant,
                style = AppTheme.typography.bodyMedium,
                textAlign = TextAlign.Right,
            )
            // The two sentences are joined with a newline, so they render as two paragraphs in one
            // Text. The text lists the accepted lock kinds and tells the user to return after
            // setting one.
            Text(
                text = "برای حفظ امنیت اطلاعات و استفاده از این قابلیت، لازم است یکی از روش‌های قفل صفحه (مثل پین، الگو، اثر انگشت یا تشخیص چهره) از قبل در دستگاه شما فعال باشد.\n" + "در صورتی که هنوز قفل صفحه را تنظیم نکرده‌اید، لطفاً به تنظیمات گوشی خود رفته و یکی از روش‌های امنیتی را فعال کنید، سپس مجدداً به برنامه بازگردید.",
                color = AppTheme.colors.onSurfaceVariant,
                style = AppTheme.typography.bodySmall,
                textAlign = TextAlign.Right,
            )

            // Each button has weight 1f, so both share the row width after the 12dp gap equally.
            // For example, a 312dp row gives each button 150dp, at a fixed 50dp height.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This button only forwards onDismissClick. Closing the sheet is the caller's job.
                DotSecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    onClick = onDismissClick,
                    text = "منصرف شدم",
                )

                // This button only forwards onActivateClick. Opening the lock settings, if the
                // caller wants that, also happens on the caller's side.
                ConfirmButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    text = "فعال سازی",
                    onClick = onActivateClick,
                )
            }
        }
    }
}
