/*
 * Turns submission events into a new immutable state plus at most one one-shot effect, and does
 * nothing else. Each event copies the previous state with a single field changed, so the caller
 * must pass the returned state into the next call. Only ShowMessage can produce an effect. The
 * message it stores stays in the state until a DismissError event clears it.
 */
package co.calrato.fannar.presentation.feature.submitsign

import co.calrato.designsystem.utils.UiText
import co.calrato.fannar.presentation.base.Reducer
import co.calrato.fannar.presentation.base.Reducer.ViewEffect
import co.calrato.fannar.presentation.base.Reducer.ViewEvent
import co.calrato.fannar.presentation.base.Reducer.ViewState
import unnamed.MessageType
import unnamed.StepType

class SubmissionReducer : Reducer<SubmissionReducer.SubmissionState, SubmissionReducer.SubmissionEvent, SubmissionReducer.SubmissionEffect> {

    /**
     * Links the generic Reducer contract to the typed version by casting. A state or event of any
     * other type throws ClassCastException.
     */
    override fun reduce(
        state: ViewState,
        event: ViewEvent,
    ): Pair<ViewState, ViewEffect?> = reduceSubmission(state as SubmissionState, event as SubmissionEvent)

    fun reduceSubmission(previousState: SubmissionState, event: SubmissionEvent): Pair<SubmissionState, SubmissionEffect?> {
        return when (event) {
            is SubmissionEvent.UpdateStep -> {
                previousState.copy(
                    currentStep = event.newStep
                ) to null
            }

            is SubmissionEvent.UpdateIsLoading -> {
                previousState.copy(
                    isLoading = event.isLoading
                ) to null
            }

            SubmissionEvent.DismissError -> {
                previousState.copy(
                    errorMessage = null
                ) to null
            }


            is SubmissionEvent.ShowMessage -> {
                // Every message type, including INFO and SUCCESS, is written into errorMessage, so
                // the state keeps it until it is dismissed.
                val newState = previousState.copy(
                    errorMessage = event.uiText,
                )

                // Example: ShowMessage(text, FAIL) returns a state with errorMessage = text and
                // ErrorMessage(text) as the effect. With INFO the state changes the same way, but
                // the effect is null.
                val effect = when(event.snackType) {
                    MessageType.INFO -> null
                    MessageType.SUCCESS -> SubmissionEffect.SuccessMessage(event.uiText)
                    MessageType.FAIL -> SubmissionEffect.ErrorMessage(event.uiText)
                }

                newState to effect
            }
        }
    }


    data class SubmissionState(
        val isLoading: Boolean,
        val steps: List<StepType>,
        val currentStep: StepType,
        val errorMessage: UiText?,
    ) : ViewState {
        companion object {
            /**
             * The initial state lists every StepType entry as steps, in declaration order, with
             * USER_INFO as the current step. It is not loading and has no message. defaultState
             * returns this same instance on every read.
             */
            private val DEFAULT = SubmissionState(
                isLoading = false,
                steps = StepType.entries,
                currentStep = StepType.USER_INFO,
                errorMessage = null,
            )

            val defaultState get() = DEFAULT
        }
    }


    sealed interface SubmissionEvent : ViewEvent {
        data class UpdateStep(val newStep: StepType) : SubmissionEvent
        data class UpdateIsLoading(val isLoading: Boolean) : SubmissionEvent
        data object DismissError : SubmissionEvent
        data class ShowMessage(val uiText: UiText, val snackType: MessageType) : SubmissionEvent
    }


    sealed interface SubmissionEffect : ViewEffect {
        data class ErrorMessage(val uiText: UiText) :
            SubmissionEffect

        data class SuccessMessage(val uiText: UiText): SubmissionEffect
    }
}
