// The device's video encoder under Robolectric: a recording started from a Recorder whose VideoCapture is bound
// to the stand-in camera (StandInCamera) writes an MP4 file box and then, each second, a second of the camera's
// frames at the recorder's target bit rate, reporting Start, Status each second and Finalize as CameraX does,
// and ends on stop() or at the output's duration or size limit (the file is kept, as CameraX keeps it).
// Registered for every test in robolectric.properties.
package stubs.device

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.camera.video.AudioStats
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.OutputOptions
import androidx.camera.video.OutputResults
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.video.internal.utils.OutputUtil
import androidx.core.util.Consumer
import java.io.FileOutputStream
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

object StandInRecorder {
    /**
     * Keyed by Recording so ShadowRecording.stop can find its take. A take stays in the map from a
     * successful begin until finish.
     */
    internal val takes = HashMap<Recording, Take>()
    /**
     * Ids start at 1 and keep rising across tests, because the resetter clears takes but not this
     * counter.
     */
    private var nextId = 1L

    internal fun start(pending: PendingRecording, executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        val recording = ReflectionHelpers.callStaticMethod<Recording>(
            Recording::class.java, "from",
            ClassParameter.from(PendingRecording::class.java, pending),
            ClassParameter.from(Long::class.javaPrimitiveType, nextId++),
        )
        // The Recording is returned even when begin ends at once with an error; the listener
        // learns of that failure.
        Take(pending, recording, executor, listener).begin()
        return recording
    }

