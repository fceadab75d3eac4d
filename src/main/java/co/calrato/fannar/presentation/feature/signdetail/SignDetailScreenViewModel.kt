/*
 * Loads one certificate's details for the id carried in the navigation route and lets the user
 * revoke that certificate. Both operations follow the same pattern: a loading flag is raised when
 * collection starts and cleared on each emission, and failures become a FAIL snackbar. On success,
 * loading dispatches rows plus a validity flag, while revoking shows a success snackbar and sends
 * a one-off effect. All state changes go through dispatch to the SignDetailScreenReducer handed to
 * the base class. Initial loading uses the full-screen flag, and revoking uses the separate
 * UpdateLoadingEvent flag.
 */
package co.calrato.fannar.presentation.feature.signdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.calrato.designsystem.utils.UiText
import co.calrato.fannar.presentation.base.BaseViewModel2
import co.calrato.fannar.presentation.feature.signdetail.SignDetailScreenReducer.SignDetailEffect
import co.calrato.fannar.presentation.feature.signdetail.SignDetailScreenReducer.SignDetailEvent
import co.calrato.fannar.presentation.feature.signdetail.SignDetailScreenReducer.SignDetailState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.CertificateDetails
import unnamed.CertificateStatus
import unnamed.GetHistoryDetailsUseCase
import unnamed.HistoryDetailsRequest
import unnamed.ApiResult
import unnamed.MessageType
import unnamed.RevokeCertificateUseCase
import unnamed.SignDetailRoute
import unnamed.StringRes
import unnamed.SnackbarEvents

@HiltViewModel
class SignDetailScreenViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getHistoryDetailsUseCase: GetHistoryDetailsUseCase,
    private val revokeCertificateUseCase: RevokeCertificateUseCase
) : BaseViewModel2<SignDetailScreenReducer.SignDetailState,
        SignDetailScreenReducer.SignDetailEvent,
        SignDetailScreenReducer.SignDetailEffect>(
    SignDetailState.initialState, SignDetailScreenReducer()
) {


    /**
     * Decoded from the saved navigation arguments when the view model is built; only its id is
     * used, as the key of the details request.
     */
    private val route = savedStateHandle.toRoute<SignDetailRoute>()

    /**
     * Collection is launched in viewModelScope, so it is cancelled with the view model rather than
     * awaited here.
     */
    override suspend fun onInitialize() {
        getHistoryDetailsUseCase(HistoryDetailsRequest(route.id))
            .onStart {
                // The full-screen flag is raised before the first request result, and the first
                // line of onEach lowers it again whatever the result type.
                dispatch(SignDetailEvent.UpdateFullScreenLoadingEvent(true))
            }
            .onEach { result ->
                dispatch(SignDetailEvent.UpdateFullScreenLoadingEvent(false))
                // Exception and Error are handled identically, so the screen cannot tell them
                // apart; either way only a snackbar is shown and the state keeps its previous
                // rows.
                when (result) {
                    is ApiResult.Exception<CertificateDetails> -> {
                        SnackbarEvents.show(
                            message = UiText.DynamicString(result.message),
                            type = MessageType.FAIL
                        )
                    }

                    is ApiResult.Error<CertificateDetails> -> {
                        SnackbarEvents.show(
                            message = UiText.DynamicString(result.message),
                            type = MessageType.FAIL
                        )
                    }

                    is ApiResult.Success<CertificateDetails> -> {
                        // Rows and validity both come from the same details object, so a single
                        // event replaces both together.
                        dispatch(SignDetailEvent.LoadedEvent(detailRows = createDetailRows(result.data), result.data.status.isValid()))
                    }
                }

            }
            .launchIn(viewModelScope)
    }

    /**
     * Only VALID maps to true. Because the when is exhaustive without else, a new
     * CertificateStatus constant will not compile until it is mapped here.
     */
    private fun CertificateStatus.isValid(): Boolean = when (this) {
        CertificateStatus.VALID -> true
        CertificateStatus.INVALID -> false
        CertificateStatus.REVOKED -> false
    }

    /**
     * Insertion order is display order: issue and expiry dates first, then the
     * PersonalInformationRow marker, which carries no value, then name, family, national code and
     * mobile.
     */
    private fun createDetailRows(details: CertificateDetails): List<DetailRow> = buildList {
        add(
            DetailRow.TwoSideRow(
                title = StringRes.fannar_issue_date,
                value = details.issueDate
            )
        )
        add(
            DetailRow.TwoSideRow(
                title = StringRes.fannar_expiry_date,
                value = details.expiryDate
            )
        )
        add(DetailRow.PersonalInformationRow)
        add(
            DetailRow.TwoSideRow(
                title = StringRes.fannar_name,
                value = details.name
            )
        )
        add(
            DetailRow.TwoSideRow(
                title = StringRes.fannar_family,
                value = details.family
            )
        )
        add(
            DetailRow.TwoSideRow(
                title = StringRes.fannar_national_code,
                value = details.nationalCode
            )
        )
        add(
            DetailRow.TwoSideRow(
                title = StringRes.fannar_mobile,
                value = details.mobile
            )
        )
    }

    /**
     * Each call starts a new collection of the revoke flow in viewModelScope; the request is built
     * without the route id.
     */
    fun revokeCertificate() {
        revokeCertificateUseCase()
            .onStart {
                dispatch(SignDetailEvent.UpdateLoadingEvent(true))
            }
            .onEach { result ->
                dispatch(SignDetailEvent.UpdateLoadingEvent(false))
                when (result) {
                    is ApiResult.Exception<Boolean> -> {
                        SnackbarEvents.show(
                            message = UiText.DynamicString(result.message),
                            type = MessageType.FAIL
                        )
                    }

                    is ApiResult.Error<Boolean> -> {
                        SnackbarEvents.show(
                            message = UiText.DynamicString(result.message),
                            type = MessageType.FAIL
                        )
                    }

                    is ApiResult.Success<Boolean> -> {
                        // The success message comes from a string resource rather than the server
                        // message used in the failure branches.
                        SnackbarEvents.show(
                            message = UiText.ResourceText(StringRes.fannar_revoke_success_msg),
                            type = MessageType.SUCCESS
                        )
                        // Sent after the snackbar, as an effect rather than a state change, so the
                        // screen receives the revoked outcome once instead of finding it in state.
                        sendEffect(SignDetailEffect.RevokedCertificateEffect)
                    }
                }

            }
            .launchIn(viewModelScope)
    }

}
