package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import kotlinx.coroutines.CoroutineScope

/**
 * Collection runs in the caller's coroutine, so cancelling that coroutine stops effect handling.
 */
class EffectCollectionLambda(
    private val fragment: PromissoryPaymentResultFragment,
) : suspend (CoroutineScope) -> Unit {
    // Suspends until the effect flow completes, handing each effect to the collector
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effects.collect(EffectCollector(fragment))
    }
}
