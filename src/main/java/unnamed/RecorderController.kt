/*
 * Compose pieces for a selfie capture screen: square camera preview holders for picture and video,
 * plus the button rows that drive them. The caller owns all state. These functions only read flags
 * such as isRecording, showTakePicture and showRetake, and they forward clicks through the
 * supplied lambdas. SelfieVideoCamera and RecordVideoActions each take an isRecording flag. Giving
 * both the same value keeps the preview shrink, the progress ring and the button states in step.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import co.calrato.mobile.plus.R as RES

@Composable
internal fun RecordVideoActions(
    modifier: Modifier = Modifier,
    elapsedTime: String = stringResource(RES.string.record_video_elapsed_time_default),
    onStart: () -> Unit = {},
    onStop: () -> Unit = {},
    onRecordAgain: () -> Unit = {},
    isRecording: Boolean = false,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Children are laid out right-to-left regardless of the app's direction
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl
        ) {
            // Both side boxes take weight 1f, so they split the width left over after the fixed
            // 65dp button equally and the button stays centred. For example, a 365dp row leaves
            // 150dp for each side.
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                // Record-again is disabled only while recording and ignores the enabled parameter,
                // so it stays tappable even when the record button is disabled.
                DotSecondaryButton(
                    onClick = onRecordAgain,
                    text = stringResource(RES.string.record_video_record_again_button),
                    enabled = !isRecording,
                )
            }
            // One button toggles. A tap calls onStart when isRecording is false and onStop when it
            // is true, so the caller must flip isRecording for the next tap to stop.
            RecordButton(
                Modifier.size(65.dp),
                onClick = {
                    if (!isRecording) onStart()
                    else onStop()
                },
                isRecording = isRecording,
                enabled = enabled,
            )
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Text(
                    text = elapsedTime,
                    color = LocalStepColors.current.text,
                    style = AppTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Centres a full-width square slot and places the caller's preview inside it, with no scaling or
 * overlay.
 */
@Composable
internal fun SelfiePictureCamera(
    modifier: Modifier = Modifier,
    cameraPreviewView: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            cameraPreviewView()
        }
    }
}

@Composable
internal fun SelfieVideoCamera(
    modifier: Modifier = Modifier,
    isRecording: Boolean = true,
    cameraPreviewView: @Composable () -> Unit,
    progress: () -> Float = { 0f },
    fileSize: () -> String = { "0.0 bytes" }
) {
    // Animates between full size and 90% whenever isRecording changes, so the preview shrinks
    // slightly when not recording.
    val scale = animateFloatAsState(if (isRecording) 1f else 0.9f)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .graphicsLayer {
                    // The scale is read inside graphicsLayer, so each animation frame updates only
                    // the draw layer. The whole box scales, including the ring and the size label.
                    scaleX = scale.value
                    scaleY = scale.value
                },
            contentAlignment = Alignment.Center
        ) {
            cameraPreviewView()
            // Draws a 260dp ring over the preview that fades in and out with isRecording. The
            // progress lambda is passed through for the indicator to read.
            androidx.compose.animation.AnimatedVisibility(visible = isRecording,
                enter = fadeIn(),
                exit = fadeOut(),
                content = {
                    CircularProgressIndicator(
                        progress = progress,
                        modifier = Modifier.size(260.dp),
                        color = Color(0xFF108C93),
                        trackColor = Color(0xFFE7F5F6),
                        strokeCap = StrokeCap.Round,
                    )
                })
            // fileSize() is called here during composition, so the label changes only when this
            // composable recomposes. The "10.0 MB" limit is fixed text, giving for example "2.4 MB
            // / 10.0 MB", pinned to the bottom of the square.
            Text(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = "${fileSize()} / 10.0 MB",
                color = LocalStepColors.current.text,
                style = AppTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Two independently animated items share one column. If both flags are true, both show, stacked
 * 8dp apart. If both are false, the column is empty.
 */
@Composable
internal fun TakePictureActions(
    modifier: Modifier = Modifier,
    onTakePicture: () -> Unit = {},
    onRetakePicture: () -> Unit = {},
    showTakePicture: Boolean = true,
    showRetake: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip = false keeps the button from being cut off while its height expands or shrinks.
        AnimatedVisibility(
            visible = showTakePicture,
            enter = fadeIn() + expandVertically(clip = false),
            exit = fadeOut() + shrinkVertically(clip = false)
        ) {
            TakePictureButton(
                modifier = Modifier.size(65.dp),
                onClick = onTakePicture
            )
        }
        AnimatedVisibility(
            visible = showRetake,
            enter = fadeIn() + expandVertically(clip = false),
            exit = fadeOut() + shrinkVertically(clip = false)
        ) {
            DotSecondaryButton(
                text = stringResource(RES.string.take_selfie_picture_again_button),
                onClick = onRetakePicture,
            )
        }
    }
}
