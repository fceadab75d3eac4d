/*
 * Hosts a video step: it asks for camera and microphone access, shows recording UI and plays back
 * a saved take. RecordVideoScreen requests both permissions on first composition, binds the view
 * model to the lifecycle, and collects one-off effects. On a successful recording it hands the
 * output URI to the shared submission view model. PlayerUi creates an ExoPlayer on lifecycle start
 * and releases it on stop, handing it to MediaPlayerScreen, which draws the video and shows or
 * hides a centered play/pause button on each tap.
 */
package co.calrato.fannar.presentation.feature.submitsign.recordvideo

import android.Manifest
import android.net.Uri

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.PresentationState
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPresentationState

import co.calrato.mobile.plus.R
import co.calrato.fannar.presentation.feature.submitsign.SubmissionSharedViewModel

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

import java.io.File

import unnamed.AppTheme
import unnamed.LocalStepColors
import co.calrato.fannar.presentation.common.PermissionContent
import co.calrato.fannar.presentation.common.ScreenSurface
import co.calrato.fannar.presentation.common.rememberFlowWithLifecycle

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RecordVideoScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onStepSuccess: () -> Unit = {},
    padding: PaddingValues = PaddingValues(16.dp, 20.dp),
    sharedViewModel: SubmissionSharedViewModel,
) {
    val viewModel = hiltViewModel<RecordVideoViewModel>()
    // The State object itself is kept as well as its delegated value, because
    // RecordVideoBodyContent takes the State and can read the latest value when it renders.
    val state = viewModel.sharedState.collectAsStateWithLifecycle()
    val uiState by state
    val lifeCycle = LocalLifecycleOwner.current
    val colors = LocalStepColors.current
    // rememberSaveable keeps the denial flag across configuration changes, so PermissionContent
    // does not fall back to the not-denied branch after a rotation.
    var isPermissionDenied by rememberSaveable { mutableStateOf(false) }
    // The callback sets the flag if either permission is refused, so content behind
    // PermissionContent needs both CAMERA and RECORD_AUDIO; granting only the camera still counts
    // as denied.
    val cameraPermission = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    ) { permissions ->
        isPermissionDenied = permissions.values.any { !it }
    }
    // Wrapping the flow in rememberFlowWithLifecycle ties collection of the effects to the
    // lifecycle.
    val effects = rememberFlowWithLifecycle(viewModel.effects)

    // Collect effects
    LaunchedEffect(effects) {
        effects.collect { effect ->
            when (effect) {
                is RecordVideoReducer.RecordVideoEffect.SuccessfullyRecordedEffect -> {
                    // The recorded video's URI is stored through onSecondImagePathChange on the
                    // view model shared by the submission steps, so later steps can read it.
                    sharedViewModel.onSecondImagePathChange(effect.outputUri)
                }

                // The limit, storage and camera effects are consumed here without showing
                // anything; the too-long warning below comes from state instead.
                RecordVideoReducer.RecordVideoEffect.ShowDurationLimitReachAlertEffect -> Unit

                RecordVideoReducer.RecordVideoEffect.ShowInsufficientStorageAlertEffect,
                RecordVideoReducer.RecordVideoEffect.ShowVideoSizeLimitReachAlertEffect,
                RecordVideoReducer.RecordVideoEffect.ShowCameraUnknownAlertEffect -> Unit
            }
        }
    }

    // The Unit key makes this run once per entry into composition, and the permission request is
    // launched before the view model is bound to the lifecycle.
    LaunchedEffect(Unit) {
        cameraPermission.launchMultiplePermissionRequest()
        viewModel.bindLifecycle(lifeCycle)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScreenSurface {
            PermissionContent(
                cameraPermission,
                {
                    Column {
                        // This warning is driven by uiState.videoTooLong, not by an effect.
                        AnimatedVisibility(
                            visible = uiState.videoTooLong,
                            enter = fadeIn() + expandVertically()
                        ) {
                            ErrorWarning(
                                message = stringResource(R.string.video_is_too_long_upto_2_mins),
                                onDismiss = {},
                                onRetry = {}
                            )
                        }
                        // The sentence to read, the camera (the take once saved) with the timer,
                        // and the button that goes on with the saved take.
                        RecordVideoBodyContent(padding, colors, state, viewModel, onStepSuccess).renderContent()
                    }
                },
                isPermissionDenied,
                padding,
            )
        }
    }
}

