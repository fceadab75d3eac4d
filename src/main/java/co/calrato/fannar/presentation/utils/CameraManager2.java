/*
 * Wraps CameraX for a selfie screen. Callers assign the preview, imageCapture, videoCapture and
 * cameraSelector fields, then bindWhenReady binds them to a lifecycle once the process camera
 * provider future completes. Recording writes an MP4 under the app's files directory in
 * SelfieVideo and passes each CameraX record event, mapped by VideoEventMapper, to the caller's
 * listener. takePicture writes a JPEG under SelfiePicture and hands the result to
 * ImageSavedCallback. The four getters throw if their field was never set, so those fields must be
 * assigned before binding, recording or capturing; callbacks run on the main executor.
 */
package co.calrato.fannar.presentation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Clock;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import unnamed.ErrorLogger;

public final class CameraManager2 {

    // Default recording duration limit (20 seconds), in nanoseconds.
    public static final long DEFAULT_DURATION_LIMIT;

    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public final Context context;

    /**
     * Requested in the constructor; the provider it yields is read only after completion, in
     * bindUseCases.
     */
    public final ListenableFuture cameraProviderFuture;

    public Preview preview;

    public ImageCapture imageCapture;

    public VideoCapture videoCapture;

    /**
     * Holds the active recording so stopRecording can reach it; it is reset to null at each start
     * and stays null if starting fails.
     */
    public Recording recording;

    public CameraSelector cameraSelector;

    public static final Companion Companion = new Companion(null);

    public static final int MAX_FILE_COUNT = 8;

    static {
        DEFAULT_DURATION_LIMIT = TimeUnit.SECONDS.toNanos(20);
    }

