/*
 * Runs the submit and finalize requests for a promissory-note guarantee through the repository and
 * publishes their outcome in two ways. Loading flags, finalize details and a queue of dialog
 * messages are kept in LiveData, while one-off navigation effects go through a conflated channel.
 * Each request sets isLoading, waits for the result and turns an error or exception into a queued
 * error message. On success it sends an effect and then clears isLoading. The UI removes a dialog
 * it has shown by sending RemoveHeadFromQueue to onTriggerEvent.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.PromissoryGuaranteeEffect
import co.calrato.repository.PromissoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.FinalizeRequest
import unnamed.GuaranteeRequest
import unnamed.GuaranteeSharedUiState
import unnamed.StateMessage
import unnamed.QueueItemFactory.containsDuplicate
import unnamed.QueueItemFactory.createErrorMessage
import unnamed.QueueItemFactory.createSuccessMessage

@HiltViewModel
class GuaranteeSharedViewModel @Inject constructor(
    private val promissoryRepository: PromissoryRepository,
) : ViewModel() {

    private val logTag = "AppDebug"

    /**
     * CONFLATED keeps only the newest effect that has not yet been received, so an earlier
     * unreceived effect is replaced; receiveAsFlow hands each effect to one collector once.
     */
    private val effectChannel = Channel<PromissoryGuaranteeEffect>(Channel.CONFLATED)
    val effectFlow = effectChannel.receiveAsFlow()

    private val _uiState: MutableLiveData<GuaranteeSharedUiState> = MutableLiveData(GuaranteeSharedUiState())
    val uiState get() = _uiState

    /**
     * Skips messages that containsDuplicate finds already queued, so a repeated failure does not
     * stack identical dialogs; the queue is changed in place and then set again through copy so
     * LiveData notifies observers.
     */
    private fun enqueueStateMessage(stateMessage: StateMessage) {
        _uiState.value?.let {
            val queueCopy = it.dialogQueue
            if (!containsDuplicate(stateMessage, queueCopy)) {
                stateMessage.message.markShown()
                queueCopy.add(stateMessage)
                _uiState.value = it.copy(dialogQueue = queueCopy)
            }
        }
    }

    /**
     * Any exception from remove(), such as one thrown on an empty queue, is caught and logged, and
     * the state is left unchanged.
     */
    private fun removeHeadFromQueue() {
        _uiState.value?.let {
            try {
                val queue = it.dialogQueue
                queue.remove()
                _uiState.value = it.copy(dialogQueue = queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    /**
     * Finalizes the guarantee and emits the result as an effect.
     * */
    fun inquireGuarantee(guaranteeId: Long) {
        // Launched in viewModelScope, so clearing the ViewModel cancels the request and the
        // isLoading reset at the end never runs.
        viewModelScope.launch {
            _uiState.value = uiState.value?.copy(isLoading = true)
            val result = promissoryRepository.guaranteeFinalize(FinalizeRequest(guaranteeId))

            when (result) {
                is ApiResult.Error ->  enqueueStateMessage(createErrorMessage(
                    result.message
                ))
                is ApiResult.Exception -> enqueueStateMessage(createErrorMessage(
                    result.message
                ))
                is ApiResult.Success -> {
                    // Stored before the success dialog and the Finalized effect, so a collector
                    // reacting to the effect can already read the details from uiState.
                    _uiState.value = uiState.value?.copy(
                        finalizeDetails = result.data
                    )
                    enqueueStateMessage(createSuccessMessage("ضمانت سفته انجام شد"))
                    effectChannel.send(PromissoryGuaranteeEffect.Finalized(result.data.promissoryId))
                }
            }

            // Reached after every result branch, so loading is cleared on failures as well as on
            // success.
            _uiState.value = uiState.value?.copy(isLoading = false)
        }
    }

    fun onTriggerEvent(event: GuaranteeSharedEvent) {
        // Only RemoveHeadFromQueue is handled; any other event is ignored.
        if (event == GuaranteeSharedEvent.RemoveHeadFromQueue) {
            removeHeadFromQueue()
        }
    }

    fun submitGuarantee(guaranteeRequest: GuaranteeRequest) {
        viewModelScope.launch {
            _uiState.value = uiState.value?.copy(isLoading = true)
            val result = promissoryRepository.publishGuarantee(guaranteeRequest)
            when (result) {
                is ApiResult.Error -> enqueueStateMessage(createErrorMessage(
                    result.message
                ))
                is ApiResult.Exception -> enqueueStateMessage(createErrorMessage(
                    result.message
                ))
                is ApiResult.Success -> {
                    // Unlike finalizing, a successful submit queues no success dialog and stores
                    // nothing in the state; the returned data travels only in the Submitted
                    // effect.
                    effectChannel.send(PromissoryGuaranteeEffect.Submitted(result.data))
                }
            }
            _uiState.value = uiState.value?.copy(isLoading = false)

        }
    }

}
