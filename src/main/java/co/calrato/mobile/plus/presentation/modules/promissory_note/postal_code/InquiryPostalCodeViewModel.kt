/*
 * Runs a postal code lookup for the dialog fragment and publishes each change as a new copy of
 * UiState in stateLiveData. An Inquiry event validates the code and then, in viewModelScope, sets
 * loading and calls AddressRepository. On success it stores the address, on a failure it queues an
 * error message, and in both cases it clears loading. An InquiryIdle event removes the head of the
 * message queue after the fragment has shown it. The updates assign .value, which LiveData
 * requires on the main thread, the default dispatcher of viewModelScope.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.core.AddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.FormValidator
import unnamed.QueueItemFactory
import unnamed.StateMessage

@HiltViewModel
class InquiryPostalCodeViewModel @Inject constructor(
    private val validationManager: FormValidator,
    private val addressRepository: AddressRepository
) : ViewModel() {

    private val logTag = "AppDebug"

    /**
     * Starts with a default UiState so the ?.copy calls have something to copy; if it were set to
     * null, every update would be skipped.
     */
    val stateLiveData: MutableLiveData<UiState> = MutableLiveData(UiState())

    private fun submitInquiry(postalCode: String) {
        //Validation
        validationManager.validateNotEmpty(
            postalCode,
            "کد پستی"
        )?.let {
            showError(it.errorMessage)
            return
        }

        // Loading is set before the lookup and cleared after the when, whichever result comes
        // back; an earlier form error has been shown, and is not shown again.
        viewModelScope.launch {
            stateLiveData.value = stateLiveData.value?.copy(isLoading = true, isResultHandled = true)

            val result = addressRepository.getAddressByPostalCode(
                postalCode = postalCode
            )
            when (result) {
                is ApiResult.Error -> {
                    stateLiveData.value = stateLiveData.value?.copy(isError = true)
                    handleStateMessage(
                        QueueItemFactory.createErrorMessage(result.message)
                    )
                }

                is ApiResult.Success -> {
                    stateLiveData.value = stateLiveData.value?.copy(isError = false)
                    // Two separate assignments make two emissions; the second carries the address
                    // that makes the fragment save it and dismiss.
                    stateLiveData.value = stateLiveData.value?.copy(address = result.data.address)
                }

                is ApiResult.Exception -> {
                    stateLiveData.value = stateLiveData.value?.copy(isError = true)
                    handleStateMessage(
                        QueueItemFactory.createErrorMessage(result.message)
                    )
                }
            }

            stateLiveData.value = stateLiveData.value?.copy(isLoading = false)
        }
    }

    private fun removeHeadFromQueue() {
        stateLiveData.value?.let { state ->
            try {
                // The same queue object is changed in place and put into a new state, so observers
                // receive an emission.
                val queue = state.dialogQueue
                // If remove throws, the catch only logs and no new state is published.
                queue.remove()
                stateLiveData.value = state.copy(dialogQueue = queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun showError(errorMessage: String?) {
        stateLiveData.value?.let { state ->
            stateLiveData.value = state.copy(
                postalCodeResult = PostalCodeResultState.PostalCodeFound(
                    errorMessage
                ),
                isResultHandled = false
            )
        }
    }

    private fun handleStateMessage(stateMessage: StateMessage) {

        stateLiveData.value?.let { state ->
            val queue = state.dialogQueue

            // A duplicate returns early, so it is neither marked nor queued and no state is
            // emitted.
            if (
                QueueItemFactory.containsDuplicate(
                    stateMessage,
                    queue
                )
            ) {
                return
            }

            // markShown runs only for messages that passed the duplicate check, before they are
            // queued.
            stateMessage.message.markShown()

            queue.add(stateMessage)


            // Reassigning the value is what notifies observers; changing the queue alone would
            // not.
            stateLiveData.value = state.copy(dialogQueue = queue)
        }
    }

    fun onEvent(event: InquiryPostalCodeState) {
        when (event) {
            is InquiryPostalCodeState.Inquiry -> {
                submitInquiry(
                    postalCode = event.postalCode
                )
            }

            is InquiryPostalCodeState.InquiryIdle -> {
                // Reached from the fragment's StateMessageCallback once the current message has
                // been handled.
                removeHeadFromQueue()
            }
        }
    }
}
