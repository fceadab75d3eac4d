/*
 * Turns take-selfie screen events into a new state and an optional effect, without side effects.
 * The generic reduce casts its arguments and hands them to the typed reduce, which switches on the
 * sealed event. CameraPreview and ShowImagePreview flip which of the camera or the captured image
 * is visible. TakePicture and TakeAgain return the state untouched. No branch emits an effect, so
 * TookPicture is never produced here.
 */
package co.calrato.fannar.presentation.feature.submitsign.takeselfie

import co.calrato.fannar.presentation.base.Reducer
import co.calrato.fannar.presentation.base.Reducer.ViewEffect
import co.calrato.fannar.presentation.base.Reducer.ViewEvent
import co.calrato.fannar.presentation.base.Reducer.ViewState
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieReducer.TakeSelfieEvent.CameraPreview
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieReducer.TakeSelfieEvent.ShowImagePreview
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieReducer.TakeSelfieEvent.TakeAgain
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieReducer.TakeSelfieEvent.TakePicture

class TakeSelfieReducer : Reducer<TakeSelfieReducer.TakeSelfieState, TakeSelfieReducer.TakeSelfieEvent, TakeSelfieReducer.TakeSelfieEffect> {

    sealed interface TakeSelfieEffect : ViewEffect {
        data class TookPicture(val uri: String) : TakeSelfieEffect
    }

    override fun reduce(state: ViewState, event: ViewEvent): Pair<ViewState, ViewEffect?> {
        // Both casts throw ClassCastException if this reducer is given another screen's state or
        // event.
        return reduce(state as TakeSelfieState, event as TakeSelfieEvent)
    }

    fun reduce(
        previousState: TakeSelfieState,
        event: TakeSelfieEvent
    ): Pair<TakeSelfieState, ViewEffect?> {
        return when (event) {
            CameraPreview -> {
                // Only the visibility flags change, so an imageUri from an earlier
                // ShowImagePreview is kept while the camera shows again.
                val newState = previousState.copy(
                    showCamera = true,
                    showImagePreview = false
                )
                Pair(newState, null)
            }

            is ShowImagePreview -> {
                val newState = previousState.copy(
                    showCamera = false,
                    showImagePreview = true,
                    imageUri = event.imageUri
                )
                Pair(newState, null)
            }

            // Returns the same state instance with no effect, so observers see no change.
            TakeAgain -> {
                Pair(previousState, null)
            }

            TakePicture -> Pair(previousState, null)
        }
    }

    data class TakeSelfieState(
        val isLoading: Boolean,
        val showImagePreview: Boolean,
        val showCamera : Boolean,
        val imageUri: String? = null
    ) : ViewState {
        companion object {
            /**
             * The screen starts on the live camera with no image and no loading.
             */
            val DEFAULT = TakeSelfieState(
                isLoading = false,
                showImagePreview = false,
                showCamera = true,
                imageUri = null
            )
        }
    }

    sealed interface TakeSelfieEvent : ViewEvent {
        data object TakePicture : TakeSelfieEvent
        data object TakeAgain : TakeSelfieEvent
        data class ShowImagePreview(val imageUri: String) : TakeSelfieEvent
        data object CameraPreview : TakeSelfieEvent
    }
}
