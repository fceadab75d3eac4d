/*
 * Keeps a contract list screen's state in one LiveData holding a ContractListUiState, and every
 * change replaces it with a modified copy. loadLoansAndSummary fetches loans and the loan summary
 * in two parallel coroutines, while a third coroutine sets isLoading before both and clears it
 * after. downloadLoanPdf first clears the dialog queue, then collects a use-case flow, stores the
 * signed PDF and writes it to a file named after the tracking code. Errors and exceptions from
 * both paths become error messages that handleStateMessage adds to the dialog queue. handleAction
 * routes screen actions to these two entry points.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.domain.loan.repository.LoanRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.ContractListUiState
import unnamed.DialogQueue
import unnamed.GetFileLoanResponse
import unnamed.ApiResult
import unnamed.LoadCustomerLoanUseCase
import unnamed.LoanSearchResponse
import unnamed.PdfFileSaver
import unnamed.QueueItemFactory
import unnamed.StateMessage

@HiltViewModel
class LoanListViewModel @Inject constructor(
    private val loanRepository: LoanRepository,
    private val loadCustomerLoanUseCase: LoadCustomerLoanUseCase
) : ViewModel() {

    /**
     * viewModelScope runs on the main dispatcher, so coroutines here can set value directly, and
     * each copy reads the latest state.
     */
    val uiState = MutableLiveData(ContractListUiState())

    init {
        uiState.value?.let { uiState.value = it.copy(isLoading = true) }
    }

    /**
     * Adds the message to the existing queue object in place and then republishes a copy that
     * refers to the same queue. A message already in the queue, or a missing state or queue,
     * leaves uiState untouched.
     */
    private fun handleStateMessage(stateMessage: StateMessage) {
        val updated = uiState.value?.dialogQueue?.let {
            if (!QueueItemFactory.containsDuplicate(stateMessage, it)) {
                stateMessage.message.markShown()
                it.add(stateMessage)
                uiState.value?.copy(dialogQueue = it)
            } else null
        }
        if (updated != null) {
            uiState.value = updated
        }
    }

    fun loadLoansAndSummary() {
        // Each branch copies uiState.value at the moment it writes, so whichever of the two
        // requests finishes second keeps the other's field instead of overwriting it.
        val deferred1 = viewModelScope.launch {
            when (val result = loanRepository.getLoans()) {
                is ApiResult.Success -> {
                    uiState.value = uiState.value?.copy(loans = result.data as LoanSearchResponse)
                }

                is ApiResult.Error -> {
                    handleStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }

                is ApiResult.Exception -> {
                    handleStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }
            }
        }

        val deferred2 = viewModelScope.launch {
            when (val result = loanRepository.getLoanSummary()) {
                is ApiResult.Success -> {
                    uiState.value =
                        uiState.value?.copy(loanSummary = result.data as LoanSearchResponse)
                }

                is ApiResult.Error -> {
                    handleStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }

                is ApiResult.Exception -> {
                    handleStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }
            }
        }

        // joinAll returns once both jobs have finished, with data or with a queued error, so the
        // loading flag is cleared in either case.
        viewModelScope.launch {
            uiState.value = uiState.value?.copy(isLoading = true)
            joinAll(deferred2, deferred1)
            uiState.value = uiState.value?.copy(isLoading = false)
        }
    }

    fun downloadLoanPdf(trackingCode: String, role: String, context: Context) {
        // Resetting first drops old dialogs and any earlier signedPdf, so messages from this
        // download start from an empty queue.
        clearDialogQueue()
        loadCustomerLoanUseCase(trackingCode).onStart {
        }.onEach { result ->
            when (result) {
                is ApiResult.Success -> {
                    val pdf = (result.data as GetFileLoanResponse).signedPdf
                    uiState.value = uiState.value?.copy(signedPdf = pdf)
                    // The tracking code is used as the file name, so downloading the same contract
                    // again reuses that name.
                    savePdfFile(context, pdf, trackingCode)
                }

                is ApiResult.Error -> {
                    handleStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }

                is ApiResult.Exception -> {
                    handleStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }
            }
        }.launchIn(viewModelScope)
    }

    suspend fun savePdfFile(context: Context, base64: String, filename: String) {
        PdfFileSaver.save(context, base64, filename)
    }

    fun handleAction(action: ContractListAction, context: Context) {
        when (action) {
            is ContractListAction.GetLoanList -> loadLoansAndSummary()
            is ContractListAction.GetLoanPdfFile -> downloadLoanPdf(
                action.trackingCode, action.role, context
            )
        }
    }

    fun clearDialogQueue() {
        // Without a current state there is nothing to copy, so the call does nothing.
        val state = uiState.value ?: return
        uiState.value = state.copy(
            isLoading = null,
            errorMessage = null,
            successMessage = null,
            signedPdf = null,
            dialogQueue = DialogQueue(ArrayList())
        )
    }
}
