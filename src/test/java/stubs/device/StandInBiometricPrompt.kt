// The device's biometric prompt under Robolectric. Robolectric's own shadow answers a successful authentication
// without the crypto object the prompt was given; on a device the prompt hands that object back, unlocked, and
// the app signs with it. This one keeps it: the test plays the user with authenticate() or cancel().
// Registered for every test in robolectric.properties.
package stubs.device

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Minimum SDK P is the first API level that has the platform BiometricPrompt. Only one prompt is
 * tracked, and it lives in the companion, so a second authenticate call replaces the first
 * callback.
 */
@Implements(value = BiometricPrompt::class, minSdk = Build.VERSION_CODES.P)
class ShadowStandInBiometricPrompt {

    /**
     * crypto is null for a prompt shown without a crypto object.
     */
    private class Session(val crypto: BiometricPrompt.CryptoObject?, val executor: Executor, val callback: BiometricPrompt.AuthenticationCallback)

    @Implementation
    protected fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
        /**
         * Nothing is called back yet; the prompt stays showing until the test calls authenticate()
         * or cancel().
         */
        session = Session(crypto, executor, callback)
    }

    @Implementation
    protected fun authenticate(cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
        session = Session(null, executor, callback)
    }

    companion object {
        private var session: Session? = null

        /** Whether a prompt is showing. */
        @JvmStatic
        fun isShowing(): Boolean = session != null

        /** The user authenticates: the prompt closes and hands back its crypto object. */
        @JvmStatic
        fun authenticate() {
            val shown = checkNotNull(session) { "no biometric prompt is showing" }
            // Cleared before the callback is queued, so isShowing() is false inside it, and a
            // prompt the callback opens is kept.
            session = null
            // The result goes through the executor the app passed, as the platform delivers it.
            shown.executor.execute {
                shown.callback.onAuthenticationSucceeded(
                    BiometricPrompt.AuthenticationResult(shown.crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
                )
            }
        }

        /** The user closes the prompt. */
        @JvmStatic
        fun cancel() {
            // Like authenticate(), this throws when no prompt is showing, and the session is
            // cleared before the error callback is queued.
            val shown = checkNotNull(session) { "no biometric prompt is showing" }
            session = null
            shown.executor.execute { shown.callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "canceled") }
        }

        /**
         * Robolectric runs the resetter between tests, so a prompt left showing does not carry
         * over.
         */
        @Resetter
        @JvmStatic
        fun reset() {
            session = null
        }
    }
}
