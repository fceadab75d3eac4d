/*
 * Shows a signature-drawing screen and sends the drawn signature only after an on-device
 * authentication prompt succeeds. The stateless layout draws from the view model's state: signPath
 * supplies the strokes and isLoading turns off input. It reports pointer offsets, redraw clicks
 * and the measured box size through callbacks. The stateful wrapper sends the offsets to the view
 * model and runs encodeSignature on submit, then authenticate2, then submitSignature. A shared
 * deviceCanProceed flag, refreshed on resume and after returning from settings, controls the blur,
 * the secure-lock sheet and whether that sheet may be hidden.
 */
package co.calrato.fannar.presentation.feature.submitsign.drawsign

import android.content.Intent
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import unnamed.ConfirmButton
import unnamed.DotSecondaryButton
import unnamed.LocalStepColors
import unnamed.RequireSecureLockSheet
import unnamed.StringRes
import unnamed.SignatureBox

/**
 * This is the stateless layout. All input is routed through callbacks, and drawing is disabled
 * while state.isLoading is set.
 */
@Composable
fun DrawSignScreen(
    modifier: Modifier = Modifier,
    state: DrawSignReducer.DrawSignState,
    onStartDrawing: (Offset) -> Unit = {},
    onUpdatePath: (Offset) -> Unit = {},
    onRedraw: () -> Unit = {},
    onSizeChanged: (Int, Int) -> Unit = { _, _ -> },
    submitText: String = stringResource(StringRes.draw_sign_submit_button)
) {
    val stepColors = LocalStepColors.current
    // Pixel size of the signature box, 0 until the box is first positioned; it is held here so the
    // submit click can pass the size on.
    var boxWidthPx by remember { mutableIntStateOf(0) }
    var boxHeightPx by remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all height left after the confirm button, so the button stays
        // pinned at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(key = "Help") {
                // Forcing Rtl makes Alignment.Start in the column below resolve to the right edge,
                // whatever the device locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                width = 2.dp,
                                color = stepColors.border,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .background(
                                color = stepColors.background,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(
                            space = 4.dp,
                            alignment = Alignment.CenterVertically
                        ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(StringRes.draw_sign_help_text),
                            color = stepColors.text,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
            }
            item(key = "SignatureBox") {
                // aspectRatio(1f) keeps the box square, so both recorded sizes match: a 1080 px
                // wide box reports 1080 x 1080.
                SignatureBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .border(
                            width = 2.dp,
                            color = stepColors.border,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = stepColors.background,
                            shape = RoundedCornerShape(8.dp)
                        ).onGloballyPositioned { coordinates ->
                            boxWidthPx = coordinates.size.width
                            // onGloballyPositioned runs after each layout pass, so the stored size
                            // tracks rotation or resizing before submit reads it.
                            boxHeightPx = coordinates.size.height
                        },
                    strokes = state.signPath,
                    onStartDrawing = onStartDrawing,
                    onUpdatePath = onUpdatePath,
                    enabled = state.isLoading.not()
                )
            }
            item(key = "RedrawButton") {
                // The infix `and` on Booleans evaluates both sides; redraw is enabled only when
                // strokes exist and no load is running.
                DotSecondaryButton(
                    onClick = onRedraw,
                    text = stringResource(StringRes.draw_sign_try_again_button),
                    enabled = !state.signPath.isEmpty and state.isLoading.not()
                )
            }
        }
        // The click does not submit directly; it hands the last measured box size to
        // onSizeChanged, and the wrapper turns that into encoding plus authentication.
        ConfirmButton(
            modifier = Modifier.fillMaxWidth(),
            text = submitText,
            isLoading = state.isLoading,
            onClick = { onSizeChanged(boxWidthPx, boxHeightPx) },
            enabled = !state.signPath.isEmpty
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DrawSignScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {}
) {
    // The safe cast yields null when the host is not an AppCompatActivity; then the submit
    // callback still encodes but never shows a prompt or submits.
    val currentActivity = LocalActivity.current as? AppCompatActivity
    val context = LocalContext.current
    val viewModel: DrawSignViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause in the background.
    val uiState by viewModel.sharedState.collectAsStateWithLifecycle()
    // remember runs the availability check once per composition; later changes come only from the
    // resume observer and the enrollment launcher.
    val deviceCanProceed = remember { mutableStateOf(value = viewModel.localAuthenticatorManager.isBiometricAvailable()) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // confirmValueChange refuses a move to Hidden while the gate denies: false || (Hidden !=
    // Hidden) is false. So the user cannot swipe the sheet away, while other values are allowed.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue -> deviceCanProceed.value || newValue != SheetValue.Hidden }
    )
    val coroutineScope = rememberCoroutineScope()
    // The activity result itself is ignored; returning from settings is just a cue to re-check
    // availability.
    val biometricEnrollLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        deviceCanProceed.value = viewModel.localAuthenticatorManager.isBiometricAvailable()
    }
    // Keyed on the flag, this reruns on each change and animates the sheet to match: shown when
    // denied, hidden once allowed.
    LaunchedEffect(deviceCanProceed.value) {
        if (deviceCanProceed.value) sheetState.hide() else sheetState.show()
    }
    // Re-checking on every ON_RESUME covers changes made in system settings outside the launcher.
    // The observer is removed when the effect leaves composition or the lifecycle owner changes.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME)
                deviceCanProceed.value = viewModel.localAuthenticatorManager.isBiometricAvailable()
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // An 8 dp blur hides the signature area behind the lock sheet while the gate denies. With
        // Unbounded, the blur may spread past the layout bounds.
        DrawSignScreen(
            modifier = Modifier
                .fillMaxSize()
                .blur(
                    radius = if (deviceCanProceed.value) 0.dp else 8.dp,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                ),
            state = uiState,
            onStartDrawing = viewModel::beginDrawing,
            onUpdatePath = viewModel::updatePath,
            onRedraw = viewModel::redrawSign,
            onSizeChanged = { w, h ->
                val sizeInfo = viewModel.encodeSignature(w, h)
                currentActivity?.let {
                    // encodeSignature has already run, and its result is captured here. It reaches
                    // submitSignature together with the authenticated signature only in onSuccess;
                    // errors and failed attempts do nothing.
                    viewModel.localAuthenticatorManager.authenticate2(
                        activity = it,
                        promptSubtitle = context.getString(StringRes.certificate_issue_prompt_subtitle),
                        promptDesc = context.getString(StringRes.certificate_issue_prompt_desc),
                        promptTitle = context.getString(StringRes.certificate_issue_prompt_title),
                        onError = { _, _ -> },
                        onSuccess = { authenticatedSignature ->
                            viewModel.submitSignature(sizeInfo, authenticatedSignature)
                        },
                        onFailed = {}
                    )
                }
            }
        )
        // Secure lock sheet on top when gate denies
        if (!deviceCanProceed.value) {
            // The sheet is composed only while the gate denies, so it leaves composition once
            // availability turns true.
            RequireSecureLockSheet(
                modifier = Modifier.fillMaxWidth(),
                onDismissClick = {
                    coroutineScope.launch {
                        // hide() suspends until the sheet animation ends, so back navigation runs
                        // after the sheet is gone.
                        sheetState.hide()
                        onBack()
                    }
                },
                onActivateClick = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // ACTION_BIOMETRIC_ENROLL and its extra exist only from API 30 (R). The
                        // extra allows either a strong biometric or a device credential to be
                        // enrolled.
                        val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                            putExtra(
                                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                            )
                        }
                        biometricEnrollLauncher.launch(enrollIntent)
                    } else {
                        // Below API 30 there is no enrollment intent, so the general security
                        // settings screen opens instead; the launcher re-checks availability on
                        // return.
                        biometricEnrollLauncher.launch(Intent(Settings.ACTION_SECURITY_SETTINGS))
                    }
                },
                sheetState = sheetState
            )
        }
    }
}
