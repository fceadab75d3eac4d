/*
 * Lays out the record-video step as a padded lazy list holding a help card and a recorder, with a
 * full-width submit button pinned below the list. RecordVideoBodyContent keeps the padding,
 * colors, state and view model, and renderContent fills the list through the companion's
 * buildLazyList. The recorder item sends its action callbacks to the view model and crossfades the
 * camera preview on the recording flag. Both levels read the shared State<RecordVideoState>, so
 * each state change recomposes the button and the recorder.
 */
package co.calrato.fannar.presentation.feature.submitsign.recordvideo

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import unnamed.ConfirmButton
import unnamed.RecordVideoActions
import unnamed.StepColors
import unnamed.StringRes2 as Strings
import co.calrato.fannar.presentation.feature.submitsign.recordvideo.RecordVideoReducer.RecordVideoState

class RecordVideoBodyContent(
    private val values: PaddingValues,
    private val stepColors: StepColors,
    private val state: State<RecordVideoState>,
    private val model: RecordVideoViewModel,
    private val onClick: () -> Unit,
) {

    companion object {

        /**
         * Adds exactly two items with fixed, distinct keys, so each item keeps its identity across
         * recompositions. LazyColumn rejects duplicate keys.
         */
        fun LazyListScope.buildLazyList(
            stepColors: StepColors,
            model: RecordVideoViewModel,
            state: State<RecordVideoState>,
        ) {
            item(key = "Help card") {
                RecordVideoHelpCard(stepColors)
            }
            item(key = "Recorder") {
                RecordVideoRecorderItem(
                    model = model,
                    state = state,
                ).apply {
                    // The item lambda supplies the LazyItemScope receiver and apply supplies the
                    // item instance, which the extension renderRecorder needs. A new
                    // RecordVideoRecorderItem is built each time this item composes.
                    renderRecorder()
                }
            }
        }

    }

    @Composable
    fun renderContent() {
        // Reading state.value here subscribes renderContent to state changes, so the button's
        // enabled flag stays current.
        val uiState = state.value
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With weight(1f) the list takes the height left over in the Column, which keeps
                // the button at the bottom. Horizontal padding adds 16dp to the incoming insets,
                // so a start inset of 8dp becomes 24dp. Resolving start and end through the layout
                // direction keeps this correct in right-to-left layouts. Top and bottom insets
                // pass through unchanged.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(
                        start = 16.dp + values.calculateStartPadding(LocalLayoutDirection.current),
                        top = values.calculateTopPadding(),
                        end = 16.dp + values.calculateEndPadding(LocalLayoutDirection.current),
                        bottom = values.calculateBottomPadding(),
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    buildLazyList(
                        stepColors = stepColors,
                        model = model,
                        state = state,
                    )
                }

                // Enabled only when both conditions hold. For example, showVideoPreview true with
                // a null videoUri leaves the button disabled.
                ConfirmButton(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    text = stringResource(Strings.record_video_submit_button),
                    onClick = onClick,
                    enabled = uiState.showVideoPreview && uiState.videoUri != null,
                )
            }
        }
    }

    class RecordVideoRecorderItem(
        private val model: RecordVideoViewModel,
        private val state: State<RecordVideoState>,
    ) {
        @Composable
        fun LazyItemScope.renderRecorder() {
            val uiState = state.value
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Switches the preview content when recording starts or stops
                Crossfade(targetState = uiState.isRecording) { recording ->
                    RecordVideoCameraPreview(
                        isRecording = recording,
                        state = state,
                        model = model,
                    )
                }
                // Start is wired to observeCameraEvents and "record again" to resetRecording. The
                // elapsed time comes straight from the state's timer.
                RecordVideoActions(
                    modifier = Modifier.fillMaxWidth(),
                    onStart = model::observeCameraEvents,
                    onStop = model::stopRecording,
                    onRecordAgain = model::resetRecording,
                    elapsedTime = uiState.timer,
                    isRecording = uiState.isRecording,
                )
            }
        }
    }

}
