/*
 * Turns record-screen events into new immutable state snapshots, each paired with an optional
 * one-shot effect. The view model dispatches RecordVideoEvent values, and reduce casts the generic
 * types before handing them to reduceState. Each branch of reduceState returns copy() of the
 * previous state, so any field an event does not name carries over. Every branch pairs its state
 * with a null effect; the view model sends RecordVideoEffect values itself through sendEffect.
 */
package co.calrato.fannar.presentation.feature.submitsign.recordvideo

import co.calrato.fannar.presentation.base.Reducer
import java.io.File

class RecordVideoReducer : Reducer<RecordVideoReducer.RecordVideoState, RecordVideoReducer.RecordVideoEvent, RecordVideoReducer.RecordVideoEffect> {
    /**
     * timer and recordedSize arrive as display-ready text, and progress is a fraction where 1 or
     * more means videoTooLong. The preview events set showCamera and showVideoPreview as a pair,
     * one true and the other false.
     */
    data class RecordVideoState(
        val timer: String,
        val progress: Float,
        val isRecording: Boolean,
        val recordedSize: String,
        val videoUri: File?,
        val showCamera: Boolean,
        val showVideoPreview: Boolean,
    ) : Reducer.ViewState {
        /** The take has reached the recording's duration limit. */
        val videoTooLong: Boolean
            get() = progress >= 1f

        companion object {
            /**
             * Starting state, with the camera showing and nothing recorded. Its recordedSize
             * equals what the view model's formatBytes yields for zero bytes.
             */
            val DEFAULT =
                RecordVideoState(
                    timer = "۰۰:۰۰",
                    progress = 0.0f,
                    isRecording = false,
                    recordedSize = "0.0 bytes",
                    videoUri = null,
                    showCamera = true,
                    showVideoPreview = false
                )
        }
    }

    sealed interface RecordVideoEvent : Reducer.ViewEvent {
        /**
         * Carries values the view model's updateTime has already formatted, so recordedSizeInByte
         * holds display text such as 1.5 MB rather than a byte count.
         */
        data class UpdateTimeEvent(val newTimer: String, val progress: Float, val recordedSizeInByte: String) : RecordVideoEvent {
            override fun toString(): String {
                return "UpdateTime(newTimer=$newTimer, progress=$progress, recordedSizeInByte=$recordedSizeInByte)"
            }
        }

        /**
         * The toString overrides print the name without its Event or Effect suffix, so this prints
         * StartRecording instead of StartRecordingEvent.
         */
        data object StartRecordingEvent : RecordVideoEvent {
            override fun toString(): String {
                return "StartRecording"
            }
        }

        data object StopRecordingEvent : RecordVideoEvent {
            override fun toString(): String {
                return "StopRecording"
            }
        }

        data object RecordAgainEvent : RecordVideoEvent {
            override fun toString(): String {
                return "RecordAgain"
            }
        }

        data object CameraPreviewEvent : RecordVideoEvent {
            override fun toString(): String {
                return "CameraPreview"
            }
        }

        data class ShowVideoPreviewEvent(val videoFile: File) : RecordVideoEvent {
            override fun toString(): String {
                return "ShowVideoPreview(videoFile=$videoFile)"
            }
        }
    }

    sealed interface RecordVideoEffect : Reducer.ViewEffect {
        data class SuccessfullyRecordedEffect(val outputUri: String) : RecordVideoEffect {
            override fun toString(): String {
                return "SuccessfullyRecorded(outputUri=$outputUri)"
            }
        }

        data object ShowInsufficientStorageAlertEffect : RecordVideoEffect {
            override fun toString(): String {
                return "ShowInsufficientStorageAlert"
            }
        }

        data object ShowDurationLimitReachAlertEffect : RecordVideoEffect {
            override fun toString(): String {
                return "ShowDurationLimitReachAlert"
            }
        }

        data object ShowVideoSizeLimitReachAlertEffect : RecordVideoEffect {
            override fun toString(): String {
                return "ShowVideoSizeLimitReachAlert"
            }
        }

        data object ShowCameraUnknownAlertEffect : RecordVideoEffect {
            override fun toString(): String {
                return "ShowCameraUnknownAlert"
            }
        }
    }

    /**
     * The casts are unchecked: a state or event of another type throws ClassCastException rather
     * than being ignored.
     */
    override fun reduce(
        state: Reducer.ViewState,
        event: Reducer.ViewEvent
    ): Pair<RecordVideoState, RecordVideoEffect?> {
        return reduceState(
            state as RecordVideoState,
            event as RecordVideoEvent
        )
    }

    fun reduceState(
        previousState: RecordVideoState,
        event: RecordVideoEvent
    ): Pair<RecordVideoState, RecordVideoEffect?> {
        // The when is exhaustive over the sealed interface, so a new event type will not compile
        // until it gets a branch here.
        return when (event) {
            is RecordVideoEvent.UpdateTimeEvent ->
                previousState.copy(timer = event.newTimer, progress = event.progress, recordedSize = event.recordedSizeInByte) to null

            // Only flips the flag. The view model dispatches this when the camera reports
            // RecordingStarted, not when recording is requested.
            RecordVideoEvent.StartRecordingEvent ->
                previousState.copy(isRecording = true) to null

            RecordVideoEvent.StopRecordingEvent ->
                previousState.copy(isRecording = false) to null

            // Resets the timer text and progress to the values in DEFAULT. It keeps recordedSize
            // and videoUri from the previous take until a later UpdateTimeEvent or
            // ShowVideoPreviewEvent replaces them.
            RecordVideoEvent.RecordAgainEvent ->
                previousState.copy(
                    timer = "۰۰:۰۰",
                    progress = 0.0f,
                    isRecording = false,
                    showCamera = true,
                    showVideoPreview = false
                ) to null

            // Unlike RecordAgainEvent, this keeps timer and progress. The view model's start()
            // follows it with a zero UpdateTimeEvent to clear them.
            RecordVideoEvent.CameraPreviewEvent ->
                previousState.copy(
                    isRecording = false,
                    showCamera = true,
                    showVideoPreview = false
                ) to null

            is RecordVideoEvent.ShowVideoPreviewEvent ->
                previousState.copy(
                    videoUri = event.videoFile,
                    showCamera = false,
                    showVideoPreview = true
                ) to null
        }
    }
}
