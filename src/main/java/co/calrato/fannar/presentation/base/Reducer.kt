/*
 * Contract turning a previous state and an event into a new state and an optional one-off effect.
 */
package co.calrato.fannar.presentation.base

interface Reducer<State : Reducer.ViewState, Event : Reducer.ViewEvent, Effect : Reducer.ViewEffect> {
    interface ViewState
    interface ViewEvent
    interface ViewEffect

    fun reduce(previousState: ViewState, event: ViewEvent): Pair<ViewState, ViewEffect?>
}
