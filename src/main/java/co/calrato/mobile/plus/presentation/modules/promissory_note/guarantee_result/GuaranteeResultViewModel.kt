/*
 * Keeps the guarantee result screen's state in LiveData; a ResetState action drops the first entry
 * of the state's queue and republishes the state so observers see the change.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.GuaranteeResultState

@HiltViewModel
class GuaranteeResultViewModel @Inject constructor() : ViewModel() {

    private val tag = "AppDebug"

    val uiState = MutableLiveData(GuaranteeResultState())

    private fun removeHeadFromQueue() {
        // If the state is null, nothing happens. If removing the head throws, for example when
        // nothing is left, the exception is only logged and uiState is not reassigned.
        uiState.value?.let { currentState ->
            try {
                val currentQueue = currentState.queue
                currentQueue.remove() //remove first item
                uiState.value = currentState.copy(queue = currentQueue)
            } catch (e: Exception) {
                Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun onAction(event: GuaranteeResultAction) {
        when (event) {
            is GuaranteeResultAction.ResetState -> {
                removeHeadFromQueue()
            }
        }
    }
}
