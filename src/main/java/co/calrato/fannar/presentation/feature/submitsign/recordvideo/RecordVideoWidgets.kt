package co.calrato.fannar.presentation.feature.submitsign.recordvideo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.FiberManualRecord
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.calrato.mobile.plus.R
import co.calrato.fannar.presentation.feature.submitsign.recordvideo.RecordVideoReducer.RecordVideoState
import unnamed.LocalStepColors

/** The step's top bar: back, the title, and the step count beside the step's icon. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopAppBar(
    onBack: () -> Unit,
    title: String,
    @StringRes contentDescription: Int,
    stepIndex: Int,
    totalSteps: Int,
    @DrawableRes icon: Int,
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(contentDescription))
            }
        },
        actions = {
            Text("$stepIndex/$totalSteps")
            Icon(painterResource(icon), contentDescription = null)
        },
    )
}

/** The recorder's timer, progress and size, with the button that starts or stops a take. */
@Composable
fun RecorderPrompt(uiState: RecordVideoState, onStart: () -> Unit, onStop: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(uiState.timer)
        LinearProgressIndicator(progress = { uiState.progress }, modifier = Modifier.fillMaxWidth())
        Text(uiState.recordedSize)
        IconButton(onClick = if (uiState.isRecording) onStop else onStart) {
            Icon(if (uiState.isRecording) Icons.Rounded.Stop else Icons.Rounded.FiberManualRecord, contentDescription = null)
        }
    }
}

/** A warning line in the step's error colours, with retry and dismiss. */
@Composable
fun ErrorWarning(message: String, onDismiss: () -> Unit, onRetry: () -> Unit) {
    val colors = LocalStepColors.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(message, color = colors.errorColor, modifier = Modifier.weight(1f))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.record_video_record_again_button)) }
        IconButton(onClick = onDismiss) { Icon(Icons.Rounded.Close, contentDescription = null) }
    }
}
