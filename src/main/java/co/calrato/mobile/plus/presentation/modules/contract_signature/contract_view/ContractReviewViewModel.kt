/*
 * Drives the contract review screen: a Sign action streams a loan request from the injected
 * provider, and each result becomes a dialog message queued in dialogState. A successful result
 * also stores the signed PDF in that state. The screen drains the queue one head at a time through
 * the Load action. Every change mutates the queue in place and then assigns a copy of the state,
 * so observers receive a new value.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_view

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.ApiResult
import unnamed.ContractInquiryRequest
import unnamed.ContractReviewState
import unnamed.DialogQueue
import unnamed.DialogStyle
import unnamed.LoanRequestProvider
import unnamed.MessageLevel
import unnamed.QueueItemFactory
import unnamed.StateMessage
import unnamed.UiMessage

@HiltViewModel
class ContractReviewViewModel @Inject constructor(
    private val signLoanUseCase : LoanRequestProvider
) : ViewModel(){
    val TAG = "AppDebug"
    /**
     * Starts with no loading flag, no signed file and an empty queue; the isLoading field below is
     * separate from the flag inside this state.
     */
    val dialogState : MutableLiveData<ContractReviewState?> = MutableLiveData(ContractReviewState(null, null, DialogQueue<StateMessage>(ArrayList())))
    val isLoading : MutableLiveData<Boolean?> = MutableLiveData(false)

    private fun appendMessageToQueue(stateMessage: StateMessage){
        val value = dialogState.value
        if (value == null)
            null
        else{
            val queue = value.queue
            // A message that QueueItemFactory finds already queued is dropped, so a repeated
            // identical error shows one dialog; otherwise it is marked shown before it is queued.
            if(!QueueItemFactory.containsDuplicate(stateMessage, queue)){
                stateMessage.message.markShown()
                queue.add(stateMessage)
                dialogState.value = value.copy(value.isLoading, value.signedLoanFile, queue)
            }
        }
    }

    private fun removeHeadFromQueue(){
        // With no state there is nothing to update; any exception from remove leaves the state
        // unassigned and is only logged.
        val value = dialogState.value ?: return
        try {
            val queue = value.queue
            queue.remove()
            // This is a way to "update" the underlying object so the ui-layer knows it changed
            // Otherwise it is not notified.
            dialogState.setValue(
                value.copy(value.isLoading, value.signedLoanFile, queue)
            )
        }catch (e: Exception){
            // Nothing to remove, DialogQueue is empty
            Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
        }
    }

    fun onEvent(event : ContractViewAction) {
        when (event) {
            is ContractViewAction.Sign -> {
                submitLoanRequest(event.customerLoanRequest)
            }
            is ContractViewAction.Load ->{
                // Load removes the head message, which lets the next queued message reach
                // observers.
                removeHeadFromQueue()
            }
        }
    }

    fun clearQueue(){
        val value = dialogState.value
        // Also resets signedLoanFile to null while keeping the loading flag, so a new attempt
        // starts with no messages or file from the last one.
        if (value == null) null else dialogState.setValue(
            // This is a way to "update" the underlying object so the ui-layer knows it changed
            // Otherwise it is not notified.
            value.copy(value.isLoading, null, DialogQueue<StateMessage>(ArrayList()))
        )
    }

    fun submitLoanRequest(customerLoanRequest : ContractInquiryRequest){
        clearQueue()
        // Each call launches a separate collection in viewModelScope, so it is cancelled with the
        // ViewModel and repeated calls are not serialized.
        signLoanUseCase.streamLoanRequest(customerLoanRequest)
            .onStart {
                // Marks loading before the first emission; a null state stays null.
                val value = dialogState.value
                dialogState.value = value?.copy(true, value.signedLoanFile, value.queue)
            }
            .onEach {
                val value = dialogState.value
                // Every emission, whatever its kind, clears the loading flag before a message is
                // queued.
                dialogState.value = value?.copy(false, value.signedLoanFile, value.queue)
                when(it){
                    is ApiResult.Error ->{
                        // Error and Exception results both become an error-level dialog titled
                        // with the result's message.
                        appendMessageToQueue(
                            StateMessage(
                                message = UiMessage(
                                    title = it.message,
                                    style = DialogStyle.Default(),
                                    level = MessageLevel.Error()
                                )
                            )
                        )
                    }
                    is ApiResult.Exception -> {
                        appendMessageToQueue(
                            StateMessage(
                                message = UiMessage(
                                    title = it.message,
                                    style = DialogStyle.Default(),
                                    level = MessageLevel.Error()
                                )
                            )
                        )
                    }
                    is ApiResult.Success ->{
                        // Success queues a success-level dialog with a fixed title, then stores
                        // the signed PDF in the state.
                        appendMessageToQueue(
                            StateMessage(
                            message = UiMessage(
                                title = "با موفقیت امضا شد",
                                style = DialogStyle.Default(),
                                level = MessageLevel.Success()
                                )
                            )
                        )
                        // The signed contract comes back with the signature; the screen saves it and opens the result.
                        dialogState.value = dialogState.value?.let { state -> state.copy(state.isLoading, it.data.signedPdf, state.queue) }
                        // postValue delivers later on the main thread, unlike the value
                        // assignments above, so observers see this after the state change.
                        isLoading.postValue(true)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
