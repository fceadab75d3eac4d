package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import unnamed.PaymentState

/**
 * Nothing is drawn when none of the checks match, because the when has no else branch.
 */
@Composable
fun AnimatedContentScope.PaymentStateContent(paymentState: PaymentState, fragment: PromissoryPaymentResultFragment, scope: BoxScope) {
    when {
        paymentState.isIdle() -> {
            // Nothing is shown in this state.
        }
        paymentState.isSuccess() -> {
            // align is only available on BoxScope, so every branch runs inside scope.apply to
            // centre its UI.
            scope.apply {
                fragment.SuccessPaymentUI(modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    onCancel = { fragment.findNavController().popBackStack() },
                    onContinue = { fragment.retryPayment() }
                )
            }
        }
        paymentState.isFailure() -> {
            scope.apply {
                fragment.FailureUI(
                    Modifier.fillMaxWidth().align(Alignment.Center),
                    onClime = ({ fragment.findNavController().popBackStack() })
                )
            }
        }

        paymentState.isPending() -> {
            scope.apply {
                fragment.PendingUI(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    onDismiss = { fragment.findNavController().popBackStack() }
                )
            }
        }
    }
}
