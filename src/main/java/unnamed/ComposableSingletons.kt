/*
 * Holds two composable lambdas as object-level values, so each is built once and reused instead of
 * being recreated.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    /**
     * Draws a 36×4 dp pill below a 12 dp gap; RoundedCornerShape(50) means a 50% corner radius,
     * which fully rounds the short ends.
     */
    val dragHandleLambda: @Composable () -> Unit = {
        Box(
            Modifier
                .padding(top = 12.dp)
                .size(width = 36.dp, height = 4.dp)
                .background(AppTheme.colors.dragHandle, RoundedCornerShape(50)),
        )
    }


    /**
     * Shows OtpSheet already open, with empty OTP text and error and do-nothing callbacks, so
     * input, resend and dismiss have no effect.
     */
    val otpSheetLambda: @Composable () -> Unit = {
        OtpSheet(
            showSheet = true,
            otpText = "",
            onOtpTextChange = { },
            errorMessage = "",
            onResend = { },
            onDismiss = { },
            username = "hjhjhjhj",
            message = "کد یکبار مصرف به شماره 09000000000 ارسال شد"
        )
    }
}
