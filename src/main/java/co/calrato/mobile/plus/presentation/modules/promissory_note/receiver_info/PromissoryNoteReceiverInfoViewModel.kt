/*
 * Drives the promissory-note receiver form: it validates the entered fields into error slots of a
 * LiveData state and publishes the note through the repository. A publish event goes through
 * handleEvent to submitRequest, which raises isLoading, calls the repository, and then either
 * queues an error dialog or stores the result and sends a one-shot navigation effect. Dialogs wait
 * in the state's dialogQueue, and an idle event pops its head. Callers are expected to run
 * validateAll before checking hasNoErrors.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishResponse
import co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank.SelectAmountEffect
import co.calrato.repository.PromissoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.FormValidator
import unnamed.PromissoryNoteState
import unnamed.PublishRequest
import unnamed.PublishResult
import unnamed.QueueItemFactory
import unnamed.RecipientType
import unnamed.StateMessage
import unnamed.UiResult

@HiltViewModel
class PromissoryNoteReceiverInfoViewModel
@Inject
internal constructor(
    private val validationManager: FormValidator,
    private val promissoryRepository: PromissoryRepository
) : ViewModel() {


    private val logTag = "AppDebug"

    // A conflated channel keeps only the newest unread effect, and receiveAsFlow hands each effect
    // to a single collector once, so a navigation request is consumed rather than re-read from
    // state.
    private val effectChannel =
        Channel<SelectAmountEffect.NavigateToReviewFragment>(Channel.CONFLATED)
    val effects: Flow<SelectAmountEffect.NavigateToReviewFragment> = effectChannel.receiveAsFlow()
    val uiState: MutableLiveData<PromissoryNoteState> = MutableLiveData(PromissoryNoteState())
    private val dateError = "تاریخ سررسید نمی تواند خالی باشد"
    private val nameError = "نام گیرنده نمی تواند خالی باشد"
    /*
               APP LOGIC
     */



    private fun addToDialogQueue(stateMessage: StateMessage) {

        // Does nothing while uiState holds null. The message is marked shown before it is queued,
        // and a message already in the queue is dropped.
        uiState.value?.let { state ->
            // Add to queue if not already in queue
            if (!QueueItemFactory.containsDuplicate(stateMessage, state.dialogQueue)) {
                stateMessage.message.markShown()
                // The same queue object is changed in place, but copy builds a new state object,
                // so assigning it still notifies observers.
                val list = state.dialogQueue
                list.add(stateMessage)
                uiState.value = state.copy(dialogQueue = list)
            }
        }
    }

    // Pops the head of dialogQueue when an idle event arrives.
    private fun removeHeadFromQueue() {
        uiState.value?.let { state ->
            try {
                val queue = state.dialogQueue
                // If remove() throws, for example on an empty queue, the catch only logs it and
                // leaves uiState unchanged.
                queue.remove()
                uiState.value = state.copy(dialogQueue = queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    private fun PublishResult.toPublishResponse() =
        PromissoryNotePublishResponse(
            requestId,
            promissoryId,
            unsignedPdf,
            tax
        )


    // Reads only the errors stored by the last validation calls, so a field that was never
    // validated counts as valid. A null state also gives true.
    fun hasNoErrors(): Boolean {
        return uiState.value?.let { state ->
            state.mobileError == null && state.nationalCodeError == null && state.nameError == null && state.dateError == null
        } ?: true
    }

    fun handleEvent(event: ReceiverInfoState) {

        when (event) {
            is ReceiverInfoState.PublishPromissoryNote -> {
                with(event) {
                    submitRequest(
                        recipientNationalCode,
                        iban,
                        recipientPhone,
                        recipientFullname,
                        amount,

                        description,
                        dueDate,
                        paymentPlace
                    )
                }

            }

            is ReceiverInfoState.ReceiverInfoIdle -> {
                removeHeadFromQueue()
            }
        }

    }

    private fun submitRequest(
        recipientNationalCode: String,
        iban: String,
        phoneNumber: String,
        fullName: String,
        amount: Long,
        description: String,
        dueDate: Long?,
        paymentPlace: String
    ) {

        viewModelScope.launch {
            // Loading is set before the suspending publish call and cleared after the when block,
            // so both error branches and success end with isLoading false.
            uiState.value = uiState.value?.copy(isLoading = true)
            // The recipient type is always REAL for this screen, whatever the event carries.
            val publishRequest = PublishRequest(
                iban,
                recipientNationalCode,
                RecipientType.REAL,
                phoneNumber,
                fullName,
                paymentPlace,
                amount,
                dueDate,
                description,
                true,
                paymentPlace,
            )
            // Error and Exception are handled the same way: their message becomes an error dialog
            // in the queue.
            when (val result = promissoryRepository.publish(publishRequest)) {
                is ApiResult.Error -> {
                    addToDialogQueue(QueueItemFactory.createErrorMessage(result.message))
                }

                is ApiResult.Exception -> {
                    addToDialogQueue(QueueItemFactory.createErrorMessage(result.message))
                }

                is ApiResult.Success -> {

                    // The publish result is stored in state before the effect is sent, so it is
                    // already there when the navigation runs.
                    uiState.value = uiState.value?.copy(
                        publishResult = UiResult.success(result.data.toPublishResponse())
                    )
                    // With a CONFLATED channel this send does not suspend; an effect not yet
                    // collected is replaced by this one.
                    effectChannel.send(
                        SelectAmountEffect.NavigateToReviewFragment(
                            baseAmount = result.data.baseAmount,
                            requestId = result.data.requestId,
                            publishedId = result.data.id,
                            ipgUrl = result.data.url,
                            taxAmount = result.data.tax,
                            totalAmount = result.data.totalAmount
                        )
                    )
                }
            }

            uiState.value = uiState.value?.copy(isLoading = false)
        }

    }

    fun validateDate(date: String) {

        // Only emptiness is checked here, so a whitespace-only date clears the error.
        if (date.isEmpty()) {
            uiState.value = uiState.value?.copy(dateError = dateError)


        } else {
            uiState.value = uiState.value?.copy(dateError = null)

        }
    }

    fun validateAll(mobile: String, nationalCode: String, fullName: String, date: String) {
        // All four checks always run, so every field's error is refreshed together instead of
        // stopping at the first failure.
        validateDate(date)
        validateNationalCode(nationalCode)
        validateFullName(fullName)
        validateMobile(mobile)
    }

    fun validateFullName(fullName: String) {
        if (fullName.isEmpty()) {
            uiState.value = uiState.value?.copy(nameError = nameError)

        } else {
            uiState.value = uiState.value?.copy(nameError = null)

        }


    }

    fun validateMobile(mobile: String) {
        // The validator's null result for a valid number sets mobileError to null, which clears
        // any earlier error.
        uiState.value =
            uiState.value?.copy(mobileError = validationManager.validateMobileNumber(mobile)?.errorMessage)

    }

    fun validateNationalCode(nationalCode: String) {
        uiState.value =
            uiState.value?.copy(
                nationalCodeError = validationManager.validateNationalCode(
                    nationalCode
                )?.errorMessage
            )

    }


}
