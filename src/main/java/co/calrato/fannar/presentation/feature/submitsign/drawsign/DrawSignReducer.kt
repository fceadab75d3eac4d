/*
 * Turns drawing-screen events into new states: gestures extend a signature path, a reset empties
 * it, and a flag tracks loading. Each path change builds on a copy of the current path, so an
 * earlier state keeps its own path object. No branch produces an effect, so the second value of
 * every result is null.
 */
package co.calrato.fannar.presentation.feature.submitsign.drawsign

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.copy
import co.calrato.fannar.presentation.base.Reducer

class DrawSignReducer : Reducer<DrawSignReducer.DrawSignState, DrawSignReducer.DrawSignEvent, DrawSignReducer.DrawSignEffect> {

    /**
     * Bridges the generic base interface to the typed overload; passing a state or event of any
     * other type fails the cast with ClassCastException.
     */
    override fun reduce(state: Reducer.ViewState, event: Reducer.ViewEvent): Pair<Reducer.ViewState, Reducer.ViewEffect?> =
        reduce(state as DrawSignState, event as DrawSignEvent)

    fun reduce(
        state: DrawSignState,
        event: DrawSignEvent
    ): Pair<DrawSignState, DrawSignEffect?> {
        return when (event) {
            DrawSignEvent.RedrawSign -> {
                state.copy(signPath = Path()) to null
            }

            is DrawSignEvent.UpdateLoading -> {
                state.copy(isLoading = event.isLoading) to null
            }

            is DrawSignEvent.UpdatePath -> {
                // Copies before adding the segment so the previous state is not mutated and the
                // new state holds a different Path reference; lineTo draws from the last point set
                // by BeginDrawing or an earlier update.
                val newPath = state.signPath.run {
                    copy().apply {
                        lineTo(event.newOffset.x, event.newOffset.y)
                    }
                }
                state.copy(signPath = newPath) to null
            }
            is DrawSignEvent.BeginDrawing -> {
                val newPath = state.signPath.run {
                    copy().apply {
                        moveTo(event.startOffset.x, event.startOffset.y)
                    }
                }
                state.copy(signPath = newPath) to null
            }
        }
    }

    data class DrawSignState(
        val signPath: Path,
        val isLoading: Boolean,
    ) : Reducer.ViewState {
        companion object {
            val initial = DrawSignState(
                signPath = Path(),
                isLoading = false
            )
        }
    }

    sealed interface DrawSignEvent : Reducer.ViewEvent {
        data class UpdatePath(val newOffset: Offset) : DrawSignEvent
        data class BeginDrawing(val startOffset: Offset) : DrawSignEvent
        data object RedrawSign : DrawSignEvent
        data class UpdateLoading(val isLoading: Boolean) : DrawSignEvent
    }

    sealed interface DrawSignEffect : Reducer.ViewEffect

}
