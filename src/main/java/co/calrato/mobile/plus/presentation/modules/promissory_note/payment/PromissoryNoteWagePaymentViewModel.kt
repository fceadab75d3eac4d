/*
 * Holds a queue of dialog states in LiveData and drops its head when the screen reports that wage
 * payment is idle. handleEvent is the only public entry point, and removeHeadFromQueue republishes
 * a copy of the state after removing the head, so observers see the change.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.payment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.FormValidator
import unnamed.PromissoryNoteWagePaymentState

@HiltViewModel
class PromissoryNoteWagePaymentViewModel @Inject constructor(
    private val validationManager: FormValidator,
) : ViewModel() {

    private val logTag = "AppDebug"
    val dialogQueue = MutableLiveData<PromissoryNoteWagePaymentState>(
        PromissoryNoteWagePaymentState(),
    )

    /**
     * Any exception thrown while removing, such as an empty queue, is caught and logged, and the
     * LiveData value stays as it was.
     */
    private fun removeHeadFromQueue() {
        val state = dialogQueue.value
        state?.let {
            try {
                val queue = it.queue
                queue.remove()
                // Setting value notifies observers; LiveData requires this setter on the main
                // thread.
                dialogQueue.value = it.copy(queue = queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun handleEvent(event: PromissoryNoteWagePaymentEvent) {
        when (event) {
            is PromissoryNoteWagePaymentEvent.WagePaymentIdle -> {
                removeHeadFromQueue()
            }

        }
    }
}
