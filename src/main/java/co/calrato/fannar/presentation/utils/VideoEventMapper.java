/*
 * Translates CameraX recording events into CameraManagerEvent values: a start, a status carrying
 * its stats, and a finalize that becomes either a saved-video event or one of the limit or storage
 * events; any other event maps to Unhandled.
 */
package co.calrato.fannar.presentation.utils;

import android.net.Uri;

import androidx.camera.video.RecordingStats;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.net.UriKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class VideoEventMapper {
    public static final CameraManagerEvent mapRecordEvent(VideoRecordEvent event) {
        return toCameraManagerEvent(event);
    }

    public static final CameraManagerEvent toCameraManagerEvent(VideoRecordEvent event) {
        CameraManagerEvent cameraManagerEvent;
        if (event instanceof VideoRecordEvent.Start) {
            cameraManagerEvent = CameraManagerEvent.RecordingStarted.INSTANCE;
        } else if (event instanceof VideoRecordEvent.Status) {
            RecordingStats recordingStats = ((VideoRecordEvent.Status) event).getRecordingStats();
            Intrinsics.checkNotNullExpressionValue(recordingStats, "getRecordingStats(...)");
            cameraManagerEvent = new CameraManagerEvent.RecordingStatus(recordingStats);
        } else if (!(event instanceof VideoRecordEvent.Finalize)) {
            cameraManagerEvent = CameraManagerEvent.Unhandled.INSTANCE;
        } else {
            VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) event;
            if (finalize.hasError()) {
                int error = finalize.getError();
                // Finalize error code 2 maps to FileSizeLimitReached, 3 to InsufficientStorage and
                // 9 to DurationLimitReached; every other code becomes Unhandled, so a listener
                // cannot tell those apart.
                cameraManagerEvent = error != 2 ? error != 3 ? error != 9 ? CameraManagerEvent.Unhandled.INSTANCE : CameraManagerEvent.DurationLimitReached.INSTANCE : CameraManagerEvent.InsufficientStorage.INSTANCE : CameraManagerEvent.FileSizeLimitReached.INSTANCE;
            } else {
                Uri outputUri = finalize.getOutputResults().getOutputUri();
                Intrinsics.checkNotNullExpressionValue(outputUri, "getOutputUri(...)");
                // toFile accepts only file-scheme URIs, which fits the FileOutputOptions recording
                // that CameraManager2 sets up.
                File file = UriKt.toFile(outputUri);
                cameraManagerEvent = new CameraManagerEvent.VideoSaved(file);
            }
        }
        return cameraManagerEvent;
    }
}
