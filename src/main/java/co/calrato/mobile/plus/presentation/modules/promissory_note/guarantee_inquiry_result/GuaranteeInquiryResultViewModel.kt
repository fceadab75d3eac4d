/*
 * Keeps a GuaranteeResultState in LiveData and answers its single event, ResetState, by dropping
 * the message at the head of that state's queue.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.calrato.repository.PromissoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.GuaranteeResultState

@HiltViewModel
class GuaranteeInquiryResultViewModel @Inject constructor(
    private val promissoryRepository: PromissoryRepository
) : ViewModel() {

    private val TAG: String = "AppDebug"

    private val _state: MutableLiveData<GuaranteeResultState> = MutableLiveData(
        GuaranteeResultState()
    )

    /**
     * Removes the shown message by shortening the queue in place, then sets the state again so
     * observers receive the change.
     */
    private fun removeHeadFromQueue() {
        _state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove() // can throw exception if empty
                _state.value = state.copy(queue = queue)
            } catch (e: Exception) {
                // An empty queue is only logged, and the state is left as it was.
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun onEvent(event: GuaranteeInquiryResultAction) {
        when (event) {
            is GuaranteeInquiryResultAction.ResetState -> removeHeadFromQueue()
        }
    }
}
