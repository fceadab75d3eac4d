/*
 * Results a camera manager reports after a picture or a recording. Being sealed, a when over them
 * can cover every case without an else.
 */
package co.calrato.fannar.presentation.utils

import androidx.camera.video.RecordingStats
import java.io.File

/**
 * What CameraManager2 reports of a picture or a recording.
 */
sealed interface CameraManagerEvent {
    data class ImageSaved(val path: String) : CameraManagerEvent
    data object RecordingStarted : CameraManagerEvent
    /**
     * Carries CameraX's RecordingStats for a recording in progress.
     */
    data class RecordingStatus(val status: RecordingStats) : CameraManagerEvent
    data class VideoSaved(val file: File) : CameraManagerEvent
    data object FileSizeLimitReached : CameraManagerEvent
    data object InsufficientStorage : CameraManagerEvent
    data object DurationLimitReached : CameraManagerEvent
    data object Unhandled : CameraManagerEvent
}
