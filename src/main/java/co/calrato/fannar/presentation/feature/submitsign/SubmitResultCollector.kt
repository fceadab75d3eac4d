/*
 * Handles each result the authorization flow emits. It clears loading, shows a message chosen from
 * the result, waits five seconds, then clears the message. Each step goes back through the view
 * model's dispatch, showMessage and dismissError.
 */
package co.calrato.fannar.presentation.feature.submitsign

import co.calrato.designsystem.utils.UiText
import co.calrato.fannar.presentation.feature.submitsign.SubmissionReducer.SubmissionEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResult
import unnamed.AuthorizationResponse
import unnamed.AuthorizationStatus
import unnamed.CommonStringRes
import unnamed.MessageType
import unnamed.StringRes

class SubmitResultCollector(
    private val viewModel: SubmissionSharedViewModel,
) : FlowCollector<ApiResult<AuthorizationResponse>> {

    override suspend fun emit(value: ApiResult<AuthorizationResponse>) {
        handleResult(result = value)
    }

    private suspend fun handleResult(result: ApiResult<AuthorizationResponse>) {

        // Runs first for every kind of result, so loading ends even when the outcome is an error
        // or an exception.
        viewModel.dispatch(SubmissionEvent.UpdateIsLoading(false))

        when(result) {
            is ApiResult.Error -> {
                // Error shows the message text that came with the result. Exception instead shows
                // the fixed no_internet_error resource.
                viewModel.showMessage(UiText.DynamicString(result.message), MessageType.FAIL)
            }
            is ApiResult.Exception -> {
                viewModel.showMessage(UiText.ResourceText(CommonStringRes.no_internet_error), MessageType.FAIL)
            }
            is ApiResult.Success -> {
                val data = result.data as AuthorizationResponse

                // ACCEPT maps to a SUCCESS message. REJECT and TIMEOUT are both FAIL, so each ends
                // as an ErrorMessage effect.
                when(data.status) {
                    AuthorizationStatus.ACCEPT -> {
                        viewModel.showMessage(UiText.ResourceText(StringRes.authorization_success_msg), MessageType.SUCCESS)
                    }
                    AuthorizationStatus.REJECT -> {
                        viewModel.showMessage(UiText.ResourceText(StringRes.authorization_reject_msg), MessageType.FAIL)
                    }
                    AuthorizationStatus.TIMEOUT -> {
                        viewModel.showMessage(UiText.ResourceText(StringRes.authorization_timeout_msg), MessageType.FAIL)
                    }
                }
            }
        }


        // Because emit suspends here, the next emitted value is not handled until this message has
        // been shown for five seconds and dismissed.
        delay(5_000)

        viewModel.dismissError()

    }
}
