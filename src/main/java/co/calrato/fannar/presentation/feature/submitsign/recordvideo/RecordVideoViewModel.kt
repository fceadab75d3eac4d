/*
 * Connects the camera wrapper to the record-video reducer. User actions call methods that either
 * dispatch reducer events or drive CameraManager2, and camera callbacks come back through
 * handleCameraManagerEvent. That handler turns progress reports into formatted timer and size text
 * and turns the start and save of a recording into state changes. It turns limit and
 * unknown-camera reports into one-shot alert effects. The camera's preview use case is exposed so
 * the UI can display it.
 */
package co.calrato.fannar.presentation.feature.submitsign.recordvideo

import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner
import co.calrato.fannar.presentation.base.BaseViewModel2
import co.calrato.fannar.presentation.feature.submitsign.recordvideo.RecordVideoReducer.RecordVideoEffect
import co.calrato.fannar.presentation.feature.submitsign.recordvideo.RecordVideoReducer.RecordVideoEvent
import co.calrato.fannar.presentation.feature.submitsign.recordvideo.RecordVideoReducer.RecordVideoState
import co.calrato.fannar.presentation.utils.CameraManager2
import co.calrato.fannar.presentation.utils.CameraManagerEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@HiltViewModel
class RecordVideoViewModel @Inject constructor(val cameraManager: CameraManager2) :
    BaseViewModel2<RecordVideoState, RecordVideoEvent, RecordVideoEffect>(
        RecordVideoState.DEFAULT,
        RecordVideoReducer()
    ) {
    companion object {
        /**
         * Takes the view model as self because it lives in the companion; the callback in
         * observeCameraEvents passes this. The alert branches only emit effects and leave
         * isRecording untouched.
         */
        fun handleCameraManagerEvent(
            self: RecordVideoViewModel,
            event: CameraManagerEvent
        ) {
            when (event) {
                CameraManagerEvent.Unhandled -> {
                    self.sendEffect(
                        RecordVideoEffect.ShowCameraUnknownAlertEffect
                    )
                }

                CameraManagerEvent.DurationLimitReached -> {
                    self.sendEffect(
                        RecordVideoEffect.ShowDurationLimitReachAlertEffect
                    )
                }

                CameraManagerEvent.InsufficientStorage -> {
                    self.sendEffect(
                        RecordVideoEffect.ShowInsufficientStorageAlertEffect
                    )
                }

                CameraManagerEvent.RecordingStarted -> {
                    self.dispatch(RecordVideoEvent.StartRecordingEvent)
                }

                CameraManagerEvent.FileSizeLimitReached -> {
                    self.sendEffect(
                        RecordVideoEffect.ShowVideoSizeLimitReachAlertEffect
                    )
                }

                is CameraManagerEvent.RecordingStatus -> {
                    // Progress is recorded nanoseconds divided by defaultDurationLimit(). At half
                    // the limit this gives 0.5, and at or past the limit it gives 1.0 or more,
                    // which makes videoTooLong true.
                    self.updateTime(
                        event.status.recordedDurationNanos.toDuration(
                            DurationUnit.NANOSECONDS
                        ),
                        event.status.recordedDurationNanos.toFloat() / CameraManager2.defaultDurationLimit(),
                        event.status.numBytesRecorded
                    )
                }

                is CameraManagerEvent.VideoSaved -> {
                    // The saved file becomes the state's videoUri and switches to the video
                    // preview before the success effect reports its path.
                    self.showVideoPreview(event.file)

                    self.sendEffect(
                        RecordVideoEffect.SuccessfullyRecordedEffect(
                            event.file.path
                        )
                    )
                }

                // remaining camera events need no handling here
                else -> {}
            }
        }
    }

    /**
     * Uses binary units and the default locale. For example, 1536.0 gives 2 kB because kB has no
     * decimals, and 5242880.0 gives 5.0 MB. Below 1024 the raw double is printed, so 0 becomes 0.0
     * bytes.
     */
    fun formatBytes(bytes: Double): String {
        return when {
            bytes >= 1 shl 30 -> String.format("%.1f GB", bytes / (1 shl 30))
            bytes >= 1 shl 20 -> String.format("%.1f MB", bytes / (1 shl 20))
            bytes >= 1 shl 10 -> String.format("%.0f kB", bytes / (1 shl 10))
            else -> "$bytes bytes"
        }
    }
    val preview: Preview
        get() = cameraManager.previewUseCase

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        cameraManager.bindWhenReady(lifecycleOwner)
    }

    /**
     * Returns the screen to the camera with the timer, progress and size at zero; the zero size
     * formats as 0.0 bytes.
     */
    fun start() {
        showCameraPreview()

        updateTime(Duration.ZERO, 0.0f, 0)
    }

    fun showCameraPreview() {
        dispatch(RecordVideoEvent.CameraPreviewEvent)
    }

    fun showVideoPreview(file: File) {
        dispatch(RecordVideoEvent.ShowVideoPreviewEvent(file))
    }

    /**
     * Starts a recording through cameraManager and routes every camera event it produces to
     * handleCameraManagerEvent.
     */
    fun observeCameraEvents() {
        // maximum recorded file size: 10 MB
        cameraManager.startRecording(10485760L) { event ->
            handleCameraManagerEvent(this, event)
        }
    }

    fun stopRecording() {
        cameraManager.stopRecording()

        // The flag is cleared right away. The finalized file arrives later as a VideoSaved
        // camera event.
        dispatch(RecordVideoEvent.StopRecordingEvent)
    }

    /** Back to the camera for another take. */
    fun resetRecording() {
        dispatch(RecordVideoEvent.RecordAgainEvent)
    }

    /**
     * Minutes are not wrapped at an hour, so 125 s gives 02:05 and 3725 s gives 62:05. The text is
     * formatted with the default locale, so its digits follow the device's locale.
     */
    fun updateTime(duration: Duration, progress: Float, recordedSizeBytes: Long) {
        val newTimer = String.format(
            Locale.getDefault(),
            "%02d:%02d",
            duration.inWholeMinutes,
            duration.inWholeSeconds % 60
        )

        val recordedSize = formatBytes(recordedSizeBytes.toDouble())

        dispatch(
            RecordVideoEvent.UpdateTimeEvent(newTimer, progress, recordedSize)
        )
    }
}
