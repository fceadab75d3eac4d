/*
 * Holds the select-amount screen state and turns screen actions into state changes and one-time
 * navigation effects. Actions enter through handleEvent: message actions push onto or pop from the
 * message queue held inside the LiveData state, and a publish action collects the publish use case
 * flow in viewModelScope. That flow sets isLoading, queues an error message on failure, and on
 * success stores the mapped response in state and sends a navigation effect through a conflated
 * channel exposed as effects. The validation methods write error text into state, with null
 * meaning no error.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

import unnamed.ApiResult
import unnamed.ContractResult
import unnamed.DialogStyle
import unnamed.FormValidator
import unnamed.MessageLevel
import unnamed.PublishRequest
import unnamed.PublishResult
import unnamed.PublishFlowUseCase
import unnamed.SelectAmountState
import unnamed.StateMessage
import unnamed.UiMessage
import unnamed.UiResult
import unnamed.QueueItemFactory.containsDuplicate

@HiltViewModel
class SelectAmountViewModel @Inject constructor(
    private val validationManager: FormValidator,
    private val publishPromissoryUseCase: PublishFlowUseCase,
) : ViewModel() {

    private val logTag = "AppDebug"

    /**
     * Seeded with a default state, so the null-safe updates below have a value to copy from.
     */
    val state = MutableLiveData<SelectAmountState>(SelectAmountState())

    /**
     * Adds a message only when containsDuplicate finds no equal entry, and marks it shown before
     * queuing it. The queue is changed in place and the copy shares it, so it is the new state
     * object that makes LiveData notify observers.
     */
    private fun enqueueStateMessage(stateMessage: StateMessage) {
        state.value?.let {
            val queue = it.queue
            if (!containsDuplicate(stateMessage, queue)) {
                stateMessage.message.markShown()
                queue.add(stateMessage)
                state.value = it.copy(queue = queue)
            }
        }
    }
    
    /**
     * Maps the use case output to the response model kept in state: tax becomes taxAmount and
     * unsignedPdf becomes unSignedPdf.
     */
    private fun PublishResult.toPublishResponse(): PromissoryNotePublishResponse {
        return PromissoryNotePublishResponse(
            requestId = requestId,
            promissoryId = promissoryId,
            unSignedPdf = unsignedPdf,
            taxAmount = tax
        )
    }

    /**
     * Single entry point for screen actions. Ignore changes nothing.
     */
    fun handleEvent(event: SelectAmountAction) {
        when (event) {
            is SelectAmountAction.RemoveHead -> {
                removeHeadFromQueue()
            }

            is SelectAmountAction.Ignore -> {}

            is SelectAmountAction.ShowMessage -> {
                enqueueStateMessage(
                    stateMessage = StateMessage(
                        message = event.message
                    )
                )
            }

            is SelectAmountAction.Publish -> {
                // Each Publish action starts a new flow collection, and any earlier collection
                // keeps running.
                event.publishRequest.publish()
            }
        }
    }

    /**
     * Drops the head message and republishes the state. If remove throws, for example on an empty
     * queue, the exception is only logged and the state stays as it was.
     */
    private fun removeHeadFromQueue() {
        state.value?.let {
            try {
                val queue = it.queue
                queue.remove()
                state.value = it.copy(queue = queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    // Channel for One-Time Events to be sent from ViewModel to Activity/Fragment
    private val effectChannel = Channel<SelectAmountEffect>(Channel.CONFLATED)
    /**
     * CONFLATED keeps only the newest unsent effect, so send never suspends. receiveAsFlow hands
     * each effect to a single collector, and a consumed effect is not replayed.
     */
    val effects = effectChannel.receiveAsFlow()

    /**
     * True when validation returned no result, which validateAmount treats as a valid amount.
     */
    fun isResultNull(result: ContractResult?): Boolean {
        return result === null
    }

    /**
     * Declared inside the view model so it can reach state and the channel. Collection runs in
     * viewModelScope and stops when the view model is cleared.
     */
    fun PublishRequest.publish() {
        publishPromissoryUseCase.publish(this)
            .onStart {
                // onStart runs before the first emission, so loading shows as soon as collection
                // begins.
                state.value = state.value?.copy(isLoading = true)
            }
            .onEach {
                // Every emission clears loading, whatever its result type.
                state.value = state.value?.copy(
                    isLoading = false,
                )
                when (it) {
                    is ApiResult.Error -> {
                        enqueueStateMessage(
                            stateMessage = StateMessage(
                                message = UiMessage(it.message, DialogStyle.Default(), MessageLevel.Error())
                            )
                        )                    }
                    is ApiResult.Exception -> {
                        enqueueStateMessage(
                            stateMessage = StateMessage(
                                message = UiMessage(it.message, DialogStyle.Default(), MessageLevel.Error())
                            )
                        )                    }
                    is ApiResult.Success -> {
                        state.value = state.value?.copy(
                            promissoryNotePublishResponse = UiResult.success(it.data.toPublishResponse())
                        )

                        // Sent after the response is stored in state. The result's id becomes
                        // publishedId, and url becomes ipgUrl.
                        effectChannel.send(
                            SelectAmountEffect.NavigateToReviewFragment(
                                taxAmount = it.data.tax,
                                requestId = it.data.requestId,
                                publishedId = it.data.id,
                                ipgUrl = it.data.url,
                                baseAmount = it.data.baseAmount,
                                totalAmount = it.data.totalAmount,
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * A null result means the amount passed, so amountError is cleared. Otherwise the result's
     * errorMessage is stored, and that message may itself be null.
     */
    fun validateAmount(amount: String) {
        val amountResult = validationManager.validateAmount(amount)
        if (isResultNull(amountResult)) {
            state.value = state.value?.copy(
                amountError = null
            )
        } else {
            state.value = state.value?.copy(
                amountError = amountResult?.errorMessage
            )
        }
    }

    fun validateLocation(location: String) {
        // Blank means empty or whitespace only. For example, three spaces set the fixed
        // locationError text, and any other input clears the error.
        if (!location.isBlank()) {
            state.value = state.value?.copy(
                locationError = null
            )
        } else {
            state.value = state.value?.copy(
                locationError = "محل اقامت نمی تواند خالی باشد. لطفا از طریق دکمه سمت چپ آن را پر کنید"
            )
        }
    }
}
