/*
 * Holds main-screen state and one-shot effects. A LiveData of UiState carries the dialog queue.
 * Effects requested by the UI go into a coroutine channel, and a collector started in init reposts
 * them to a LiveData. Only MainOptionTwo changes state, by dropping the head of the dialog queue.
 * submitUuid forwards a UUID to the user repository, and all coroutines stop when viewModelScope
 * is cleared.
 */
package co.calrato.mobile.plus.presentation.modules.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.userinfo.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.UiState
import unnamed.UpdateAuthenticationRequest

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: UserRepository
) : ViewModel() {

    private val logTag = "AppDebug"

    val dialogQueue = MutableLiveData(UiState())

    /**
     * Created with no capacity argument, so each send suspends until the collector in init takes
     * the effect.
     */
    private val effectChannel = Channel<ElvatroEffect>()
    val postedEffects = MutableLiveData<ElvatroEffect>()
    val effects: LiveData<ElvatroEffect> = postedEffects



    init {
        handleEvent(MainDestination.MainOptionOne.INSTANCE)
        // Forwards every effect sent through the channel to the LiveData observers
        effectChannel.receiveAsFlow().onEach {
            // postValue hands the value to the main thread; if several effects arrive before it
            // runs, observers see only the last.
            postedEffects.postValue(it)
            Log.d("postAgain", it.toString())
        }.launchIn(viewModelScope)
    }


    fun handleEvent(event: MainDestination) {
        when (event) {
            is MainDestination.MainOptionOne -> {
            }

            is MainDestination.MainOptionTwo -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun removeHeadFromQueue() {
        dialogQueue.value?.let { jobDataState ->
            try {
                val queue = jobDataState.dialogQueue
                queue.remove()
                // Assigning value again is what notifies observers, since removing from the queue
                // alone does not. This is setValue, so it must run on the main thread.
                dialogQueue.value = jobDataState.copy(dialogQueue = queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun requestIssueCertificate() {
        viewModelScope.launch {

            effectChannel.send(ElvatroEffect.IssueCertificate)
        }
    }

    fun requestUuidUpdate() {
        viewModelScope.launch {

            effectChannel.send(ElvatroEffect.UpdateElvatroUUID)
        }
    }


    fun submitUuid(uuid: String) {
        Log.d("uuid", "submitting uuid")
        viewModelScope.launch {
            repository.updateAuthenticationUUID(UpdateAuthenticationRequest(uuid))
        }
    }


}
