/*
 * Pure reducer for the sign history screen that turns two events into copies of the previous
 * state. The initial state has loading set to true, so a loader is shown before any result
 * arrives. No effect type is declared, so no event produces an effect.
 */
package co.calrato.fannar.presentation.feature.signhistory

import androidx.compose.runtime.Immutable
import co.calrato.fannar.presentation.base.Reducer
import co.calrato.fannar.presentation.base.Reducer.ViewEffect
import co.calrato.fannar.presentation.base.Reducer.ViewEvent
import co.calrato.fannar.presentation.base.Reducer.ViewState
import unnamed.SignItem

class SignsHistoryScreenReducer :
    Reducer<SignsHistoryScreenReducer.SignHistoryState, SignsHistoryScreenReducer.SignHistoryEvent, SignsHistoryScreenReducer.SignHistoryEffect> {

    data class SignHistoryState(
        val isLoadingSigns: Boolean,
        val signs: List<SignItem>,
    ) : ViewState {
        companion object {
            val initialState: SignHistoryState = SignHistoryState(
                isLoadingSigns = true,
                signs = emptyList()
            )
        }
    }

    @Immutable
    sealed interface SignHistoryEvent : ViewEvent {
        data class UpdateLoading(val isLoading: Boolean) : SignHistoryEvent
        data class UpdateSigns(val signs: List<SignItem>) : SignHistoryEvent
    }

    @Immutable
    sealed interface SignHistoryEffect : ViewEffect

    /**
     * The unchecked casts mean the reducer accepts only this screen's state and events; anything
     * else throws ClassCastException.
     */
    override fun reduce(previousState: ViewState, event: ViewEvent): Pair<ViewState, ViewEffect?> =
        reduceState(previousState as SignHistoryState, event as SignHistoryEvent)

    fun reduceState(
        previousState: SignHistoryState,
        event: SignHistoryEvent
    ): Pair<SignHistoryState, SignHistoryEffect?> = when (event) {
        is SignHistoryEvent.UpdateLoading -> previousState.copy(isLoadingSigns = event.isLoading) to null
        is SignHistoryEvent.UpdateSigns -> previousState.copy(
            isLoadingSigns = false,
            signs = event.signs,
        ) to null
    }
}