    internal class Take(
        private val pending: PendingRecording,
        private val recording: Recording,
        private val executor: Executor,
        private val listener: Consumer<VideoRecordEvent>,
    ) {
        private val options = ReflectionHelpers.getField<FileOutputOptions>(pending, "outputOptions")
        private val recorder = ReflectionHelpers.getField<Recorder>(pending, "recorder")
        private val handler = Handler(Looper.getMainLooper())
        /**
         * The target bit rate divided by 8 gives bytes per simulated second, with a minimum of 1.
         * A target of 8,000,000 bit/s, for example, writes 1,000,000 bytes each second.
         */
        private val bytesPerSecond = maxOf(recorder.targetVideoEncodingBitRate / 8, 1)
        private var out: FileOutputStream? = null
        private var nanos = 0L
        /**
         * A single Runnable instance, so removeCallbacks in finish can cancel the tick that is
         * still pending.
         */
        private val tick = Runnable { second() }

        fun begin() {
            // Needs a VideoCapture whose output is this same Recorder (by identity) and that is
            // bound to a lifecycle that has not ended.
            val bound = StandInCamera.bound.keys.any { it is VideoCapture<*> && it.output === recorder && StandInCamera.isBound(it) }
            // Without such a binding no file is created, the take is never stored, and the
            // listener gets only a Finalize carrying ERROR_SOURCE_INACTIVE, with no Start.
            if (!bound) return emit(finalized(VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE))
            // FileOutputStream fails when the parent folder is missing, so the folders are created
            // first.
            OutputUtil.createParentFolder(options.file)
            // The box is 4 + 8 + 4 + 8 = 24 bytes, and its first four bytes hold that size. A
            // recording stopped at once still leaves a 24-byte file.
            out = FileOutputStream(options.file).apply { write(FILE_TYPE_BOX) }
            takes[recording] = this
            emit(event("start"))
            // Ticks run on the main looper, so a test moves the recording on by advancing that
            // looper's clock 1000 ms per second.
            handler.postDelayed(tick, 1000)
        }

        private fun second() {
            // The recorded duration grows by exactly one second per tick, whatever the real time.
            nanos += TimeUnit.SECONDS.toNanos(1)
            val frames = StandInCamera.frame()
            // Samples the frame's middle row in a cycle: byte i is the low 8 bits, the blue
            // channel, of the pixel at x = i mod 640, y = 240.
            out!!.write(ByteArray(bytesPerSecond) { frames.getPixel(it % frames.width, 240).toByte() })
            emit(event("status"))
            when {
                // Limits are checked after the second is written, and a limit of 0 means none. A
                // 2500 ms limit ends the take after the third tick, at 3 s. A size limit can be
                // overshot by up to one second of bytes.
                options.durationLimitMillis > 0 && nanos >= TimeUnit.MILLISECONDS.toNanos(options.durationLimitMillis) ->
                    finish(VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED)
                // The length on disk includes the 24-byte header, since FileOutputStream writes
                // unbuffered.
                options.fileSizeLimit > 0 && options.file.length() >= options.fileSizeLimit ->
                    finish(VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED)
                else -> handler.postDelayed(tick, 1000)
            }
        }

        /**
         * Also called by ShadowRecording.stop with ERROR_NONE. Removing the take from the map
         * first makes any later stop do nothing.
         */
        fun finish(error: Int) {
            handler.removeCallbacks(tick)
            takes.remove(recording)
            out?.close()
            emit(finalized(error))
        }

        /**
         * Reports the elapsed simulated duration and the file's current length, with the audio
         * statistics marked disabled.
         */
        private fun stats() = ReflectionHelpers.callStaticMethod<RecordingStats>(
            RecordingStats::class.java, "of",
            ClassParameter.from(Long::class.javaPrimitiveType, nanos),
            ClassParameter.from(Long::class.javaPrimitiveType, options.file.length()),
            ClassParameter.from(AudioStats::class.java, ReflectionHelpers.callStaticMethod<AudioStats>(
                AudioStats::class.java, "of",
                ClassParameter.from(Int::class.javaPrimitiveType, AudioStats.AUDIO_STATE_DISABLED),
                ClassParameter.from(Throwable::class.java, null),
                ClassParameter.from(Double::class.javaPrimitiveType, AudioStats.AUDIO_AMPLITUDE_NONE),
                ClassParameter.from(Long::class.javaPrimitiveType, 0L),
            )),
        )

        /**
         * kind names a static factory of VideoRecordEvent, "start" or "status", called with the
         * options and fresh stats.
         */
        private fun event(kind: String) = ReflectionHelpers.callStaticMethod<VideoRecordEvent>(
            VideoRecordEvent::class.java, kind,
            ClassParameter.from(OutputOptions::class.java, options),
            ClassParameter.from(RecordingStats::class.java, stats()),
        )

        /**
         * ERROR_NONE gives a plain finalize event, and any other code gives a finalize carrying
         * that code with no cause. In both cases the output URI is the file's.
         */
        private fun finalized(error: Int): VideoRecordEvent {
            val results = ReflectionHelpers.callStaticMethod<OutputResults>(
                OutputResults::class.java, "of", ClassParameter.from(Uri::class.java, Uri.fromFile(options.file)))
            val common = arrayOf(
                ClassParameter.from(OutputOptions::class.java, options),
                ClassParameter.from(RecordingStats::class.java, stats()),
                ClassParameter.from(OutputResults::class.java, results),
            )
            return if (error == VideoRecordEvent.Finalize.ERROR_NONE) {
                ReflectionHelpers.callStaticMethod(VideoRecordEvent::class.java, "finalize", *common)
            } else {
                ReflectionHelpers.callStaticMethod(VideoRecordEvent::class.java, "finalizeWithError", *common,
                    ClassParameter.from(Int::class.javaPrimitiveType, error), ClassParameter.from(Throwable::class.java, null))
            }
        }

        /**
         * Every event is handed to the app's executor in the order it was emitted.
         */
        private fun emit(event: VideoRecordEvent) = executor.execute { listener.accept(event) }
    }

    /** An ISO base media file's first box: an MP4 (isom) file. */
    private val FILE_TYPE_BOX = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isommp41".toByteArray()
}

@Implements(value = PendingRecording::class, isInAndroidSdk = false)
class ShadowPendingRecording {
    @RealObject
    private lateinit var real: PendingRecording

    @Implementation
    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording = StandInRecorder.start(real, executor, listener)
}

@Implements(value = Recording::class, isInAndroidSdk = false)
class ShadowRecording {
    @RealObject
    private lateinit var real: Recording

    @Implementation
    fun stop() {
        // A take that already finished, or never began, is not in the map, so stopping it does
        // nothing.
        StandInRecorder.takes[real]?.finish(VideoRecordEvent.Finalize.ERROR_NONE)
    }

    companion object {
        @Resetter
        @JvmStatic
        fun reset() = StandInRecorder.takes.clear()
    }
}
