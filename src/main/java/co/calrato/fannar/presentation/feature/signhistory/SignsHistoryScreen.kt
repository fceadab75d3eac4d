/*
 * Shows the history of signs, with a crossfade between a loading indicator and the list, and two
 * buttons pinned over the bottom of the list. The stateless overload draws whatever
 * SignHistoryState it is given. The stateful overload gets SignsHistoryViewModel from Hilt,
 * collects its sharedState, asks it to load signs, and passes the state and callbacks on to the
 * stateless overload. Navigation is left to the caller through the lambdas.
 */
package co.calrato.fannar.presentation.feature.signhistory

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.ActionButton
import unnamed.AppTheme
import unnamed.DotSecondaryButton
import unnamed.LoadingIndicator
import unnamed.SignsList
import unnamed.StringRes2

/**
 * Stateless overload that reads only state.isLoadingSigns and state.signs, so any state can be
 * passed in without a view model.
 */
@Composable
fun SignsHistoryScreen(
    modifier: Modifier = Modifier,
    state: SignsHistoryScreenReducer.SignHistoryState,
    onItemClick: (Long) -> Unit = {},
    onIssueNewCert: () -> Unit = {},
    onChangeSignature: () -> Unit = {},
) {
    // Read during composition so the drawBehind block below, which runs at draw time and is not
    // composable, can still use the surface color.
    val colors = AppTheme.colors
    Box(modifier = modifier) {
        // The content lambda gets the target value, so the outgoing and incoming frames each show
        // the right branch while they fade.
        Crossfade(targetState = state.isLoadingSigns) { isLoadingSigns ->
            when {
                isLoadingSigns -> LoadingIndicator()
                else -> {
                    SignsList(
                        modifier = Modifier.fillMaxSize(),
                        onItemClick = onItemClick,
                        signs = state.signs,
                    )
                    // Aligned to the bottom of the Box, so the Row sits over the list instead of
                    // below it.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .drawBehind {
                                // The gradient fills the Row's bounds. It goes from transparent at
                                // the top to the surface color halfway down, and stays solid below
                                // that, so list items fade out under the buttons.
                                drawRect(
                                    brush = Brush.verticalGradient(
                                        0.0f to Color.Transparent,
                                        0.5f to colors.surface,
                                    )
                                )
                            },
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both buttons use weight(1f), so they split the Row's width equally after
                        // the 8dp gap.
                        DotSecondaryButton(
                            modifier = Modifier
                                .weight(1f)
                                .height(50.dp),
                            onClick = onChangeSignature,
                            text = stringResource(StringRes2.fannar_change_signature_btn),
                        )
                        ActionButton(
                            modifier = Modifier
                                .weight(1f)
                                .height(50.dp),
                            text = stringResource(StringRes2.fannar_issue_new_cert_btn),
                            enabled = false,
                            onClick = onIssueNewCert,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Composable for the signs screen.
 *
 * @param modifier Modifier to apply to the layout.
 * @param onItemClick Callback invoked when a sign item is clicked, providing its ID.
 */
@Composable
fun SignsHistoryScreen(
    modifier: Modifier = Modifier,
    onItemClick: (Long) -> Unit,
    onChangeSignature: () -> Unit = {},
    onIssueNewCert: () -> Unit = {},
) {
    val viewModel: SignsHistoryViewModel = hiltViewModel()

    // Collection stops while the lifecycle is below STARTED, and each new state recomposes this
    // overload through the delegate.
    val state by viewModel.sharedState.collectAsStateWithLifecycle()

    // Keyed on Unit, so loadSigns runs when this overload enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.loadSigns()
    }

    SignsHistoryScreen(
        modifier = modifier,
        state = state,
        onItemClick = onItemClick,
        onIssueNewCert = onIssueNewCert,
        onChangeSignature = onChangeSignature,
    )
}
