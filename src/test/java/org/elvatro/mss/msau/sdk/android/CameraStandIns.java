/*
 * Robolectric shadows that the test classes list in their @Config. Recorder lets
 * MediaRecorder.stop run as the stock shadow does and then fills the output file. CaptureSession
 * makes stopRepeating and abortCaptures return without doing anything.
 */
package org.elvatro.mss.msau.sdk.android;

import android.media.MediaRecorder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowMediaRecorder;

/** The device's camera and recorder under Robolectric, as far as the eKYC video screen uses them. */
final class CameraStandIns {

    private CameraStandIns() {}

    /** When the recorder stops, its output file holds what it "recorded" (an MP4 header). */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            // The stock shadow stops first, so if super.stop throws, nothing is written.
            super.stop();
            try {
                // The path is the one given to setOutputFile. Files.write creates the file or
                // truncates it, so these twelve bytes are all it holds.
                Files.write(Path.of(getOutputPath()), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
            } catch (IOException e) {
                // stop declares no checked exception, so a failed write leaves stop as an
                // UncheckedIOException.
                throw new UncheckedIOException(e);
            }
        }
    }

    /** A capture session stops its repeating request and aborts its captures at once. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class CaptureSession extends ShadowCameraCaptureSessionImpl {
        @Implementation
        protected void stopRepeating() {}

        @Implementation
        protected void abortCaptures() {}
    }
}
