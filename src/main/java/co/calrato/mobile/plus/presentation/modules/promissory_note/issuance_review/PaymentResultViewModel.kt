/*
 * finalizePromissory first asks the repository to cancel and takes the id it returns. It then
 * publishes a finalize request with that id and the OTP as rrn. The loading flag and the issued id
 * live in the uiState StateFlow, while one-time outcomes go through a channel exposed as effects.
 * The screen can answer those outcomes by calling markError, markForbidden or markCompleted to set
 * the matching flags.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.designsystem.utils.UiText
import co.calrato.repository.PromissoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import unnamed.ApiResult
import unnamed.PersianUtilsKt
import unnamed.SnackbarEvents
import unnamed.MessageType
import unnamed.PaymentUiState
import unnamed.PublishFinalizeRequest
import unnamed.StringResourceIds

@HiltViewModel
class PaymentResultViewModel @Inject constructor(
    private val promissoryRepository: PromissoryRepository
) : ViewModel() {
    private val tag = "AppDebug"
    /**
     * The default capacity is rendezvous, so each send suspends until a collector of effects
     * receives it, and receiveAsFlow hands each effect to only one collector.
     */
    private val channel = Channel<PaymentResultEffect>()
    val effects = channel.receiveAsFlow()

    val uiState = MutableStateFlow(PaymentUiState())

    /**
     * Returns the id from a successful cancel response. Error and Exception results log their
     * message, and every result other than Success gives -1.
     */
    private suspend fun cancelAndGetId (): Long = coroutineScope {
        when (val response = promissoryRepository.cancel()) {
            is ApiResult.Success -> {
                response.data.id
            }

            is ApiResult.Error -> {
                PersianUtilsKt.logError(response.message)
                -1L
            }

            is ApiResult.Exception -> {
                PersianUtilsKt.logError(response.message)
                -1L
            }

            else -> -1L
        }
    }

    fun finalizePromissory(
        otp: Long,
    ) {
        viewModelScope.launch {
            uiState.update { currentState ->
                currentState.copy(
                    isLoading = true
                )
            }

            // cancelAndGetId finishes before the request is built, so -1 is sent as the id
            // whenever cancellation does not succeed.
            val response = promissoryRepository.publishFinalize(
                publishFinalizeRequest = PublishFinalizeRequest(
                    id = cancelAndGetId(),
                    rrn = otp
                )
            )

            when (response) {
                is ApiResult.Error -> {
                    // An error code listed in promissoryIds, such as "promissory_13", sends
                    // FinalizeFailure with no snackbar. Any other code sends FinalizeForbidden and
                    // then shows the server message.
                    if (promissoryIds.contains(response.errorCode)) {
                        channel.send(PaymentResultEffect.FinalizeFailure)
                    } else {
                        channel.send(PaymentResultEffect.FinalizeForbidden)
                        SnackbarEvents.show(
                            message = UiText.DynamicString(response.message),
                            type = MessageType.FAIL
                        )
                    }
                }

                is ApiResult.Exception -> {
                    // An exception only shows a snackbar and sends no effect.
                    SnackbarEvents.show(
                        message = UiText.DynamicString(response.message),
                        type = MessageType.FAIL
                    )
                }

                is ApiResult.Success -> {
                    SnackbarEvents.show(
                        message = UiText.ResourceText(StringResourceIds.promissory_issued_successfuly),
                        type = MessageType.SUCCESS
                    )

                    uiState.update { currentState ->
                        currentState.copy(
                            promissoryId = response.data.promissoryId
                        )
                    }

                    channel.send(PaymentResultEffect.FinalizedSuccessfully(response.data.promissoryId))
                }
            }

            // Every branch reaches this line, but only after any channel send has been received,
            // because send suspends until the effect is collected.
            uiState.update { currentState ->
                currentState.copy(
                    isLoading = false
                )
            }
        }
    }

    /**
     * Leaves isCompleted unchanged, while the other two mark functions set it.
     */
    fun markError() {
        uiState.update { currentState ->
            currentState.copy(
                isError = true,
                isForbidden = false
            )
        }
    }

    fun markForbidden() {
        uiState.update { currentState ->
            currentState.copy(
                isError = false,
                isForbidden = true,
                isCompleted = false
            )
        }
    }

    fun markCompleted() {
        uiState.update { currentState ->
            currentState.copy(
                isError = false,
                isForbidden = false,
                isCompleted = true
            )
        }
    }

    /**
     * These error codes map to FinalizeFailure instead of FinalizeForbidden. The list is built
     * during construction, before finalizePromissory can be called.
     */
    val promissoryIds = listOf(
        "promissory_30",
        "promissory_13",
    )
}
