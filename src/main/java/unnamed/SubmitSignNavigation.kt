/*
 * Defines the navigation for a signature submission flow: composable checks that read the current
 * route, a helper that maps a route back to a submission step, and builders for two nested graphs.
 * The composable checks read the controller's current back stack entry as state, so callers
 * recompose whenever navigation changes. addAuthGraph registers three steps that all share one
 * SubmissionSharedViewModel; each screen's callback hands control back to the caller, which moves
 * the flow to the next step. addHomeGraph registers the home destinations, and both builders reuse
 * the same slide-and-fade transitions.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navigation
import co.calrato.fannar.presentation.feature.submitsign.SubmissionSharedViewModel
import co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSignScreen
import co.calrato.fannar.presentation.feature.submitsign.recordvideo.RecordVideoScreen
import co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakeSelfieScreen

val NavController.isInHistoryGraph: Boolean
    @Composable get() {
        // Reading the state's value inside this composable getter subscribes the caller, so the
        // result updates on every navigation.
        val currentEntry = currentBackStackEntryAsState()
        // The hierarchy holds the destination and all its parent graphs, so any screen nested in
        // SignHistoryGraphRoute also counts; a null entry before the first navigation gives false
        // through the == true check.
        return currentEntry.value?.destination?.hierarchy?.any {
            it.hasRoute(
                SignHistoryGraphRoute::class
            )
        } == true
    }

val NavController.isInChangeSignature: Boolean
    @Composable get() {
        val currentEntry = currentBackStackEntryAsState()
        return currentEntry.value?.destination?.hierarchy?.any {
            it.hasRoute(
                ChangeSignatureRoute::class
            )
        } == true
    }

val NavController.isInDrawSignature: Boolean
    @Composable get() {
        val currentEntry = currentBackStackEntryAsState()
        // The elvis fallback to false handles a missing entry the same way the == true checks do
        // in the sibling properties.
        return currentEntry.value?.destination?.hierarchy?.any {
            it.hasRoute(
                DrawSign::class
            )
        } ?: false
    }

/**
 * Determines the current submission step from navigation state
 */
fun NavBackStackEntry.resolveStep(): StepType? {
    // A null route passes null down the chain, so no branch matches and the result is null.
    val routeFull: String? = destination.route
    // Query arguments and path arguments are cut off first, and the package prefix after that. For
    // example, "pkg.RecordVideo/{id}?mode={mode}" becomes "pkg.RecordVideo" and then
    // "RecordVideo".
    val base = routeFull
        ?.substringBefore("?")
        ?.substringBefore("/")
    val simpleRouteName = base?.substringAfterLast(".")
    // Only these three destinations map to a step; any other route, including TakeSelfie's
    // neighbours and the graph itself, returns null.
    return when {
        simpleRouteName == UserInfo::class.simpleName -> StepType.USER_INFO
        simpleRouteName == RecordVideo::class.simpleName -> StepType.RECORD_VIDEO
        simpleRouteName == TakePictureRoute::class.simpleName -> StepType.TAKE_PICTURE
        else -> null
    }
}

/**
 * Checks if current navigation is within the SubmitSign graph
 */
val NavController.isInSubmissionSignGraph: Boolean
    @Composable get() {
        val currentEntry = currentBackStackEntryAsState()
        return currentEntry.value?.destination?.hierarchy?.any {
            it.hasRoute(SubmitSignGraph::class)
        } == true
    }

// ===== Transitions =====
private fun AnimatedContentTransitionScope<NavBackStackEntry>.defaultEnterTransition() =
    slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Right,
        animationSpec = tween(300)
    ) { -200 } + fadeIn(tween(300))

/**
 * The exit runs in 100 ms, against 300 ms for the enter transition, and its offset is a fixed -200
 * px whatever the container width.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.defaultExitTransition() =
    slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Left,
        animationSpec = tween(100)
    ) { -200 } + fadeOut(tween(100))


/**
 * Adds the AuthGraph to the provided [NavGraphBuilder].
 */
fun NavGraphBuilder.addAuthGraph(
    onNavigateToRecordVideoScreen: () -> Unit,
    onNavigateToTakePicture: () -> Unit,
    onNavigateToSignHistory: () -> Unit,
    contentPadding: PaddingValues,
    sharedViewModel: SubmissionSharedViewModel,
) {
    // Navigating to SubmitSignGraph opens UserInfo first. The graph never calls the NavController
    // itself: the order UserInfo, RecordVideo, TakePictureRoute, then sign history depends on what
    // the three callbacks do.
    navigation<SubmitSignGraph>(startDestination = UserInfo) {
        composable<UserInfo>(
            enterTransition = { defaultEnterTransition() },
            exitTransition = { defaultExitTransition() }
        ) {
            // Every step receives the same sharedViewModel instance, so data entered on one screen
            // stays available to the later steps.
            UserInfoScreen(
                onClick = onNavigateToRecordVideoScreen,
                modifier = Modifier.fillMaxSize(),
                padding = contentPadding,
                sharedViewModel = sharedViewModel
            )
        }

        composable<RecordVideo>(
            enterTransition = { defaultEnterTransition() },
            exitTransition = { defaultExitTransition() }
        ) {
            // onStepSuccess is expected to move the flow on to the picture step.
            RecordVideoScreen(
                onStepSuccess = onNavigateToTakePicture,
                modifier = Modifier.fillMaxSize(),
                padding = contentPadding,
                sharedViewModel = sharedViewModel
            )
        }

        composable<TakePictureRoute> (
            enterTransition = { defaultEnterTransition() },
            exitTransition = { defaultExitTransition() }
        ){
            // Dismissing the selfie step goes to sign history, and this is the only exit the graph
            // wires up.
            TakeSelfieScreen(
                modifier = Modifier.fillMaxSize(),
                onDismiss = onNavigateToSignHistory,
                paddingValues = contentPadding,
                sharedViewModel = sharedViewModel
            )
        }

    }
}

/**
 * Adds the HomeGraph to the provided [NavGraphBuilder].
 */
fun NavGraphBuilder.addHomeGraph(
    onNavigateToAuthGraph: () -> Unit,
    onCertificateClick: () -> Unit,
    onCancelRequireLookSheet: () -> Unit,
) {
    // FannarHomeScreen is the start destination, and it declares no transitions of its own.
    navigation<FannarHomeGraph>(startDestination = FannarHomeScreen) {
        composable<FannarHomeScreen>(
        ) {
            FannarHomeScreen(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .fillMaxSize(),
                onCertificateClick = onCertificateClick,
                onAuthenticationClick = onNavigateToAuthGraph
            )

        }
        // The back action on the drawing screen runs onCancelRequireLookSheet rather than popping
        // the back stack directly.
        composable<DrawSign>(
            enterTransition = { defaultEnterTransition() },
            exitTransition = { defaultExitTransition() }
        ) {
            DrawSignScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                onBack = onCancelRequireLookSheet
            )
        }


        // This destination sets no transitions, unlike DrawSign and ChangeSignatureRoute.
        composable<UnAuthScreen>(
            content = AuthNavigationLambdas.lambda1
        )

        composable<ChangeSignatureRoute>(
            enterTransition = { defaultEnterTransition() },
            exitTransition = { defaultExitTransition() },
            content = AuthNavigationLambdas.lambda2
        )

    }
}
