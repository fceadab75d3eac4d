/*
 * Holds the result screen's UI state as LiveData and handles its only event, a dismissed dialog,
 * by dropping the head of the state's dialog queue and reassigning the state so observers run
 * again.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.result

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.UiState

@HiltViewModel
class PromissoryNoteIssuanceResulViewModel @Inject constructor(

) : ViewModel() {

    private val tag: String = "AppDebug"

    val state = MutableLiveData(UiState())

    fun onEvent(event: PromissoryNoteIssuanceResultEvent) {
        when (event) {
            is PromissoryNoteIssuanceResultEvent.DialogDismissed -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val updatedQueue = state.dialogQueue
                updatedQueue.remove() // can throw exception if empty
                // The copy holds the same queue object, already shortened in place; reassigning
                // the value is what makes LiveData notify observers.
                this.state.value = state.copy(dialogQueue = updatedQueue)
            } catch (e: Exception) {
                // On an empty queue the state is not reassigned, so observers are not notified
                // again.
                Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

}
