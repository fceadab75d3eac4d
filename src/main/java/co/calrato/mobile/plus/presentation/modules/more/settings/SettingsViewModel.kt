/*
 * Keeps the settings screen state as LiveData, starting from a default SettingsState, and treats
 * every event as acknowledging the message at the head of the queue.
 */
package co.calrato.mobile.plus.presentation.modules.more.settings

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.SettingsState

@HiltViewModel
class SettingsViewModel @Inject constructor() : ViewModel() {

    private val TAG = "AppDebug"

    val state: MutableLiveData<SettingsState> = MutableLiveData(SettingsState())

    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove()
                // The queue is changed in place, and assigning a copy re-emits the state so
                // observers are notified.
                this.state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                // If remove throws, the state is not reassigned and only a debug line is logged.
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun onEvent(event: SettingsDestination) {
        when (event) {
            is SettingsDestination.SettingsOptionOne -> {}
        }
        removeHeadFromQueue()
    }
}
