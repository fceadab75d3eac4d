/*
 * Building blocks of the video-recording step: a warning row, a card with the sentence to read
 * aloud, and the camera square. The camera square takes the recorder's state as a State holder and
 * reads it inside lambdas. It hands the live preview view's surface provider to the view model's
 * preview when that view is created, so camera frames reach it.
 */
package co.calrato.fannar.presentation.feature.submitsign.recordvideo

import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import co.calrato.mobile.plus.R
import co.calrato.fannar.presentation.feature.submitsign.recordvideo.RecordVideoReducer.RecordVideoState
import unnamed.AppTheme
import unnamed.LocalStepColors
import unnamed.SelfieVideoCamera
import unnamed.StepColors

/** A warning line in the step's error colours, with retry and dismiss. */
@Composable
fun ErrorWarning(message: String, onDismiss: () -> Unit, onRetry: () -> Unit) {
    val colors = LocalStepColors.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the message only the room left after the two buttons, so a long message
        // wraps instead of pushing them out of the row.
        Text(message, color = colors.errorColor, modifier = Modifier.weight(1f))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.record_video_record_again_button)) }
        IconButton(onClick = onDismiss) { Icon(Icons.Rounded.Close, contentDescription = null) }
    }
}

/** What to say on the video: the help title and the sentence to read, in the step's bordered card. */
@Composable
fun RecordVideoHelpCard(stepColors: StepColors) {
    // One shape serves both the border and the background, so the fill stays inside the rounded
    // outline.
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = Modifier.fillMaxWidth()
            .border(2.dp, stepColors.border, shape)
            .background(stepColors.background, shape)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.record_video_help_title), color = stepColors.title, style = AppTheme.typography.label)
        Text(stringResource(R.string.record_video_sentence_sample), color = stepColors.text, style = AppTheme.typography.body)
    }
}

/** The live front camera in the recorder's square (the saved take once there is one), with the take's progress and size over it. */
@Composable
fun RecordVideoCameraPreview(isRecording: Boolean, state: State<RecordVideoState>, model: RecordVideoViewModel) {
    // state.value is read only inside the lambdas, so the reads happen where SelfieVideoCamera
    // calls them, not in this function. The saved take replaces the live preview only when
    // showVideoPreview is set and videoUri is non-null. With the flag on but no take stored yet,
    // the live preview still shows.
    SelfieVideoCamera(
        isRecording = isRecording,
        cameraPreviewView = {
            val take = state.value.videoUri
            if (state.value.showVideoPreview && take != null) PlayerUi(Modifier.fillMaxSize(), take)
            else AndroidView(
                factory = { context -> PreviewView(context).also { model.preview.surfaceProvider = it.surfaceProvider } },
                modifier = Modifier.fillMaxSize(),
            )
        },
        progress = { state.value.progress },
        fileSize = { state.value.recordedSize },
    )
}
