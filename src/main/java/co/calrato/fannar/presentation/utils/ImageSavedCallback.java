/*
 * Finishes a still capture that was written to a file. onImageSaved first reports the saved path
 * to the listener, then reads the EXIF orientation, decodes the image through the manager's
 * content resolver, turns it with CameraManager2.rotate and writes it back over the same path as
 * JPEG at quality 80. onError only prints the stack trace and sends the listener nothing.
 */
package co.calrato.fannar.presentation.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.exifinterface.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSavedCallback implements ImageCapture.OnImageSavedCallback {

    public final CameraManager2 cameraManager;

    public final Function1 onCameraManagerEvent;

    public ImageSavedCallback(Function1 onCameraManagerEvent, CameraManager2 cameraManager) {
        this.onCameraManagerEvent = onCameraManagerEvent;
        this.cameraManager = cameraManager;
    }

    @Override
    public void onError(ImageCaptureException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        exception.printStackTrace();
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        try {
            Intrinsics.checkNotNullParameter(outputFileResults, "outputFileResults");
            Uri savedUri = outputFileResults.getSavedUri();
            // With the file-based options built in takePicture, the URI carries the file's path; a
            // missing URI or path fails the check and ends the method here.
            String savedPath = savedUri != null ? savedUri.getPath() : null;
            Intrinsics.checkNotNull(savedPath);
            // The event goes out before the rotation and rewrite below, so the listener gets the
            // path while the file still holds the bytes as captured.
            this.onCameraManagerEvent.invoke(new CameraManagerEvent.ImageSaved(savedPath));
            String exifPath;
            if (savedUri == null || (exifPath = savedUri.getPath()) == null) {
                exifPath = "";
            }
            ExifInterface exifInterface = new ExifInterface(exifPath);
            // A missing Orientation tag reads as normal, which the branch below leaves unturned.
            // Values other than the three turns leave the bitmap as decoded.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            ContentResolver contentResolver = CameraManager2.contextOf(this.cameraManager).getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // Decoding is done through the content resolver from the saved URI; a null result
            // fails the non-null check in whichever branch runs.
            Bitmap bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(savedUri), null, new BitmapFactory.Options());
            // Rotation applied per EXIF orientation value: 6 turns by 90 degrees, 8 by 270, 3 by 180.
            if (orientation != ExifInterface.ORIENTATION_ROTATE_90) {
                if (orientation != ExifInterface.ORIENTATION_ROTATE_180) {
                    if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                        Intrinsics.checkNotNull(bitmap);
                    } else {
                        Intrinsics.checkNotNull(bitmap);
                        bitmap = CameraManager2.rotate(this.cameraManager, bitmap, 270);
                    }
                } else {
                    Intrinsics.checkNotNull(bitmap);
                    bitmap = CameraManager2.rotate(this.cameraManager, bitmap, 180);
                }
            } else {
                Intrinsics.checkNotNull(bitmap);
                bitmap = CameraManager2.rotate(this.cameraManager, bitmap, 90);
            }
            try {
                String path = savedUri.getPath();
                // The rewrite happens for every orientation, unturned images included, so each
                // saved photo is re-encoded once.
                FileOutputStream fileOutputStream = new FileOutputStream(path);
                Throwable primaryException = null;
                try {
                    // Quality 80 on the 0–100 JPEG scale; the rewritten file replaces the captured
                    // one at the same path.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                } catch (Throwable th) {
                    primaryException = th;
                    throw th;
                } finally {
                    // Closes the stream in all cases; if the write already threw, a failure in
                    // close is added as suppressed instead of masking the first error.
                    CloseableKt.closeFinally(fileOutputStream, primaryException);
                }
            } catch (IOException e) {
                // Only an IOException from opening or writing the stream is swallowed here; the
                // event has already been sent.
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Any other failure, such as a missing path or an EXIF read error, is rethrown
            // unchecked on the callback's thread.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
