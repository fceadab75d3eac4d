/*
 * Shared view model for the submission flow. It keeps the typed name and the two image paths as
 * Compose state beside the state managed by the reducer, and sends a request built from them to
 * the authorization repository. submit() marks loading, then collects the repository flow in
 * viewModelScope through SubmitResultCollector. That collector sends loading, message and
 * dismissal events back into this view model. Step changes and error dismissal go through the same
 * reducer.
 */
package co.calrato.fannar.presentation.feature.submitsign

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import co.calrato.designsystem.utils.UiText
import co.calrato.fannar.core.domain.repository.AuthorizationRepository
import co.calrato.fannar.presentation.base.BaseViewModel2
import co.calrato.fannar.presentation.feature.submitsign.SubmissionReducer.SubmissionEffect
import co.calrato.fannar.presentation.feature.submitsign.SubmissionReducer.SubmissionEvent
import co.calrato.fannar.presentation.feature.submitsign.SubmissionReducer.SubmissionState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import unnamed.AuthorizationRequest
import unnamed.MessageType
import unnamed.StepType
import java.io.File
import javax.inject.Inject

@HiltViewModel
class SubmissionSharedViewModel @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
) : BaseViewModel2<SubmissionState, SubmissionEvent, SubmissionEffect>(
    initialState = SubmissionState.defaultState,
    reducer = SubmissionReducer(),
) {

    // shared ui state
    var name by mutableStateOf("")
        private set
    fun onNameChange(newValue: String) { name = newValue }

    var firstImagePath by mutableStateOf("")
        private set
    fun onFirstImagePathChange(newValue: String) {firstImagePath = newValue }

    var secondImagePath by mutableStateOf("")
        private set
    fun onSecondImagePathChange(newValue: String) { secondImagePath = newValue }


    /**
     * Uses dispatchWithEffect because ShowMessage is the only event whose reduction can produce an
     * effect.
     */
    fun showMessage(uiText: UiText, snackType: MessageType) {
        dispatchWithEffect(SubmissionEvent.ShowMessage(uiText, snackType))
    }


    /**
     * Recomputed only when firstImagePath changes, because whether a file exists is not observable
     * state. An empty path gives false.
     */
    val hasFirstImage by derivedStateOf {
        File(firstImagePath).exists()
    }

    val hasSecondImage by derivedStateOf {
        File(secondImagePath).exists()
    }

    fun updateStep(newStep: StepType) {
        dispatch(SubmissionEvent.UpdateStep(newStep))
    }



    fun submit() {
        dispatch(SubmissionEvent.UpdateIsLoading(true))

        // Takes the current name and paths at call time. Edits made after this point do not change
        // a request that has already been built.
        val request = AuthorizationRequest(
            name,
            File(firstImagePath),
            File(secondImagePath),
        )

        viewModelScope.launch {
            // The collector receives this view model so it can report each result back through
            // dispatch, showMessage and dismissError.
            authorizationRepository.authorize(request).collect(SubmitResultCollector(this@SubmissionSharedViewModel))
        }
    }

    fun dismissError() {
        dispatch(SubmissionEvent.DismissError)
    }
}
