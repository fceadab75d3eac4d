/*
 * Runs a screen that lists promissory note drafts, keeping all screen state in one
 * DraftListUiState held in a LiveData and replacing it with copies as work progresses. UI actions
 * come in through onEvent, which routes them to loading the drafts, cancelling a draft,
 * publish-finalizing a document, or trimming the dialog queue. Each call to a use case or the
 * repository returns an ApiResult. Error and Exception results become StateMessage dialogs
 * appended to the queue in the state, and the UI dismisses them by sending RemoveHeadFromQueue.
 * Every change reads the current state and writes back a copy, so fields not named in copy keep
 * their earlier values.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishFinalizeResponse
import co.calrato.mobile.plus.domain.models.promissory_note.PromissoryDraft
import co.calrato.repository.PromissoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.CancelPromissoryUseCase
import unnamed.DialogStyle
import unnamed.DraftListUiState
import unnamed.DraftResponse
import unnamed.ApiResult
import unnamed.LoadDraftUseCase
import unnamed.MessageLevel
import unnamed.PublishFinalizeRequest
import unnamed.QueueItemFactory
import unnamed.StateMessage
import unnamed.UiMessage

@HiltViewModel
class PromissoryDraftListViewModel @Inject constructor(
    private val loadDraftUseCase:LoadDraftUseCase,
    private val cancelPromissoryUseCase: CancelPromissoryUseCase,
    private val promissoryRepository: PromissoryRepository,
    ) : ViewModel() {

    /**
     * Starts from DraftListUiState defaults. Each writer below reads value, builds a copy and
     * assigns it, and the assignment is what observers receive.
     */
    val uiState = MutableLiveData(DraftListUiState())

    /**
     * Runs once when the ViewModel is built, so isInitialized is already true before any action is
     * handled.
     */
    init {
        uiState.value?.let { currentState ->
            uiState.value = (currentState.copy(isInitialized = true))
        }
    }

    /**
     * Drops the message when QueueItemFactory.containsDuplicate finds it already in the queue, so
     * repeated failures don't stack identical dialogs. Otherwise the queue object is changed in
     * place, and the state is then reassigned so observers are notified.
     */
    private fun showStateMessage(stateMessage: StateMessage) {
        uiState.value?.let { currentState ->
            val dialogQueue = currentState.dialogQueue
            if (QueueItemFactory.containsDuplicate(stateMessage,dialogQueue)) {
                return
            }
            stateMessage.message.markShown() // Mark the dialog as shown before adding it to the queue
            dialogQueue.add(stateMessage)
            uiState.value = ((currentState.copy(dialogQueue = dialogQueue)))
        }
    }

    /**
     * The UI sends this after showing the head dialog. If remove fails, for example on an empty
     * queue, the catch only logs and the state is left unassigned.
     */
    private fun removeHeadFromQueue() {
        uiState.value?.let { currentState ->
            try {
                val queue = currentState.dialogQueue
                queue.remove()
                uiState.value = (currentState.copy(dialogQueue = queue))
            } catch (e: Exception) {
                Log.d(
                    "TAG",
                    "removeHeadFromQueue: Nothing to remove from DialogQueue",
                )
            }
        }
    }

    /**
     * Copies the ids, the unsigned PDF, the amounts, the status and ipgUrlInfo from
     * promissoryNoteInfo, and rrn from the top-level response. National code, phone, account,
     * address, both names and the due date are set to empty strings, so screens reading them from
     * this draft get "".
     */
    fun toPromissoryDraft(draftResponse: DraftResponse): PromissoryDraft {
        return PromissoryDraft(
            id = draftResponse.promissoryNoteInfo.id,
            requestId = draftResponse.promissoryNoteInfo.requestId,
            promissoryId = draftResponse.promissoryNoteInfo.promissoryId,
            unSignedPdf = draftResponse.promissoryNoteInfo.unsignedPdf,
            amount = draftResponse.promissoryNoteInfo.baseAmount,
            taxAmount = draftResponse.promissoryNoteInfo.tax,
            totalAmount = draftResponse.promissoryNoteInfo.totalAmount,
            ipgUrlInfo = draftResponse.ipgUrlInfo,
            promissoryState = draftResponse.promissoryNoteInfo.status,
            nationalCode = "",
            phoneNumber = "",
            issuerFullName = "",
            accountNumber = "",
            address = "",
            recipientFullName = "",
            dueDate = "",
            rrn = draftResponse.rrn
        )

    }



    /**
     * Sets isLoading, suspends on the cancel use case, turns the result into a dialog and then
     * clears isLoading. Runs in viewModelScope, so it is dropped if the ViewModel is cleared.
     */
    fun cancelDraftList() {
        viewModelScope.launch {
            uiState.value?.let { currentState ->
                uiState.value = (currentState.copy( isLoading = true))
            }

                // Error and Exception are handled the same way: an error-level dialog carrying the
                // result's message.
                when (val result = cancelPromissoryUseCase()) {
                    is ApiResult.Error -> {
                        showStateMessage(
                            stateMessage = StateMessage(
                                UiMessage(result.message, DialogStyle.Default(), MessageLevel.Error())
                            )
                        )
                    }

                    is ApiResult.Exception -> {
                        showStateMessage(
                            stateMessage = StateMessage(
                                UiMessage(result.message, DialogStyle.Default(), MessageLevel.Error())
                            )
                        )
                    }

                    is ApiResult.Success -> {
                        // loadDraftList starts its own collection and returns at once, so the
                        // reload's loading and list updates happen in that separate coroutine, not
                        // in step with this one.
                        loadDraftList()
                        uiState.value?.let { currentState ->
                            uiState.value = (currentState.copy( isSuccess=result.data.isCanceled))
                        }
                        // A Success can still report isCanceled = false. isSuccess mirrors that
                        // flag, and the false case is shown as an error-level dialog rather than a
                        // success one.
                        if (result.data.isCanceled){
                            showStateMessage(
                                stateMessage = StateMessage(
                                UiMessage("لغو سفته انجام شد", DialogStyle.Default(), MessageLevel.Success())
                            )
                            )
                        }else{
                            showStateMessage(
                                stateMessage = StateMessage(
                                UiMessage(" متاسفانه عملیات لغو انجام نشد", DialogStyle.Default(), MessageLevel.Error())
                            )
                            )
                        }

                    }
                }


            // Reached after whichever branch ran, so loading is cleared for failures as well as
            // successes.
            uiState.value?.let { currentState ->
                uiState.value = (currentState.copy( isLoading = false))
            }

        }
    }

    /**
     * Each call starts a new collection in viewModelScope, and nothing here cancels an earlier
     * one, so repeated GetDraftList events can run side by side. onStart sets isLoading before the
     * first emission. Every emission clears it before its branch runs.
     */
    fun loadDraftList() {
        loadDraftUseCase.loadDraft()
            .onStart {
                uiState.value?.let { currentState ->
                    uiState.value = (currentState.copy( isLoading = true))
                }
            }
            .onEach { historyResult ->
                uiState.value?.let { currentState ->
                    uiState.value = (currentState.copy( isLoading = false))
                }
                // On Error or Exception the list is emptied before the dialog is queued, so stale
                // drafts are not left on screen next to the failure message.
                when (historyResult) {
                    is ApiResult.Error -> {
                        val stateMessage = StateMessage(
                                UiMessage(historyResult.message, DialogStyle.Default(), MessageLevel.Error())
                            )
                        uiState.value?.let { currentState ->
                            uiState.value = (currentState.copy( promissoryDrafts = emptyList()))
                        }
                        showStateMessage(stateMessage)
                    }

                    is ApiResult.Exception -> {
                        val stateMessage = StateMessage(
                                UiMessage(historyResult.message, DialogStyle.Default(), MessageLevel.Error())
                            )
                        uiState.value?.let { currentState ->
                            uiState.value = (currentState.copy( promissoryDrafts = emptyList()))
                        }
                        showStateMessage(stateMessage)
                    }

                    is ApiResult.Success -> {
                        // A single DraftResponse becomes a one-element list that replaces any
                        // previous list. For example, one successful emission always yields
                        // promissoryDrafts.size == 1.
                        uiState.value?.let { currentState ->
                            uiState.value = (currentState.copy( promissoryDrafts = listOf(toPromissoryDraft(historyResult.data))))
                        }
                    }



                }
            }
            .launchIn(viewModelScope)

    }



    /**
     * Single entry point for UI actions. Each action shown calls exactly one method and passes the
     * fields it carries.
     */
    fun onEvent(event: DraftListAction) {
        when (event) {
            is DraftListAction.GetDraftList -> {
                loadDraftList()
            }

            is DraftListAction.CancelDraftList -> {
                cancelDraftList()
            }

            is DraftListAction.PublishFinalize -> {
                publishFinalize(event.documentId, event.rrn)
            }

            is DraftListAction.RemoveHeadFromQueue -> {
                removeHeadFromQueue()
            }
        }
    }

    /**
     * Wraps documentId and rrn in a PublishFinalizeRequest and suspends on the repository call,
     * with isLoading set before the call and cleared after it. The draft list is not reloaded
     * here.
     */
    fun publishFinalize(documentId: Long, rrn: Long) {
        viewModelScope.launch {
            uiState.value?.let { currentState ->
                uiState.value = (currentState.copy( isLoading = true))
            }

            // Error and Failure both build their dialog through
            // QueueItemFactory.createErrorMessage instead of an inline DialogInfo.
            when (val historyResult = promissoryRepository.publishFinalize(
                publishFinalizeRequest = PublishFinalizeRequest(
                    id = documentId,
                    rrn = rrn
                )
            )) {
                is ApiResult.Error -> {
                    showStateMessage(
                        stateMessage = QueueItemFactory.createErrorMessage(historyResult.message)
                    )

                }

                is ApiResult.Exception -> {
                    showStateMessage(
                        stateMessage = QueueItemFactory.createErrorMessage(historyResult.message)
                    )
                }

                is ApiResult.Success -> {
                    // Only promissoryId and multiSignedPdf are taken from the result, placed in a
                    // new PromissoryNotePublishFinalizeResponse that replaces the previous one in
                    // the state.
                    uiState.value?.let { currentState ->
                        uiState.value = (
                                currentState.copy(publishFinalizeResponse =
                                    PromissoryNotePublishFinalizeResponse(
                                    promissoryId = historyResult.data.promissoryId,
                                    multiSignedPdf = historyResult.data.multiSignedPdf
                                )
                                )
                                )
                    }
                }

            }
            // Runs after every branch, so the loading flag is reset for failures and success
            // alike.
            uiState.value?.let { currentState ->
                uiState.value = (currentState.copy( isLoading = false))
            }
        }
    }


}
