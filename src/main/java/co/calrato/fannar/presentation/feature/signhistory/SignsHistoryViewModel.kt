/*
 * Fetches a fixed certificate history request and maps each returned item to a SignItem with a
 * boolean validity and a date-only expiry. The reducer then stores that list. Nothing here starts
 * the load, so the screen must call loadSigns. The status-to-validity rule is duplicated from the
 * detail view model, so the two should change together.
 */
package co.calrato.fannar.presentation.feature.signhistory

import androidx.lifecycle.viewModelScope
import co.calrato.designsystem.utils.UiText
import co.calrato.fannar.presentation.base.BaseViewModel2
import co.calrato.fannar.presentation.feature.signhistory.SignsHistoryScreenReducer.SignHistoryEffect
import co.calrato.fannar.presentation.feature.signhistory.SignsHistoryScreenReducer.SignHistoryEvent
import co.calrato.fannar.presentation.feature.signhistory.SignsHistoryScreenReducer.SignHistoryState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.CertificateHistoryList
import unnamed.CertificateStatus
import unnamed.GetCertsHistoryUseCase
import unnamed.ApiResult
import unnamed.MessageType
import unnamed.HistoryRequest
import unnamed.SignItem
import unnamed.SnackbarEvents

@HiltViewModel
class SignsHistoryViewModel @Inject constructor(
    private val getCertsHistoryUseCase: GetCertsHistoryUseCase
) : BaseViewModel2<SignHistoryState,
        SignHistoryEvent,
        SignHistoryEffect>(SignHistoryState.initialState, SignsHistoryScreenReducer()) {


    fun loadSigns() {
        // The request arguments are fixed, so every call asks for the same history request and the
        // dispatched list replaces the previous one.
        getCertsHistoryUseCase(HistoryRequest(0, 10))
            .onStart {
                dispatch(SignHistoryEvent.UpdateLoading(true))
            }
            .onEach { result ->
                dispatch(SignHistoryEvent.UpdateLoading(false))

                // Both failure branches only show the message as a FAIL snackbar and leave any
                // previously loaded signs in place.
                when (result) {
                    is ApiResult.Exception<CertificateHistoryList> -> {
                        SnackbarEvents.show(
                            message = UiText.DynamicString(result.message),
                            type = MessageType.FAIL
                        )
                    }

                    is ApiResult.Error<CertificateHistoryList> -> {

                        SnackbarEvents.show(
                            message = UiText.DynamicString(result.message),
                            type = MessageType.FAIL
                        )
                    }

                    is ApiResult.Success<CertificateHistoryList> -> {
                        // For example, an item with status REVOKED and expiry "A B" becomes a
                        // SignItem with isValid false and expiryDate "A".
                        dispatch(SignHistoryEvent.UpdateSigns(result.data.items.map {
                            SignItem(
                                id = it.id,
                                name = it.name,
                                isValid = it.status.isValid(),
                                expiryDate = it.expiry.extractDate()
                            )
                        }))
                    }
                }

            }
            .launchIn(viewModelScope)
    }

    // Expects "date time" and keeps only the date part
    private fun String.extractDate(): String {
        // Destructuring needs at least two parts: a string without a space makes component2 throw
        // IndexOutOfBoundsException, and any parts after the second are dropped.
        val (date, time) = this.split(" ")
        return "$date"
    }

    /**
     * Same mapping as in the detail view model: only VALID counts as valid.
     */
    private fun CertificateStatus.isValid(): Boolean = when (this) {
        CertificateStatus.VALID -> true
        CertificateStatus.INVALID -> false
        CertificateStatus.REVOKED -> false
    }


}
