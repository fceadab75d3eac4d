/*
 * Holds the profile screen's state in LiveData and changes it only through handleEvent.
 * ProfileOptionOne builds customer info from the session's user account, and ProfileOptionTwo
 * removes the head of the dialog queue. Each change writes a new copied state so observers get an
 * emission. Both handlers do nothing while state.value is null.
 */
package co.calrato.mobile.plus.presentation.modules.more.profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.calrato.mobile.plus.datasource.network.models.promissory_note.RealCustomerInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.DialogQueue
import unnamed.ProfileState
import unnamed.SessionManager

@HiltViewModel
class ProfileViewModel @Inject constructor() : ViewModel() {

    private val TAG: String = "AppDebug"

    /**
     * The four nulls are isLoading, realCustomerInfo, logoutState and fingerPrintState, in the
     * order the copy calls below use.
     */
    val state: MutableLiveData<ProfileState> = MutableLiveData(ProfileState(null, null, null, null, DialogQueue()))

    private fun loadCustomerInfo() {
        state.value = state.value?.let { currentState ->
            val firstName = SessionManager.instance.userAccount?.firstName
            val lastName = SessionManager.instance.userAccount?.lastName
            // Joins the names with one space: first "X" and last "Y" give "X Y".
            val fullName = "$firstName $lastName"

            // The fragment shows only the full name and national code from this object.
            val realCustomerInfo = RealCustomerInfo(
                "",
                SessionManager.instance.userAccount?.nationalCode,
                false,
                null,
                fullName,
                null,
                null,
                null,
                listOf()
            )
            // Keeps every other field and replaces only realCustomerInfo.
            currentState.copy(currentState.isLoading, realCustomerInfo, currentState.logoutState, currentState.fingerPrintState, currentState.queue)
        }
    }


    private fun removeHeadFromQueue() {
        state.value?.let { state ->
            try {
                val queue = state.queue
                queue.remove()
                // The same queue object, now shortened, goes into a fresh copy so LiveData emits
                // again and the fragment's observer runs with it.
                this.state.value = state.copy(state.isLoading, state.realCustomerInfo, state.logoutState, state.fingerPrintState, queue)
            } catch (e: Exception) {
                Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
            }
        }
    }

    fun handleEvent(event: ProfileDestination) {
        when (event) {
            is ProfileDestination.ProfileOptionOne -> loadCustomerInfo()
            is ProfileDestination.ProfileOptionTwo -> removeHeadFromQueue()
        }
    }
}
