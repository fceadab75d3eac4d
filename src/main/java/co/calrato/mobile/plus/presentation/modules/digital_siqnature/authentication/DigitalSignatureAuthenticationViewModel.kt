/*
 * Holds the authentication screen's dialog queue in LiveData and drops its head message when the
 * SecondStep destination arrives, while FirstStep triggers nothing. The queue sits inside a
 * DigitalSignatureState whose other three fields start null and are carried over unchanged.
 */
package co.calrato.mobile.plus.presentation.modules.digital_siqnature.authentication

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.DialogQueue
import unnamed.DigitalSignatureState
import unnamed.StateMessage

@HiltViewModel
class DigitalSignatureAuthenticationViewModel @Inject constructor() : ViewModel() {
    private val logTag = "AppDebug"

    val dialogQueue = MutableLiveData(DigitalSignatureState(null, null, null, DialogQueue<StateMessage>(ArrayList())))

    fun onEvent(event: AuthenticationDestination) {
        when (event) {
            is AuthenticationDestination.FirstStep -> {

            }

            is AuthenticationDestination.SecondStep -> {
                removeHeadFromQueue()
            }
        }
    }

    private fun removeHeadFromQueue() {
        dialogQueue.value?.let { oldState ->
            try {
                val queue = oldState.queue
                queue.remove()
                // The queue is changed in place, so the copy carries the same queue object.
                // Assigning value is what notifies observers. An exception from remove skips this
                // assignment and is only logged.
                dialogQueue.value = oldState.copy(oldState.isLoading, oldState.userInfo, oldState.isCustomerInfoSaved, queue)
            } catch (e: Exception) {
                Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

}
