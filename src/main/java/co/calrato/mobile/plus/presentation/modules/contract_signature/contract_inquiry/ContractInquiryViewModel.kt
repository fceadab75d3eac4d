/*
 * Holds the contract inquiry screen's state in a single LiveData of DialogUiState and changes it
 * only by copying the current value and assigning the copy. Screen actions arrive through
 * onAction. CheckInput clears the state, validates the number and signals a dialog. Inquiry
 * validates the number and collects the loan flow, and Idle drops the head of the dialog queue.
 * Validation failures become an error effect, while failed loads become messages in the dialog
 * queue, where duplicates are skipped.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry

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
import unnamed.DialogQueue
import unnamed.DialogUiState
import unnamed.FormValidator
import unnamed.LoadCustomerLoanUseCase
import unnamed.QueueItemFactory
import unnamed.StateMessage

/** Contract inquiry ViewModel **/
@HiltViewModel
class ContractInquiryViewModel @Inject constructor(
    private val validationManager: FormValidator,
    private val loadCustomerLoanUseCase: LoadCustomerLoanUseCase
) : ViewModel() {

    private val logTag = "AppDebug"
    val uiState = MutableLiveData(DialogUiState())

    private fun removeHeadFromQueue() {
        uiState.value?.let { currentState ->
            try {
                val queue = currentState.dialogQueue
                // The queue is changed in place; if remove throws, the catch below only logs and
                // the state is not reassigned.
                queue.remove()
                // Assigning a copy makes observers receive a new value even though the queue
                // object itself is the same.
                uiState.value = currentState.copy(dialogQueue = queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun enqueueStateMessage(stateMessage: StateMessage) {
        uiState.value?.let { currentState ->
            val queue = currentState.dialogQueue
            // A message that QueueItemFactory reports as a duplicate is dropped without marking it
            // or touching the state.
            if (!QueueItemFactory.containsDuplicate(stateMessage, queue)) {
                stateMessage.message.markShown()
                queue.add(stateMessage)
                uiState.value = currentState.copy(dialogQueue = queue)
            }
        }
    }

    fun inquire(contractId: String) {
        clearDialogQueue()

        // A non-null result means the number failed validation, so the error is shown and the
        // dialog flag is not set.
        validationManager.validateCaseNumber(contractId)?.let { result ->
            showError(result.errorMessage)
            return
        }

        uiState.value?.let { currentState ->
            uiState.value = currentState.copy(
                isDialogVisible = true
            )
        }

        // Setting the flag to null right after true makes it a one-shot signal: an active observer
        // receives true and then null, and a later observer sees only null.
        uiState.value?.let { currentState ->
            uiState.value = currentState.copy(isDialogVisible = null)
        }
    }

    fun loadContract(contractId: String) {
        validationManager.validateCaseNumber(contractId)?.let { result ->
            showError(result.errorMessage)
            return
        }

        // Collection runs in viewModelScope, so it is cancelled with the ViewModel, and each call
        // starts a new collection.
        loadCustomerLoanUseCase(ContractInquiryRequest(contractId))
            .onStart {
                uiState.value = uiState.value?.copy(
                    isLoading = true
                )
            }.onEach {
                // Loading is cleared on every emission before the result is handled.
                uiState.value = uiState.value?.copy(
                    isLoading = false
                )

                when (it) {
                    is ApiResult.Exception -> {
                        enqueueStateMessage(
                            QueueItemFactory.createErrorMessage(it.message)
                        )
                    }
                    is ApiResult.Error -> {
                        enqueueStateMessage(
                            QueueItemFactory.createErrorMessage(it.message)
                        )
                    }
                    is ApiResult.Success -> {
                        // Only a success writes contract data, so after a failure any earlier
                        // contract stays in the state.
                        uiState.value = uiState.value?.copy(
                            contractData = it.data.contract
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun showError(errorMessage: String) {
        // The error effect and the hidden dialog are set in one copy, so observers see both
        // together.
        uiState.value?.let { currentState ->
            uiState.value = currentState.copy(error = ContractInquiryEffect.Navigate(errorMessage), isDialogVisible = false)
        }
    }

    fun onAction(action: ContractInquiryAction) {
        when (action) {
            is ContractInquiryAction.CheckInput -> {
                inquire(action.contractId)
            }

            is ContractInquiryAction.Inquiry -> {
                loadContract(action.contractId)
            }

            is ContractInquiryAction.Idle -> {
                removeHeadFromQueue()
            }
        }
    }

    fun clearDialogQueue() {
        // Every state field is reset, not only the queue, and a fresh empty DialogQueue replaces
        // the old one.
        uiState.value?.let { currentState ->
            uiState.value = currentState.copy(
                isLoading = null,
                contractData = null,
                error = null,
                isDialogVisible = null,
                dialogQueue = DialogQueue(ArrayList())
            )
        }
    }

    companion object
}
