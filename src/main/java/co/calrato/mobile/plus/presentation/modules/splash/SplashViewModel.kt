/*
 * Runs the splash screen's startup. loadAppInfo asks the repository for app info, then either
 * sends a warning or error effect, queues an error dialog, or starts the msau object and sends
 * navigation to auth. Screen state lives in uiState, whose dialog queue postStateMessage appends
 * to and removeHeadFromQueue pops. handleEvent is the screen's entry point.
 */
package co.calrato.mobile.plus.presentation.modules.splash

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.domain.auth.repository.AppInfoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.QueueItemFactory
import unnamed.SplashUiState
import unnamed.StateMessage
import unnamed.MsauProvider
import unnamed.awaitInitialize
import unnamed.createMsau

@HiltViewModel
class SplashViewModel @Inject constructor(private val repository: AppInfoRepository) :
    ViewModel() {

    private val debugTag = "AppDebug"

    /**
     * Holds the loading flag, failure flag, version info and dialog queue; each update assigns a
     * copy so observers are notified.
     */
    val uiState = MutableLiveData(SplashUiState())

    /**
     * A default Channel is rendezvous, so send suspends until the screen collects; receiveAsFlow
     * hands each effect to one collector.
     */
    private val effectChannel = Channel<SplashEffect>()
    val effects = effectChannel.receiveAsFlow()


    private fun postStateMessage(stateMessage: StateMessage) {
        // Does nothing while state is null; a message already queued is dropped and is marked
        // shown only when added.
        val currentState = uiState.value ?: return

        val tempQueue = currentState.dialogQueue
        if (QueueItemFactory.containsDuplicate(stateMessage, tempQueue)) {
            return
        }

        stateMessage.message.markShown()
        tempQueue.add(stateMessage)
        // The queue object itself is changed, so assigning the copy is what pushes the change to
        // observers.
        uiState.value = currentState.copy(dialogQueue = tempQueue)
    }

    private fun removeHeadFromQueue() {
        val currentState = uiState.value ?: return
        try {
            val tempQueue = currentState.dialogQueue
            tempQueue.remove()
            uiState.value = currentState.copy(dialogQueue = tempQueue)
        } catch (e: Exception) {
            Log.d(debugTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
        }
    }

    fun loadAppInfo(context: Context) {
        viewModelScope.launch {
            // Clearing hasFailed lets a retry drop the earlier failure; isLoading is reset after
            // every branch at the end.
            uiState.value = uiState.value?.copy(isLoading = true, hasFailed = false)
            when (val result = repository.getAppInfo()) {
                is ApiResult.Success -> {
                    val data = result.data
                    uiState.value = uiState.value?.copy(
                        latestVersion = data.latestVersion,
                        updateMessage = data.message
                    )

                    // "1.2.12" is the installed app version
                    if (data.isUpdateRequired && "1.2.12" != data.latestVersion) {
                        // Sent only when an update is required and latestVersion differs from that
                        // string; otherwise a non-blank message becomes an error effect, and only
                        // with neither does startup go on to initMsau.
                        effectChannel.send(
                            SplashEffect.ShowWarning(data.warningTitle, data.warningMessage)
                        )
                    } else if (!data.message.isBlank()) {
                        effectChannel.send(SplashEffect.ShowError(data.message))
                    } else {
                        initMsau(context)
                    }
                }

                is ApiResult.Error -> {
                    // Failures are queued as dialogs, not sent as effects; Dismiss or Retry later
                    // pops them.
                    uiState.value = uiState.value?.copy(hasFailed = true)
                    postStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }

                is ApiResult.Exception -> {
                    // Exception is handled the same way as Error.
                    uiState.value = uiState.value?.copy(hasFailed = true)
                    postStateMessage(QueueItemFactory.createErrorMessage(result.message))
                }
            }
            uiState.value = uiState.value?.copy(isLoading = false)
        }
    }

    suspend fun initMsau(context: Context) {
        // The context must be a FragmentActivity or the cast throws; null from createMsau or
        // awaitInitialize both end as null here.
        val msau = (context as FragmentActivity).createMsau()?.awaitInitialize(context)

        // Immediately check for failure/unready state
        if (msau == null) {
            uiState.value = uiState.value?.copy(isLoading = false, hasFailed = true)
            // Queues a fixed error dialog and skips navigation.
            postStateMessage(QueueItemFactory.createErrorMessage("\u062e\u0637\u0627 \u062f\u0631 \u0631\u0627\u0647\u200c\u0627\u0646\u062f\u0627\u0632\u06cc Elvatro"))
            return
        }

        uiState.value = uiState.value?.copy(isLoading = false, hasFailed = false)
        // Set before NavigateToAuth is sent, so it is already stored when that effect is
        // collected.
        MsauProvider.msau = msau
        effectChannel.send(SplashEffect.NavigateToAuth)
    }


    /**
     * Only Start and Retry use context.
     */
    fun handleEvent(event: SplashEvent, context: Context) {
        when (event) {
            SplashEvent.Start -> loadAppInfo(context)
            SplashEvent.Dismiss -> removeHeadFromQueue()
            SplashEvent.Retry -> {
                // Pops the queue head before loading again.
                removeHeadFromQueue()
                loadAppInfo(context)
            }
        }
    }

}
