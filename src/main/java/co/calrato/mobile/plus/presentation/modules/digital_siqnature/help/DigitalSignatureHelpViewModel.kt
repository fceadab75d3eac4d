/*
 * Backs the digital signature help screen. Menu events start repository calls in viewModelScope.
 * Failures become deduplicated error messages in the state's dialog queue, and successes become
 * one-off effects sent through a channel for the screen to collect. Each request sets isLoading
 * before awaiting the repository and clears it afterwards, so the flag covers the call and the
 * delivery of any effect.
 */
package co.calrato.mobile.plus.presentation.modules.digital_siqnature.help

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.domain.auth.repository.AuthenticationRepository
import co.calrato.userinfo.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.DigitalSignatureHelpState
import unnamed.ApiResult
import unnamed.StateMessage
import unnamed.QueueItemFactory.createErrorMessage
import unnamed.QueueItemFactory.containsDuplicate

@HiltViewModel
class DigitalSignatureHelpViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authRepository: AuthenticationRepository
) : ViewModel() {
    private val logTag = "AppDebug"
    private val ssoKey = "sso_41"

    /**
     * Single source of screen state. Each update copies the current value, and a null value turns
     * every update below into a no-op.
     */
    val state = MutableLiveData(DigitalSignatureHelpState())

    fun requestSignatureStatus() {
        viewModelScope.launch {
            state.value = state.value?.copy(
                isLoading = true
            )
            val result = authRepository.logout()
            when (result) {
                is ApiResult.Error -> {
                    enqueueStateMessage(createErrorMessage(result.message))
                }

                is ApiResult.Exception -> {
                    enqueueStateMessage(createErrorMessage(result.message))
                }

                is ApiResult.Success -> {
                    val status = result.data
                    // Only an explicit true closes the screen, while false or null ask for payment
                    // with each missing figure sent as 0. For example, amount null,
                    // authenticationFee 500 and digitalSignatureFee null give ShowWagePayment(0,
                    // 500, 0).
                    if (status.hasVerifiedPayment == true)
                        effectChannel.send(DigitalSignatureEffect.CloseScreen)
                    else
                        effectChannel.send(
                            DigitalSignatureEffect.ShowWagePayment(
                                status.amount ?: 0,
                                status.authenticationFee ?: 0,
                                status.digitalSignatureFee ?: 0
                            )
                        )
                }
            }
            // Runs only after send returns. The default rendezvous channel waits there for a
            // collector to take the effect, so loading stays true until then.
            state.value = state.value?.copy(
                isLoading = false
            )
        }
    }

    /**
     * Rendezvous channel exposed as a flow, so each effect is handed to one collector once and is
     * not replayed on resubscription the way a LiveData value would be.
     */
    private val effectChannel = Channel<DigitalSignatureEffect>()
    val effects = effectChannel.receiveAsFlow()

    fun requestHelpContent() {
        viewModelScope.launch {
            state.value = state.value?.copy(
                isLoading = true
            )
            // On success the session's url is sent as an OpenUrl effect, and both failure kinds
            // take the same message path as in requestSignatureStatus.
            val result = authRepository.getSession()
            when (result) {
                is ApiResult.Error -> {
                    enqueueStateMessage(createErrorMessage(result.message))
                }

                is ApiResult.Exception -> {
                    enqueueStateMessage(createErrorMessage(result.message))
                }

                is ApiResult.Success -> {
                    effectChannel.send(
                        DigitalSignatureEffect.OpenUrl(
                            url = result.data.url
                        )
                    )
                }
            }
            state.value = state.value?.copy(
                isLoading = false
            )
        }
    }

    /**
     * HelpOptionOne and HelpOptionTwo are accepted with no action. HelpOptionFour dismisses the
     * current dialog by dropping the queue head.
     */
    fun onEvent(event: HelpDestination) {
        when (event) {
            HelpDestination.HelpOptionOne.INSTANCE -> {

            }

            HelpDestination.HelpOptionTwo.INSTANCE -> {

            }

            HelpDestination.HelpOptionThree.INSTANCE -> {
                requestSignatureStatus()
            }

            HelpDestination.HelpOptionFour.INSTANCE -> {
                removeHeadFromQueue()
            }

            is HelpDestination.PaymentDestination -> {
                requestHelpContent()
            }
        }
    }

    private fun enqueueStateMessage(stateMessage: StateMessage) {
        state.value?.let { oldState ->
            val queue = oldState.queue
            // A message that containsDuplicate matches against the queue is dropped without being
            // marked. Otherwise markShown runs before the add.
            if (!containsDuplicate(stateMessage, queue)) {
                stateMessage.message.markShown()
                queue.add(stateMessage)
                state.value = oldState.copy(queue = queue)
            }
        }
    }

    /**
     * Drops the dialog at the head of the queue. Reassigning the copy republishes the same queue,
     * now one item shorter.
     */
    private fun removeHeadFromQueue() {
        state.value?.let { oldState ->
            try {
                val queue = oldState.queue
                queue.remove() // can throw exception if empty
                state.value =
                    oldState.copy(
                        queue = queue
                    )
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

}