    public CameraManager2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.cameraProviderFuture = ProcessCameraProvider.Companion.getInstance(context);
    }

    /**
     * Static accessors like this one and rotate let ImageSavedCallback reach the context and the
     * bitmap rotation of a given manager.
     */
    public static final Context contextOf(CameraManager2 manager) {
        return manager.context;
    }

    public static final long defaultDurationLimit() {
        return DEFAULT_DURATION_LIMIT;
    }

    public static final Bitmap rotate(CameraManager2 manager, Bitmap bitmap, int degrees) {
        return manager.rotateBitmap(bitmap, degrees);
    }

    // Rebinds all use cases to the lifecycle once the camera provider is available.
    public static final void bindUseCases(CameraManager2 manager, LifecycleOwner lifecycleOwner) {
        try {
            // This runs from the future's listener, so get returns the completed provider instead
            // of blocking; a failed future throws here and is rethrown unchecked.
            ProcessCameraProvider provider = (ProcessCameraProvider) manager.cameraProviderFuture.get();
            // Dropping every earlier binding first makes a repeated call replace the previous set
            // of use cases rather than add to it.
            provider.unbindAll();
            provider.bindToLifecycle(lifecycleOwner, manager.getCameraSelector(), manager.getVideoCapture(),
                    manager.getImageCapture(), manager.getPreview());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Uses a 100 MB file size limit and the default duration limit for the arguments flagged in the mask.
    public static void startRecordingDefault(CameraManager2 manager, long fileSizeLimit, long durationLimit,
            Function1 onCameraManagerEvent, int mask, Object marker) {
        // For example, mask 2 with size 5000000 keeps 5000000 bytes and takes the 20000000000 ns
        // limit; mask 1 would instead swap in 104857600 bytes (100 × 1024 × 1024).
        manager.startRecording((mask & 1) != 0 ? 104857600L : fileSizeLimit,
                (mask & 2) != 0 ? DEFAULT_DURATION_LIMIT : durationLimit,
                onCameraManagerEvent);
    }

    public static final void onRecordEvent(Function1 onCameraManagerEvent, VideoRecordEvent event) {
        // The CameraX event is asserted non-null, then translated so the listener sees
        // CameraManagerEvent values rather than CameraX types.
        Intrinsics.checkNotNull(event);
        onCameraManagerEvent.invoke(VideoEventMapper.mapRecordEvent(event));
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getDefaultDurationLimit() {
            return CameraManager2.defaultDurationLimit();
        }

        public Companion() {
        }
    }

    public final Preview getPreviewUseCase() {
        return getPreview();
    }

    public final void bindWhenReady(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // The bind runs on the main thread after the provider is ready, so a call made before the
        // future completes is deferred rather than failing.
        this.cameraProviderFuture.addListener(() -> bindUseCases(this, lifecycleOwner),
                ContextCompat.getMainExecutor(this.context));
    }

    public final Bitmap rotateBitmap(Bitmap bitmap, int rotateCounterClockwise) {
        Matrix matrix = new Matrix();
        // Rotates by the given degrees about the origin; createBitmap then shifts the result into
        // positive coordinates, so a 4000×3000 bitmap turned by 90 comes back 3000×4000.
        matrix.postRotate(rotateCounterClockwise);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        // The source is recycled, so the caller must use only the returned bitmap afterwards.
        bitmap.recycle();
        return bitmapCreateBitmap;
    }

    public final String generateTimestamp() {
        // Both branches give local time with a 'T' between date and time; this text goes into the
        // file names built by startRecording and takePicture.
        return Build.VERSION.SDK_INT >= 26
                ? TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()).toString()
                : new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(new Date());
    }

    public final ImageCapture getImageCapture() {
        // Reads the public field and throws if it was never set, as the other three getters do.
        ImageCapture imageCapture = this.imageCapture;
        if (imageCapture != null) {
            return imageCapture;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageCapture");
        return null;
    }

    public final Preview getPreview() {
        Preview preview = this.preview;
        if (preview != null) {
            return preview;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preview");
        return null;
    }

    public final CameraSelector getCameraSelector() {
        CameraSelector cameraSelector = this.cameraSelector;
        if (cameraSelector != null) {
            return cameraSelector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cameraSelector");
        return null;
    }

    public final VideoCapture getVideoCapture() {
        VideoCapture videoCapture = this.videoCapture;
        if (videoCapture != null) {
            return videoCapture;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoCaptureUseCase");
        return null;
    }

    public final void startRecording(long fileSizeLimit, long durationLimit, Function1 onCameraManagerEvent) {
        Intrinsics.checkNotNullParameter(onCameraManagerEvent, "onCameraManagerEvent");
        // Cleared before the attempt so a failure below leaves no stale recording for
        // stopRecording to stop.
        this.recording = null;
        String fileName = "Fannar-Video " + generateTimestamp() + ".mp4";
        try {
            File filesDir = this.context.getFilesDir();
            String separator = File.separator;
            String directoryPath = filesDir + separator + "SelfieVideo";
            File file = new File(directoryPath, fileName);
            // The duration arrives in nanoseconds and is converted for CameraX, so the 20 s
            // default becomes 20000 ms; the size limit passes through in bytes.
            FileOutputOptions options = ((FileOutputOptions.Builder) ((FileOutputOptions.Builder) new FileOutputOptions.Builder(file)
                    .setDurationLimitMillis(TimeUnit.NANOSECONDS.toMillis(durationLimit))).setFileSizeLimit(fileSizeLimit)).build();
            Intrinsics.checkNotNullExpressionValue(options, "build(...)");
            // getOutput is cast to Recorder, so videoCapture must have been built around a
            // Recorder; each event is delivered on the main thread to onRecordEvent.
            this.recording = ((Recorder) getVideoCapture().getOutput()).prepareRecording(this.context, options)
                    .start(ContextCompat.getMainExecutor(this.context), event -> onRecordEvent(onCameraManagerEvent, event));
        } catch (SecurityException e) {
            // Either exception is only logged: recording stays null and the listener receives no
            // event.
            ErrorLogger.INSTANCE.log(e);
        } catch (IllegalStateException e) {
            ErrorLogger.INSTANCE.log(e);
        }
    }

    // The default duration limit, for callers that give only the size limit.
    public final void startRecording(long fileSizeLimit, Function1<? super CameraManagerEvent, kotlin.Unit> onCameraManagerEvent) {
        // Mask 2 flags only the duration, so the given size is kept and the 0L placeholder is
        // replaced with DEFAULT_DURATION_LIMIT.
        startRecordingDefault(this, fileSizeLimit, 0L, onCameraManagerEvent, 2, null);
    }

    public final void stopRecording() {
        Recording recording = this.recording;
        // Does nothing if no recording was started or the last start failed.
        if (recording != null) {
            recording.stop();
        }
    }

    public final void takePicture(Function1 onCameraManagerEvent) {
        Intrinsics.checkNotNullParameter(onCameraManagerEvent, "onCameraManagerEvent");
        String fileName = "Fannar-Image " + generateTimestamp() + ".jpg";
        File outputDirectory = new File(this.context.getFilesDir(), "SelfiePicture");
        File outputFile = new File(outputDirectory, fileName);
        // mkdir creates one level, which is enough because getFilesDir returns an existing
        // directory.
        if (!outputDirectory.exists()) {
            outputDirectory.mkdir();
        }
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(outputFile).build();
        Intrinsics.checkNotNullExpressionValue(options, "build(...)");
        // The callback keeps this manager so it can later reach the context's content resolver and
        // rotateBitmap.
        ImageSavedCallback callback = new ImageSavedCallback(onCameraManagerEvent, this);
        getImageCapture().takePicture(options, ContextCompat.getMainExecutor(this.context), callback);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape a method with no throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
