package co.calrato.mobile.plus.presentation.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Event
import unnamed.UiState

@HiltViewModel
class BaseViewModel @Inject constructor(
) : ViewModel() {
    private val TAG: String = "AppDebug"

    val queueState = MutableLiveData(UiState())

    /**
     * Dequeues the head dialog and posts a copied state so LiveData observers get a new value. Any
     * exception from remove is only logged, and the posted state stays as it was.
     */
    private fun removeHeadFromQueue() {
        queueState.value?.let { state ->
            try {
                val queue = state.dialogQueue
                queue.remove()
                queueState.value = state.copy(dialogQueue = queue)
            } catch (e: Exception) {
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun handleEvent(event: Event) {
        when (event) {
            is Event.Dismiss -> {
                removeHeadFromQueue()
            }
        }
    }

}
