/*
 * Receives payment-result effects from a flow and turns each one into a state change on the
 * fragment's view model.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val fragment: PromissoryPaymentResultFragment,
) : FlowCollector<PaymentResultEffect> {
    /**
     * Handling is synchronous, so the next effect from the flow is not taken until this one has
     * been applied.
     */
    override suspend fun emit(value: PaymentResultEffect) {
        handleEffect(value)
    }

    private fun handleEffect(effect: PaymentResultEffect) {
        // Success is matched with is, while the failure and forbidden cases are matched by
        // equality; each case makes exactly one mark call.
        when (effect) {
            is PaymentResultEffect.FinalizedSuccessfully -> fragment.viewModel.markCompleted()
            PaymentResultEffect.FinalizeFailure -> fragment.viewModel.markError()
            PaymentResultEffect.FinalizeForbidden -> fragment.viewModel.markForbidden()
        }
    }
}
