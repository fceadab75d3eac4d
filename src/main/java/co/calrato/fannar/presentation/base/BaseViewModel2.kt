/*
 * Reducer-driven view model base: each event goes with the current state to the Reducer, whose new
 * state replaces stateFlow; dispatchWithEffect also queues the returned effect on a conflated
 * channel read through effects. The UI collects sharedState, which mirrors stateFlow.
 */
package co.calrato.fannar.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

abstract class BaseViewModel2<State : Reducer.ViewState, Event : Reducer.ViewEvent, Effect : Reducer.ViewEffect>(
    initialState: State,
    private val reducer: Reducer<State, Event, Effect>
) : ViewModel() {

    private val initialState: State = initialState

    private val stateFlow: MutableStateFlow<State> = MutableStateFlow(initialState)

    // onInitialize runs when the shared state starts being collected
    val sharedState: StateFlow<State> by lazy {
        // WhileSubscribed(5_000) keeps sharing alive five seconds after the last collector leaves,
        // so brief gaps don't restart it; after longer gaps onStart fires again and onInitialize
        // reruns.
        stateFlow
            .onStart { onInitialize() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = initialState
            )
    }

    private val eventFlow = MutableSharedFlow<Event>()
    /**
     * CONFLATED keeps only the newest unread effect, so a new one replaces an uncollected one;
     * trySend never suspends.
     */
    private val effectChannel = Channel<Effect>(Channel.CONFLATED)
    val effects = effectChannel.receiveAsFlow()

    private val timeCapsule: TimeCapsule<State> = ViewStateRecorder<State> { storedState ->
        stateFlow.value = storedState
    }.apply {
        save(initialState)
    }

    open suspend fun onInitialize() {}

    fun sendEffect(effect: Effect) {
        effectChannel.trySend(effect)
    }

    fun dispatch(event: Event) {
        // The reducer's effect is discarded here; dispatchWithEffect delivers it.
        val (newState, _) = reducer.reduce(stateFlow.value, event)
        @Suppress("UNCHECKED_CAST")
        stateFlow.value = newState as State
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchWithEffect(event: Event) {
        val (newState, effect) = reducer.reduce(stateFlow.value, event)
        stateFlow.value = newState as State
        effect?.let { sendEffect(it as Effect) }
    }
}
