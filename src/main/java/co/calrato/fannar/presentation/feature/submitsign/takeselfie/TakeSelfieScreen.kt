/*
 * Lays out the selfie step of the submission flow. It asks for camera permission and shows the
 * capture content once permission is granted. The screen reads state from its own view model and
 * from the shared submission view model. It collects effects from both: selfie effects update the
 * shared image path and the preview, and shared submission effects become snackbars. The
 * permission request and lifecycle binding run once, when the screen enters composition.
 */
package co.calrato.fannar.presentation.feature.submitsign.takeselfie

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import co.calrato.fannar.presentation.common.PermissionContent
import co.calrato.fannar.presentation.common.ScreenSurface
import co.calrato.fannar.presentation.common.rememberFlowWithLifecycle
import co.calrato.fannar.presentation.common.rememberPermissionsState
import co.calrato.fannar.presentation.feature.submitsign.SubmissionSharedViewModel
import unnamed.LocalStepColors
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun TakeSelfieScreen(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    paddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
    sharedViewModel: SubmissionSharedViewModel,
) {
    // hiltViewModel scopes this view model to the current navigation entry, while the shared view
    // model is passed in by the caller.
    val vm: TakeSelfieViewModel = hiltViewModel()
    val takeSelfieState by vm.sharedState.collectAsStateWithLifecycle()
    val stepsSharedState by sharedViewModel.sharedState.collectAsStateWithLifecycle()
    val lifecycle = LocalLifecycleOwner.current

    val steps = LocalStepColors.current
    // rememberSaveable keeps the denial flag across configuration changes, so a denied result is
    // not lost on rotation.
    val isPermissionDeniedState = rememberSaveable { mutableStateOf(false) }
    val permissions = listOf(Manifest.permission.CAMERA)
    val permissionsState =
        rememberPermissionsState(
            permissions = permissions,
            onPermissionsResult = {
                // true when at least one requested permission was denied
                isPermissionDeniedState.value = it.isNotEmpty() && it.values.any { v -> !v }
            }
        )

    // Each flow feeds a LaunchedEffect keyed on it, so collection restarts only if the remembered
    // flow instance changes.
    val effects = rememberFlowWithLifecycle(vm.effects)
    val stepsSharedViewModelEffects = rememberFlowWithLifecycle(sharedViewModel.effects)
    LaunchedEffect(stepsSharedViewModelEffects) {
        stepsSharedViewModelEffects.collect(SubmissionEffectCollector)
    }
    // A new collector is built each time this effect starts, bound to the current shared and
    // selfie view models.
    LaunchedEffect(effects) { effects.collect(TakeSelfieEffectCollector(sharedViewModel, vm)) }

    // Because the effect is keyed on Unit, it runs once per entry into composition instead of on
    // every recomposition. That keeps the permission dialog from being requested repeatedly.
    LaunchedEffect(Unit) {
        permissionsState.launchMultiplePermissionRequest()
        // Binding happens after the permission request has been launched in the same coroutine.
        vm.bindLifecycle(lifecycle)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ScreenSurface {
            // The denial flag from the permission callback is passed here next to the permission
            // state. The content receives both states and both view models, so it can act on the
            // selfie step and the shared submission step.
            PermissionContent(
                permissionState = permissionsState,
                content = {
                    TakeSelfieContent(
                        paddingValues,
                        steps,
                        takeSelfieState,
                        vm,
                        sharedViewModel,
                        stepsSharedState
                    )
                },
                isPermissionDenied = isPermissionDeniedState.value,
                paddingValues = paddingValues
            )
        }
    }

}
