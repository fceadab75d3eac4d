/*
 * Picks which payment-result panel to draw inside a box from the flags of a PaymentUiState, and
 * wires each panel's buttons to the fragment's navigation. Completed, error and forbidden states
 * each get a full-width panel centered in the box and drawn through the fragment, while loading
 * draws nothing.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import unnamed.PaymentUiState

@Composable
fun AnimatedContentScope.PaymentStateContent(paymentState: PaymentUiState, fragment: PromissoryPaymentResultFragment, scope: BoxScope) {
    // The when has no subject, so the first true flag wins: a state with both isLoading and
    // isCompleted set shows nothing, and one with isError and isForbidden set shows the failure
    // panel. If no flag is set, nothing is drawn.
    when {
        paymentState.isLoading -> {
            // Nothing is shown in this state.
        }
        paymentState.isCompleted -> {
            // apply makes the BoxScope the receiver so that align(Alignment.Center), a
            // BoxScope-only modifier, resolves.
            scope.apply {
                fragment.SuccessPaymentUI(modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    onCancel = { fragment.findNavController().popBackStack() },
                    onContinue = { fragment.navigateToUserPromissoryNotes() }
                )
            }
        }
        paymentState.isError -> {
            scope.apply {
                fragment.FailurePaymentUI(
                    Modifier.fillMaxWidth().align(Alignment.Center),
                    onRetry = ({ fragment.findNavController().popBackStack() })
                )
            }
        }

        paymentState.isForbidden -> {
            scope.apply {
                fragment.NetworkErrorPaymentUI(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    onRetry = { fragment.findNavController().popBackStack() }
                )
            }
        }
    }
}
