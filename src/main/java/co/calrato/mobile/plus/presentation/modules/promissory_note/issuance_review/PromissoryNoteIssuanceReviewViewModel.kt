/*
 * Backs the review screen for an issued promissory note. On creation it looks up the note using
 * ids read from saved state and copies the answer into one `IssuanceReviewState`. On request it
 * cancels the note through a use case. Every result reaches the screen only through the `state`
 * LiveData, which is replaced with copies. Errors and outcomes are queued as dialog messages, and
 * the screen removes them one at a time by sending `DismissIssuance`. Both calls run in
 * `viewModelScope`, so their work stops when the ViewModel is cleared.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.mobile.plus.domain.models.promissory_note.GeneralTempPromissory
import co.calrato.repository.PromissoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.ApiResult
import unnamed.CancelPromissoryUseCase
import unnamed.DateFormatUtils
import unnamed.DialogStyle
import unnamed.InquiryRequest
import unnamed.InquiryResponse
import unnamed.IssuanceReviewState
import unnamed.MessageLevel
import unnamed.PromissoryInquiryUseCase
import unnamed.QueueItemFactory
import unnamed.SessionManager
import unnamed.StateMessage
import unnamed.UiMessage

@HiltViewModel
class PromissoryNoteIssuanceReviewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val inquiryPromissoryUseCase: PromissoryInquiryUseCase,
    private val cancelPromissoryUseCase: CancelPromissoryUseCase,
    private val promissoryRepository: PromissoryRepository
) : ViewModel(){

    private val logTag = "AppDebug"

    /**
     * If the id is missing, the inquiry is sent with an empty string instead of failing here.
     */
    private val requestId = savedStateHandle.get<String>("requestId") ?: ""
    /**
     * A missing id becomes -1L and is passed to the inquiry unchanged.
     */
    private val publishedId = savedStateHandle.get<Long>("publishedId") ?: -1L

    /**
     * The screen sees only this state, and each change assigns a new copy so observers are
     * notified.
     */
    val state = MutableLiveData(
        IssuanceReviewState()
    )

    init {
        // Runs once per ViewModel, so the note is fetched as soon as the screen's ViewModel is
        // created.
        observePromissory()
    }

    private fun enqueueStateMessage(stateMessage: StateMessage) {
        state.value?.let { state ->
            val queue = state.dialogQueue
            // A message already in the queue is skipped, so repeated failures do not stack
            // identical dialogs.
            if(!QueueItemFactory.containsDuplicate(stateMessage, queue)){
                stateMessage.message.markShown()
                queue.add(stateMessage)
                // The same queue object was changed in place, so assigning a copy is what tells
                // observers about the new head.
                this.state.value = state.copy(
                    dialogQueue = queue
                )
            }

        }
    }

    private fun removeHeadFromQueue() {
        // If `state` holds null, nothing is removed and nothing is logged.
        state.value?.let { state ->
            try {
                val queue = state.dialogQueue
                queue.remove() // can throw exception if empty
                this.state.value = state.copy(dialogQueue = queue)
            } catch (e: Exception) {
                // An empty queue is not treated as an error, so an extra dismiss does nothing.
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun onEvent(event: IssuanceReviewAction){
        when(event){
            is IssuanceReviewAction.CancelIssuance -> {
                cancelPromissory()
            }

            is IssuanceReviewAction.DismissIssuance -> {
                // Each dismiss removes only the head message, so queued dialogs appear one after
                // another.
                removeHeadFromQueue()
            }
        }
    }

    fun cancelPromissory(){
        viewModelScope.launch {

            // The loading flag stays set until the cancel result has been handled, including any
            // queued message.
            state.value = state.value?.copy(
                isLoading = true
            )

            // `Error` and `Exception` lead to the same error dialog, showing the message the
            // result carries.
            when(val result = cancelPromissoryUseCase()){
                is ApiResult.Error -> {
                    enqueueStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }
                is ApiResult.Exception -> {
                    enqueueStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }
                is ApiResult.Success -> {
                    // `isCancelled` copies the server's answer even when it is false, so a refused
                    // cancel clears the flag.
                    state.value = state.value?.copy(
                        isCancelled = result.data.isCanceled
                    )

                    if(result.data.isCanceled){
                        // A success message is queued only when the server reports the note as
                        // cancelled. Otherwise a fixed error message is queued.
                        enqueueStateMessage(QueueItemFactory.createSuccessMessage("لغو سفته انجام شد"))
                    }else{
                        enqueueStateMessage(QueueItemFactory.createErrorMessage("متاسفانه عملیات لغو انجام نشد"))
                    }
                }
            }

            // Runs after every branch, because no branch returns early.
            state.value = state.value?.copy(
                isLoading = false
            )

        }
    }

    /** The note in the form the screen and the shared flow keep it: a note with no recipient's code is the bank's ("C"). */
    private fun InquiryResponse.toTempPromissory() = GeneralTempPromissory(
        "", promissoryId, paymentPlace, amount.toString(), requestId, "", recipientNationalId,
        if (recipientNationalId.isEmpty()) "C" else "I", recipientPhone, recipientFullname,
        DateFormatUtils.isoToMillis(dueDate)?.let(DateFormatUtils::toPersianDate).orEmpty(), description,
        "", "", "", "", "", "", "", "", "", "", "", "",
    )

    /**
     * This is public, so each extra call starts another collection of the inquiry flow.
     */
    fun observePromissory(){
        inquiryPromissoryUseCase.inquire(InquiryRequest(
            promissoryPublishedId = publishedId,
            requestId = requestId
        ))
            .onStart {
                // Set as collection starts, then cleared by the first emitted result. The flag
                // does not track any later emissions.
                state.value = state.value?.copy(
                    isLoading = true
                )
            }
            .onEach { result ->

                state.value = state.value?.copy(
                    isLoading = false
                )

                // Failures only queue a dialog, so the fields from any earlier successful result
                // stay in `state`.
                when(result){
                    is ApiResult.Error -> {
                        enqueueStateMessage(StateMessage(UiMessage(result.message, DialogStyle.Default(), MessageLevel.Error())))
                    }
                    is ApiResult.Exception -> {
                        enqueueStateMessage(StateMessage(UiMessage(result.message, DialogStyle.Default(), MessageLevel.Error())))
                    }
                    is ApiResult.Success -> {
                        // The note as inquired, its payer (the issuer, the user) and the note kept for editing; the rest of
                        // the state is kept.
                        state.value = state.value?.copy(
                            iban = result.data.iban,
                            recipientNationalId = result.data.recipientNationalId,
                            recipientPhone = result.data.recipientPhone,
                            recipientFullname = result.data.recipientFullname,
                            amount = result.data.amount,
                            description = result.data.description,
                            payerName = SessionManager.instance.userInfo.fullName,
                            payerId = SessionManager.instance.userInfo.nationalCode,
                            generalTempPromissory = result.data.toTempPromissory(),
                        )
                    }
                }


            }
            .launchIn(viewModelScope)
    }

}
