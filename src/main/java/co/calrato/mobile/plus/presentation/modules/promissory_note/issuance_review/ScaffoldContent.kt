/*
 * Builds the Material 3 page for the payment result: a shared top bar, a snackbar host fed by the
 * given SnackbarHostState, the theme background color, and a body built by ScaffoldBody from the
 * payment state and the fragment.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import unnamed.AppTheme
import unnamed.PaymentResultComposableLambdas
import unnamed.PaymentUiState

@Composable
fun ScaffoldContent(
    snackbarHostState: SnackbarHostState,
    state: State<PaymentUiState>,
    fragment: PromissoryPaymentResultFragment
) {
    Scaffold(
        topBar = PaymentResultComposableLambdas.topBar(),
        snackbarHost = {
            SnackbarHostContent(
                snackbarHostState
            )
        },
        containerColor = AppTheme.colors.background,
        content = ScaffoldBody(state, fragment)
    )
}
