// The device's camera under Robolectric (no registry here serves androidx.camera:camera-testing): CameraX's
// ProcessCameraProvider binds use cases to a front camera that is always there, and a picture taken through a
// bound ImageCapture is a frame of that camera, written as a JPEG where the app asked, then reported to its
// callback as CameraX does. Registered for every test in robolectric.properties.
package stubs.device

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.FileOutputStream
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

object StandInCamera {
    /** The use cases bound now, each with the lifecycle it is bound to. */
    internal val bound = LinkedHashMap<UseCase, LifecycleOwner>()

    /** Whether [useCase] is bound to a lifecycle that has not ended, as CameraX needs for a capture. */
    fun isBound(useCase: UseCase): Boolean =
        bound[useCase]?.lifecycle?.currentState?.let { it != Lifecycle.State.DESTROYED } == true

    /** What the camera sees: a lit face-sized disc on a plain background. */
    internal fun frame(): Bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).also {
        val canvas = Canvas(it)
        canvas.drawColor(Color.DKGRAY)
        canvas.drawCircle(320f, 240f, 150f, android.graphics.Paint().apply { color = Color.LTGRAY })
    }
}

/**
 * Shadows the Kotlin companion that ProcessCameraProvider.getInstance goes through. It returns an
 * already completed future holding a new provider on each call, so listeners run without waiting.
 * The context is unused.
 */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
class ShadowProcessCameraProviderCompanion {
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(
        ReflectionHelpers.callConstructor(
            ProcessCameraProvider::class.java,
            ClassParameter.from(LifecycleCameraProviderImpl::class.java, LifecycleCameraProviderImpl()),
        )
    )
}

@Implements(value = ProcessCameraProvider::class, isInAndroidSdk = false)
class ShadowProcessCameraProvider {
    @Implementation
    fun unbindAll() = StandInCamera.bound.clear()

    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? {
        // The device has a front camera only; CameraX refuses a destroyed lifecycle.
        require(selector.lensFacing != CameraSelector.LENS_FACING_BACK) { "No available camera can be found" }
        // require throws IllegalArgumentException for a back-facing selector, and check throws
        // IllegalStateException for a destroyed owner.
        check(owner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "Trying to bind to a destroyed lifecycle" }
        useCases.forEach { StandInCamera.bound[it] = owner }
        // Callers get no Camera object; only the bindings take effect.
        return null
    }

    companion object {
        @Resetter
        @JvmStatic
        fun reset() = StandInCamera.bound.clear()
    }
}

@Implements(value = ImageCapture::class, isInAndroidSdk = false)
class ShadowImageCapture {
    @RealObject
    private lateinit var real: ImageCapture

    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        // An unbound use case, or one whose owner is destroyed, fails through the callback on the
        // given executor with ERROR_INVALID_CAMERA instead of throwing.
        if (!StandInCamera.isBound(real)) {
            executor.execute { callback.onError(ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)) }
            return
        }
        // The options must name a file; for any other kind of output the !! throws
        // NullPointerException.
        val file = options.file!!
        // Uses the JPEG quality the ImageCapture was configured with, and the file is closed
        // before the callback is queued.
        FileOutputStream(file).use { StandInCamera.frame().compress(Bitmap.CompressFormat.JPEG, real.jpegQuality, it) }
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
    }
}
