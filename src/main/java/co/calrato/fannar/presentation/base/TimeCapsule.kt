/*
 * Saves view states; save accepts any ViewState, not only State.
 */
package co.calrato.fannar.presentation.base

interface TimeCapsule<State : Reducer.ViewState> {
    fun save(state: Reducer.ViewState)
}