@Composable
@OptIn(UnstableApi::class)
@Suppress("OPT_IN_USAGE")
fun MediaPlayerScreen(
    player: Player,
    modifier: Modifier = Modifier
) {
    // Plain remember is used, so the controls show again whenever this composable is recreated.
    var controlsVisible by remember { mutableStateOf(true) }
    val counter = remember { mutableIntStateOf(0) }

    // Remember the presentation state
    val presentationState: PresentationState = rememberPresentationState(player)

    // The surface, the black cover and the button are stacked in one Box, with later children
    // drawn on top of earlier ones.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Use resizeWithContentScale to make surface adapt to video size
        PlayerSurface(
            player = player,
            modifier = Modifier
                .resizeWithContentScale(
                    contentScale = ContentScale.Crop,
                    sourceSizeDp = presentationState.videoSizeDp
                )
                .clickable { controlsVisible = !controlsVisible },
            surfaceType = 1,
        )

        // The black cover is drawn over the surface, so no blank or stale surface is seen.
        if (presentationState.coverSurface) {
            // Cover the surface while it has no frame to show
            Box(modifier = Modifier.matchParentSize().background(Color.Black))
        }

        // Player controls
        if (controlsVisible) {
            // The button is fixed at 50dp and centered over the video, and it goes away when a tap
            // on the surface sets controlsVisible to false.
            MinimalControls(
                player = player,
                modifier = Modifier
                    .size(50.dp)
                    .align(Alignment.Center),
            )
        }
    }
}


@Composable
@OptIn(UnstableApi::class)
@Suppress("OPT_IN_USAGE")
fun MinimalControls(
    player: Player,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        PlayPauseButton(
            player = player,
            modifier = Modifier.fillMaxSize()
        )
    }
}
@Composable
@OptIn(UnstableApi::class)
@Suppress("OPT_IN_USAGE")
fun PlayPauseButton(
    player: Player,
    modifier: Modifier = Modifier
) {
    // The button state follows the player's state, so the icon and enabled flag update on their
    // own when playback starts, pauses or ends.
    val state = rememberPlayPauseButtonState(player)
    // showPlay picks the play arrow; otherwise the pause icon shows while the media is playing.
    val icon = when {
        state.showPlay -> Icons.Rounded.PlayArrow
        else -> Icons.Rounded.Pause
    }

    // state::onClick lets the Media3 state object decide whether to play or pause, so this button
    // holds no playback logic of its own.
    IconButton(
        onClick = state::onClick,
        enabled = state.isEnabled,
        modifier = modifier
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = AppTheme.colors.onPrimary
        )
    }
}

@Composable
fun PlayerUi(
    modifier: Modifier = Modifier,
    uri: File
) {
    val context = LocalContext.current
    // The player is null until the first lifecycle start, and again after each stop.
    var player by remember { mutableStateOf<Player?>(null) }

    // The block runs at ON_START and its cleanup at ON_STOP or on dispose, so a fresh player is
    // built each time the screen returns to the foreground.
    LifecycleStartEffect(Unit) {
        player = ExoPlayer.Builder(context).build().apply {
            // Uri.fromFile turns the File into a file URI that MediaItem can load.
            setMediaItem(MediaItem.fromUri(Uri.fromFile(uri)))
            // The player is prepared but not started, so playback waits for the play button.
            prepare()
        }

        // Releasing on stop frees the player while the app is in the background, and clearing the
        // reference makes composition skip the player until the next start.
        onStopOrDispose {
            player?.release()
            player = null
        }
    }

    // While no player exists, this returns early and nothing is drawn.
    val exoPlayer = player ?: return
    // The size of 250dp is added after the caller's modifier, so the video area is always that
    // square size.
    MediaPlayerScreen(
        player = exoPlayer,
        modifier = modifier.size(250.dp)
    )
}
