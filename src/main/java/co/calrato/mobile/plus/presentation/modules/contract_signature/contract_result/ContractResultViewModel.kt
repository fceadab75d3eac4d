/*
 * Holds the screen's UiState in LiveData so the fragment can show its queued dialogs. When the
 * fragment reports a dismissed message as Done, handleEvent removes the queue's head and publishes
 * the state again, which lets the next message appear.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_result

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.UiState

@HiltViewModel
class ContractResultViewModel @Inject constructor() : ViewModel() {
    // For Logging Purposes
    private val logTag = "AppDebug"

    private val dialogQueue: MutableLiveData<UiState> = MutableLiveData(UiState())

    fun getDialogQueue(): MutableLiveData<UiState> = dialogQueue

    private fun removeHeadFromQueue() {
        dialogQueue.value?.let {
            try {
                val queue = it.dialogQueue
                // Any exception from remove is caught and only logged, leaving the state
                // unchanged.
                queue.remove()
                // Reassigning the value is what notifies observers, since the queue itself was
                // changed in place.
                dialogQueue.value = it.copy(dialogQueue = queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }

        }
    }

    fun handleEvent(event: ContractResultAction) {
        when (event) {
            is ContractResultAction.Done -> {
                removeHeadFromQueue()
            }
        }
    }

}
