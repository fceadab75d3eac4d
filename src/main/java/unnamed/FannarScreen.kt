/*
 * Hosts the signature flow in one Scaffold: the top bar's title and back arrow and the step bar
 * follow the navigation back stack, while the NavHost wires the home, identity and history graphs
 * together through navigation callbacks. A SubmissionSharedViewModel created here, above the
 * NavHost, is handed to the identity steps so they all work on one instance.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import co.calrato.fannar.presentation.feature.home.FannarHomeViewModel
import co.calrato.fannar.presentation.feature.submitsign.SubmissionSharedViewModel

/**
 * The digital-signature flow: home, the three identity steps (with their step bar), drawing or
 * changing the signature, and the signs history with each sign's detail. Messages posted to
 * SnackbarEvents show in its DotSnack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FannarScreen(modifier: Modifier = Modifier) {
    // AppTheme wraps everything so the bars, the snackbar and every destination draw with the
    // app's colours and typography.
    AppTheme {
        val navController = rememberNavController()
        // Observed as state so the step bar gets the current entry after each navigation; null
        // until the NavHost has set its graph.
        val backStackEntry by navController.currentBackStackEntryAsState()
        // Remembered so the same host survives recomposition; DotSnack shows what is posted to it.
        val snackbarHostState = remember { SnackbarHostState() }
        // Scoped to the screen's own ViewModelStoreOwner, not to a back stack entry, so it
        // outlives moves between the identity steps.
        val sharedViewModel: SubmissionSharedViewModel = hiltViewModel()
        val inSubmission = navController.isInSubmissionSignGraph
        // Branches are checked in order and the first match wins, so a destination in the
        // submission graph always gets the authentication title; anything unmatched falls back to
        // the activity title.
        val title = when {
            inSubmission -> StringRes2.fannar_authentication_toolbar_title
            navController.isInHistoryGraph -> StringRes2.sign_history_toolbar_title
            navController.isInDrawSignature -> StringRes2.fannar_draw_signature_toolbar_title
            navController.isInChangeSignature -> StringRes2.fannar_change_signature_toolbar_title
            else -> StringRes2.title_activity_fannar
        }
        Scaffold(
            modifier = modifier,
            topBar = {
                Column {
                    CenterAlignedTopAppBar(
                        title = { Text(text = stringResource(title), style = AppTheme.typography.titleMedium) },
                        navigationIcon = {
                            if (navController.previousBackStackEntry != null) {
                                IconButton(onClick = { navController.navigateUp() }) {
                                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            }
                        },
                    )
                    StepBar(
                        modifier = Modifier.fillMaxWidth(),
                        currentStep = backStackEntry?.resolveStep() ?: StepType.USER_INFO,
                        visible = inSubmission,
                    )
                }
            },
            snackbarHost = {
                DotSnack(
                    modifier = Modifier.fillMaxWidth().imePadding().padding(16.dp),
                    snackbarHostState = snackbarHostState,
                )
            },
        ) { innerPadding ->
            NavHost(
                navController = navController,
                startDestination = FannarHomeGraph,
                modifier = Modifier.fillMaxSize().padding(innerPadding),
            ) {
                // Starting the identity steps opens SubmitSignGraph and cancelling the sheet just
                // goes back. The certificate click reads the FannarHomeViewModel scoped to the
                // home screen's back stack entry, so it sees the state that screen loaded;
                // getBackStackEntry throws if the home screen is not on the stack, and the state
                // is read once, at click time.
                addHomeGraph(
                    onNavigateToAuthGraph = { navController.navigate(SubmitSignGraph) },
                    onCertificateClick = {
                        // The card (a good certificate is stored) opens its history; the
                        // no-certificate sheet's button goes on to draw the signature and issue one.
                        val home = ViewModelProvider(navController.getBackStackEntry<FannarHomeScreen>())[FannarHomeViewModel::class.java]
                        if (home.certificateStateFlow.value.hasCertificate) navController.navigate(SignHistoryGraphRoute)
                        else navController.navigateToDestination()
                    },
                    onCancelRequireLookSheet = { navController.navigateUp() },
                )
                // Video recording and picture taking are pushed as routes on top, so back returns
                // to the step before; the steps all receive the single sharedViewModel created
                // above.
                addAuthGraph(
                    onNavigateToRecordVideoScreen = { navController.navigate(RecordVideo) },
                    onNavigateToTakePicture = { navController.navigate(TakePictureRoute) },
                    onNavigateToSignHistory = { navController.navigate(SignHistoryGraphRoute) },
                    // The NavHost already sits below the top bars: the steps get their own padding.
                    contentPadding = PaddingValues(16.dp, 20.dp),
                    sharedViewModel = sharedViewModel,
                )
                // The detail route carries the sign's id; drawing a signature goes through the
                // same navigateToDestination as the home screen's no-certificate path, and
                // changing it pushes ChangeSignatureRoute.
                addSignHistoryGraph(
                    onNavigateToDetail = { id -> navController.navigate(SignDetailRoute(id)) },
                    onNavigateToDrawSignature = { navController.navigateToDestination() },
                    onNavigateToChangeSignature = { navController.navigate(ChangeSignatureRoute) },
                    onNavigateUp = { navController.navigateUp() },
                )
            }
        }
    }
}
