/*
 * Builds a home screen with two cards and two bottom sheets, all driven by a Hilt-provided view
 * model. The view model exposes three flows that are collected with lifecycle awareness: one for
 * loading, one for the certificate and one for the dialog. Card clicks call view model methods,
 * and each sheet's visibility is read back from those flows, so showing and hiding a sheet goes
 * through the view model rather than local state. Each sheet's confirm action runs in a coroutine
 * that hides the sheet, updates the view model and then calls a navigation callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.calrato.fannar.presentation.feature.home.FannarHomeViewModel
import co.calrato.mobile.plus.R as Res
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FannarHomeScreen(
    modifier: Modifier = Modifier,
    onCertificateClick: () -> Unit,
    onAuthenticationClick: () -> Unit
) {
    // Each sheet has its own state, so hiding or animating one never affects the other.
    val sheetState = rememberModalBottomSheetState()
    val dialogueSheetState = rememberModalBottomSheetState()
    val viewModel = hiltViewModel<FannarHomeViewModel>()
    val loadingState = viewModel.loadingStateFlow.collectAsStateWithLifecycle()
    val certificateState = viewModel.certificateStateFlow.collectAsStateWithLifecycle()
    val dialogState = viewModel.dialogStateFlow.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // This value is read once per recomposition and only feeds the card text. The click and tint
    // code read `certificateState.value` again when they run.
    val hasCertificate = certificateState.value.hasCertificate
    val certStateText =
        if (hasCertificate) stringResource(Res.string.fannar_home_has_cert) else stringResource(
            Res.string.fannar_home_no_cert
        )
    // With a `Unit` key, `loadCertificate` runs once per entry into composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadCertificate()
    }
    Box(modifier = modifier) {
        // Only the cards are swapped for the indicator while loading. The two sheets below sit
        // outside this branch, so they stay composed either way.
        if (certificateState.value.isLoading) {
            LoadingIndicator()
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(
                    12.dp,
                    Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                contentPadding = PaddingValues(horizontal = 8.dp)
            ) {
                item {
                    // This card is always passed `selected = true`, whatever the certificate
                    // state.
                    FannarMainCard(
                        onClick = viewModel::showPaymentSheet,
                        selected = true,
                        title = stringResource(Res.string.home_authentication_card_title),
                        primaryText = stringResource(Res.string.home_authentication_card_primary_text),
                        description = stringResource(Res.string.home_authentication_card_desc),
                        icon = HomeScreenComposables.HomeIconLambda
                    )
                }

                item {
                    // When there is no certificate, the click calls `showDialog`. The sheet below
                    // reacts to that through `dialogState.isVisible`.
                    FannarMainCard(
                        onClick = {
                            if (certificateState.value.hasCertificate)
                                onCertificateClick()
                            else
                                viewModel.showDialog()
                        },
                        title = stringResource(Res.string.home_certificate_card_title),
                        primaryText = certStateText,
                        description = stringResource(Res.string.home_certificate_card_desc),
                        icon = {
                            Icon(
                                painter = painterResource(DrawableResources.ic_signature),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = if (certificateState.value.hasCertificate)
                                    AppTheme.colors.primary
                                else
                                    AppTheme.colors.error
                            )
                        },
                        selected = certificateState.value.hasCertificate
                    )
                }
            }
        }
        // Visibility comes from `dialogState` instead of `dialogueSheetState`. Because of that,
        // dismissing the sheet also has to clear the flag in the view model.
        NoCertificateSheet(modifier = Modifier.fillMaxWidth(),
            priceModels = priceItems,
            onPaymentClick = {
                coroutineScope.launch {
                    // `hide` suspends until the sheet has closed, so the flag is cleared and
                    // navigation starts only after the sheet is off screen.
                    dialogueSheetState.hide()
                    viewModel.hideDialog()
                    onCertificateClick()
                }
            },
            onDismiss = {
                coroutineScope.launch {
                    dialogueSheetState.hide()
                    viewModel.hideDialog()
                }
            },
            show = dialogState.value.isVisible,
            state = dialogueSheetState)
        // Visibility is bound to `loadingState.visible`. Dismissing the sheet calls
        // `dismissPaymentSheet` directly, without awaiting `sheetState.hide` first.
        PaymentSheet(
            modifier = Modifier.fillMaxWidth(),
            priceItems = priceItems,
            visible = loadingState.value.visible,
            title = "\u062c\u0632\u064a\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a",
            state = sheetState,
            onDismiss = viewModel::dismissPaymentSheet,
            primaryAction = {
                coroutineScope.launch {
                    // This follows the same order as the certificate sheet: it waits for the hide,
                    // then clears visibility in the view model, then navigates.
                    sheetState.hide()
                    viewModel.dismissPaymentSheet()
                    onAuthenticationClick()
                }
            },
            primaryButtonText = "پرداخت"
        )
    }
}
