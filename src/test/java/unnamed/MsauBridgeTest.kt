/*
 * Starts MsauStandIn before each test and resets the SDK's singletons afterwards. The test creates
 * a FragmentActivity, runs createMsau and awaitInitialize in an unconfined coroutine, and pumps
 * the main looper until they finish or 60 seconds pass. It then checks that the status is
 * INITIALIZED, that a Fragment's msau is the object stored in MsauProvider, and that no user is
 * registered.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.elvatro.mss.msau.sdk.android.MSAU
import org.elvatro.mss.msau.sdk.android.MsauInitializationStatus
import org.elvatro.mss.msau.sdk.core.user.UserManager
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager
import org.elvatro.mss.msau.sdk.network.socket.WebSocketConnectionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.SmsOutbox
import stubs.msau.MsauStandIn

/** The bridge: the SDK created and initialized through the helpers, then handed out by MsauProvider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MsauBridgeTest {

    private val standIn = MsauStandIn(SmsOutbox(false))

    @Before
    fun setUp() {
        // Another test of this sandbox may have left the SDK initialized.
        MSAU._initializationStatus.value = android.util.Pair(MsauInitializationStatus.NOT_INITIALIZED, null)
        standIn.start()
    }

    @After
    fun tearDown() {
        // Cleared first so a later test cannot receive this SDK object. The web socket is stopped
        // before its singleton is destroyed.
        MsauProvider.msau = null
        WebSocketConnectionHandler.getInstance().stop()
        WebSocketConnectionHandler.destroy()
        ConfigurationManager.destroy()
        UserManager.destroy()
        standIn.stop()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun initializedSdkIsHandedOutToCallers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Dispatchers.Unconfined starts the coroutine on this thread at once, leaving the loop
        // below to pump the callbacks it waits for. A null from createMsau yields a null result,
        // which fails at the !! further down.
        val result = CoroutineScope(Dispatchers.Unconfined).async { activity.createMsau()?.awaitInitialize(activity) }
        // The SDK posts its callbacks on the main looper.
        val end = System.currentTimeMillis() + 60_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            // Runs every task posted to the main looper, then sleeps 20 ms so work on other
            // threads can post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // getCompleted throws IllegalStateException if the deadline passed before the result
        // completed.
        val msau = result.getCompleted()!!
        assertEquals(MsauInitializationStatus.INITIALIZED, MSAU.initializationStatus.value?.first)

        MsauProvider.msau = msau
        val caller = Fragment()
        assertSame(msau, caller.msau)
        assertFalse(isUserRegistered(caller.msau))
    }
}
