/*
 * Reacts to selfie-screen effects by sending a captured picture to two places. When a picture is
 * taken, its uri is stored in the shared submission view model and then shown as a preview through
 * the selfie view model.
 */
package co.calrato.fannar.presentation.feature.submitsign.takeselfie

import co.calrato.fannar.presentation.feature.submitsign.SubmissionSharedViewModel
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieReducer.TakeSelfieEffect

import kotlinx.coroutines.flow.FlowCollector

class TakeSelfieEffectCollector(
    private val sharedViewModel: SubmissionSharedViewModel,
    private val takeSelfieViewModel: TakeSelfieViewModel,
) : FlowCollector<TakeSelfieEffect> {

    override suspend fun emit(value: TakeSelfieEffect) {
        when (value) {
            is TakeSelfieEffect.TookPicture -> {
                // The same uri is written to the shared submission state before the local preview
                // is shown, so both hold the same picture.
                sharedViewModel.onFirstImagePathChange(value.uri)
                takeSelfieViewModel.showImagePreview(value.uri)
            }
        }
    }
}
