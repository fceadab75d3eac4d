/*
 * Registers a nested navigation graph for sign history that holds a list destination and a detail
 * destination, each hosting one screen. The graph does no navigation itself. Every user action in
 * the screens is forwarded to a callback the caller supplies, so the caller decides where each one
 * leads.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import co.calrato.fannar.presentation.feature.signdetail.SignDetailScreen
import co.calrato.fannar.presentation.feature.signhistory.SignsHistoryScreen

fun NavGraphBuilder.addSignHistoryGraph(
    onNavigateToDetail: (Long) -> Unit,
    onNavigateToDrawSignature: () -> Unit,
    onNavigateToChangeSignature: () -> Unit,
    onNavigateUp: () -> Unit,
) {
    // Because the start destination is the list route, navigating to SignHistoryGraphRoute opens
    // the history list first.
    navigation<SignHistoryGraphRoute>(
        startDestination = SignHistoryRoute
    ) {

        // The Long id from a tapped item goes to onNavigateToDetail unchanged, and issuing a new
        // certificate is routed to the draw-signature callback.
        composable<SignHistoryRoute> {
            SignsHistoryScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                onItemClick = onNavigateToDetail,
                onChangeSignature = onNavigateToChangeSignature,
                onIssueNewCert = onNavigateToDrawSignature
            )
        }

        // onNavigateUp is passed positionally as the detail screen's second argument, and this
        // block reads no route arguments.
        composable<SignDetailRoute> {
            SignDetailScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 30.dp)
                    .padding(horizontal = 16.dp),
                onNavigateUp
            )
        }
    }
}
