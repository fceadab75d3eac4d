/*
 * Keeps a dialog queue inside a LiveData-held UiState and drops its head when the screen sends a
 * dismiss event; handleEvent is the only public entry point.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.selection

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.UiState

@HiltViewModel
class PromissoryNoteSelectionViewModel @Inject constructor() : ViewModel() {
    private val tag = "AppDebug"
    val dialogState: MutableLiveData<UiState> = MutableLiveData(UiState())

    private fun removeHeadFromQueue() {
        dialogState.value?.let { state ->
            try {
                val queue = state.dialogQueue
                // The queue is changed in place and then a copy of the state is posted, so
                // observers are notified; if remove() throws, the catch only logs and the LiveData
                // value is not reassigned.
                queue.remove()
                dialogState.value = state.copy(
                    dialogQueue = queue
                )
            } catch (e: Exception) {
                Log.d(tag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun handleEvent(event: PromissoryNoteSelectionEvent) {
        when (event) {
            PromissoryNoteSelectionEvent.DismissDialog -> removeHeadFromQueue()
        }
    }

}
