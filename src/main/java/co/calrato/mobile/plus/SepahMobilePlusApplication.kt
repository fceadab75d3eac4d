/*
 * Application class that keeps itself in a static field and installs Conscrypt as a security
 * provider at startup.
 */
package co.calrato.mobile.plus

import dagger.hilt.android.HiltAndroidApp
import java.security.Security
import org.conscrypt.Conscrypt

@HiltAndroidApp
class SepahMobilePlusApplication : HiltInjectedApplication() {
    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: SepahMobilePlusApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Conscrypt becomes the preferred security provider
        val conscrypt = Conscrypt.newProvider()
        Security.insertProviderAt(conscrypt, 1)
    }

}
