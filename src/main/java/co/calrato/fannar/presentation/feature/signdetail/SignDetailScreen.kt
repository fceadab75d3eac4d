/*
 * Renders a signature's detail screen. The stateful SignDetailScreen gets its view model through
 * Hilt, collects the shared state and the one-shot effects, and passes the state to the stateless
 * overload, which wraps DetailsContent. DetailsContent shows either a loading indicator, or a
 * status banner with a bordered list of detail rows, and it shows a revoke button only while the
 * sign is active. Pressing revoke calls the view model's revokeCertificate. The caller's
 * onRevokeClick runs only later, when the view model emits RevokedCertificateEffect.
 */
package co.calrato.fannar.presentation.feature.signdetail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.AppTheme
import unnamed.ConfirmButton
import unnamed.FailMessage
import unnamed.LoadingIndicator
import unnamed.LocalStepColors
import unnamed.StringRes
import unnamed.SuccessMessage
import unnamed.TwoSideText
import co.calrato.fannar.presentation.common.rememberFlowWithLifecycle

@Composable
fun DetailsContent(
    modifier: Modifier = Modifier,
    onRevokeClick: () -> Unit = {},
    state: SignDetailScreenReducer.SignDetailState
) {

    // The same isActiveSign flag later picks SuccessMessage or FailMessage, so the banner text and
    // the banner style always agree.
    val messageText = if (state.isActiveSign) {
        stringResource(StringRes.active_sign_message)
    } else {
        stringResource(StringRes.inactive_sign_message)
    }

    val stepColors = LocalStepColors.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // While isFullScreenLoading is set, only the banner and the list are swapped for the
        // indicator. The spacer and the revoke button below still render whenever the sign is
        // active.
        if (state.isFullScreenLoading) {
            LoadingIndicator()
        } else {
            if (state.isActiveSign) {
                SuccessMessage(modifier = Modifier.fillMaxWidth().height(56.dp), message = messageText)
            } else {
                FailMessage(modifier = Modifier.fillMaxWidth().height(56.dp), message = messageText)
            }

            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = stepColors.surfaceColor,
                border = BorderStroke(width = 1.dp, color = stepColors.border)
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 20.dp)
                ) {
                    // PersonalInformationRow is matched as a single object and draws a fixed
                    // heading. TwoSideRow carries a string resource id as its title, resolved
                    // here, and a value shown exactly as given.
                    items(state.detailRows) { row ->
                        when (row) {
                            DetailRow.PersonalInformationRow -> {
                                Text(
                                    text = stringResource(StringRes.personal_info_text),
                                    color = stepColors.text,
                                    style = AppTheme.typography.body
                                )
                            }

                            is DetailRow.TwoSideRow -> {
                                TwoSideText(
                                    sideOne = stringResource(row.title),
                                    sideTwo = row.value
                                )
                            }
                        }
                    }
                }
            }
        }

        // Weight with fill = false lets the spacer take only the leftover height, which pushes the
        // button to the bottom when the list is short without forcing the column to grow.
        Spacer(modifier = Modifier.weight(1f, fill = false))

        // This uses isLoading, not isFullScreenLoading, so the button can show its own progress
        // while the details stay visible.
        if (state.isActiveSign) {
            ConfirmButton(
                isLoading = state.isLoading,
                text = stringResource(StringRes.fannar_revoke_cert_btn),
                onClick = onRevokeClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.primary,
                    contentColor = AppTheme.colors.onPrimary,
                    disabledContainerColor = stepColors.disabledContainerColor,
                    disabledContentColor = stepColors.disabledContentColor
                )
            )
        }
    }
}

/**
 * Takes the state and the callback directly, so this overload renders without any view model. Here
 * onRevokeClick is whatever should happen when the button is pressed.
 */
@Composable
fun SignDetailScreen(
    modifier: Modifier = Modifier,
    state: SignDetailScreenReducer.SignDetailState,
    onRevokeClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        DetailsContent(
            modifier = Modifier.fillMaxSize(),
            onRevokeClick = onRevokeClick,
            state = state
        )
    }
}

@Composable
fun SignDetailScreen(
    modifier: Modifier = Modifier,
    onRevokeClick: () -> Unit = {}
) {

    val screenViewModel = hiltViewModel<SignDetailScreenViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so the state stops updating in the
    // background and resumes with the latest value.
    val uiState = screenViewModel.sharedState.collectAsStateWithLifecycle()
    val effect = rememberFlowWithLifecycle(screenViewModel.effects)

    // Keyed on the remembered flow, so collection starts once and restarts only if that flow
    // instance changes.
    LaunchedEffect(effect) {
        effect.collect { effect ->
            when(effect){
                SignDetailScreenReducer.SignDetailEffect.RevokedCertificateEffect -> {
                    // By this point the view model has reported a completed revocation, so the
                    // caller's callback means the revocation is done, not that the button was
                    // pressed.
                    onRevokeClick.invoke()
                }
            }
        }
    }

    val state = uiState.value

    SignDetailScreen(
        modifier = modifier,
        state = state,
        onRevokeClick = screenViewModel::revokeCertificate
    )
}
