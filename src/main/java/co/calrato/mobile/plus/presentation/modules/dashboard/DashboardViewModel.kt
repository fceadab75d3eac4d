/*
 * Holds dashboard state: on creation it fetches the current user and publishes the hasSanaCode
 * flag to isLoading. UI actions either copy the session user's names into uiState or pop the head
 * of the dialog queue held there. uiState is replaced with a copy on every change so observers are
 * notified, and fields other than the ones being set are carried over unchanged.
 */
package co.calrato.mobile.plus.presentation.modules.dashboard

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.domain.auth.repository.AuthenticationRepository
import co.calrato.userinfo.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.DashboardState
import unnamed.DialogQueue
import unnamed.SessionManager
import unnamed.StateMessage

@HiltViewModel
class DashboardViewModel @Inject constructor(
    authRepositoryImpl: AuthenticationRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    private val authRepository = authRepositoryImpl
    private val TAG = "AppDebug"
    /**
     * Initial state has six null fields, an empty dialog queue and empty first and last names.
     */
    val uiState = MutableLiveData<DashboardState?>(DashboardState(null, null, null, null, null, null, DialogQueue<StateMessage>(ArrayList()), "", ""))
    val isLoading = MutableLiveData(false)

    init {
            viewModelScope.launch {
                val response = userRepository.getCurrentUser()
                // Non-success results are ignored, leaving isLoading at false.
                if (response is ApiResult.Success) {
                    isLoading.postValue(response.data.hasSanaCode)
                }
            }
    }

    fun applySessionInfo(){
        uiState.value = uiState.value?.run {
            // Names fall back to empty strings when no account is stored in SessionManager; if
            // uiState is null it stays null.
            val firstName = SessionManager.instance.userAccount?.firstName ?: ""
            val lastName = SessionManager.instance.userAccount?.lastName ?: ""
            copy(isLoading, isTokenSucceed, ipgPaymentResponse, isCustomerInfoSaved, realCustomerInfo, isUserRegisteredToBank, queue, firstName, lastName)
        }
    }

    private fun removeHeadFromQueue(){
        val value = uiState.value ?: return
        // Same pattern as applySessionInfo: mutate the queue in place, then assign a copy; an
        // exception from remove is logged and the state left as is.
        try {
            val queue = value.queue
            queue.remove()
            // This is a way to "update" the underlying object so the ui-layer knows it changed
            // Otherwise it is not notified.
            uiState.setValue(
                value.copy(value.isLoading, value.isTokenSucceed, value.ipgPaymentResponse, value.isCustomerInfoSaved, value.realCustomerInfo, value.isUserRegisteredToBank, queue, value.name, value.family)
            )
        }catch (e: Exception){
            // Nothing to remove, DialogQueue is empty
            Log.d(TAG, "removeHeadFromQueue: Nothing to remove from DialogQueue")
        }
    }

    fun onEvent(event : DashboardAction){
        when(event){
            is DashboardAction.ContractListClick ->{

            }
            is DashboardAction.ContractSignatureClick -> {
                applySessionInfo()
            }
            is DashboardAction.ProfileClick ->{

            }
            is DashboardAction.PromissoryNoteClick ->{
                removeHeadFromQueue()
            }
        }
    }

    fun refreshCustomerInfo(){
        viewModelScope.launch {
            // The call's result is discarded; nothing in uiState changes here.
            authRepository.updateCustomerInfo()
        }
    }
}
