/*
 * Holds the home screen's certificate, dialog and sheet-visibility state as three independent
 * state flows that the UI collects read-only. loadCertificate runs a repository lookup in
 * viewModelScope, sets isLoading while the lookup runs, stores the returned flag on success and
 * raises a failure snackbar on either error outcome. The remaining methods only flip visibility
 * flags.
 */
package co.calrato.fannar.presentation.feature.home

import androidx.lifecycle.ViewModel
import unnamed.MessageType
import unnamed.SnackbarEvents
import unnamed.ApiResult
import androidx.lifecycle.viewModelScope
import co.calrato.designsystem.utils.UiText
import co.calrato.fannar.core.domain.repository.CertificateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FannarHomeViewModel @Inject constructor(
    private val repository: CertificateRepository,
) : ViewModel() {
    /**
     * The mutable flows stay private, and each is exposed below through asStateFlow so only this
     * class can write to them.
     */
    private val loadingState = MutableStateFlow(LoadingState(progress = false, visible = false))
    private val certificateState = MutableStateFlow(CertificateState(isLoading = false, hasCertificate = false))
    private val dialogState = MutableStateFlow(DialogState(hasCertificate = false, isVisible = false))

    val dialogStateFlow: StateFlow<DialogState> = dialogState.asStateFlow()

    val certificateStateFlow: StateFlow<CertificateState> = certificateState.asStateFlow()

    val loadingStateFlow: StateFlow<LoadingState> = loadingState.asStateFlow()


    fun loadCertificate() {
        viewModelScope.launch {
            // isLoading goes true before the suspend call so the UI can show progress, and every
            // branch below sets it back to false.
            certificateState.update { it.copy(isLoading = true) }
            when (val status = repository.getCertificateStatus()) {
                is ApiResult.Success -> {
                    // On success the returned data becomes hasCertificate. On either failure the
                    // previous hasCertificate value is kept.
                    certificateState.update { it.copy(hasCertificate = status.data, isLoading = false) }
                }

                is ApiResult.Exception -> {
                    certificateState.update { it.copy(isLoading = false) }
                    // Exception and Error are handled the same way: their message text is shown as
                    // a failure snackbar.
                    SnackbarEvents.show(UiText.DynamicString(status.message), type = MessageType.FAIL)
                }

                is ApiResult.Error -> {
                    certificateState.update { it.copy(isLoading = false) }
                    SnackbarEvents.show(UiText.DynamicString(status.message), type = MessageType.FAIL)
                }
            }
        }
    }

    fun dismissPaymentSheet() {
        loadingState.update { it.copy(visible = false) }
    }

    fun showPaymentSheet() {
        loadingState.update { it.copy(visible = true) }
    }

    fun hideDialog() {
        dialogState.update { it.copy(isVisible = false) }
    }

    fun showDialog() {
        dialogState.update { it.copy(isVisible = true) }
    }

}
