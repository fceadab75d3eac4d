/*
 * Runs the app once from launch to the settings screen and writes, for each screen it reaches, a
 * numbered picture and the list of texts a user sees into target/start. Each capture idles the
 * main looper so enter animations play out, draws the decor view into a bitmap twice and then
 * walks both the View tree and the Compose trees for text. Screens after the dashboard are reached
 * by navigating nav actions directly rather than by clicks, and each visit waits for its
 * destination before capturing.
 */
package co.calrato.mobile.plus

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ResourceIds

/**
 * The start command (README, "Start"), not a test: surefire runs it only when named
 * (`-Dtest=StartApp`). It starts the stand-ins, opens the app from MainActivity through
 * SepahMobilePlusApplication, walks the shell's screens and leaves, for each screen it shows,
 * target/start/NN-name.png (drawn by Robolectric's native graphics) and NN-name.txt (its texts).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppOnStandIns() {

    /**
     * Runs when the class is instantiated and removes earlier results, so the folder holds only
     * this run's files.
     */
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    /**
     * capture raises this counter before using it, so the first file gets the prefix 01.
     */
    private var shown = 0

    @Test
    fun start() {
        launch()
        capture("splash")
        registerUser()
        idleUntilAt(ResourceIds.authLoginFragment)
        capture("login")
        logIn()
        capture("dashboard")
        visit(ResourceIds.action_dashboardFragment_to_nav_profile, ResourceIds.profileFragment, "profile")
        visit(ResourceIds.action_profileFragment_to_settingsFragment, ResourceIds.settingsFragment, "settings")
    }

    private fun visit(action: Int, destination: Int, name: String) {
        navController.navigate(action)
        idleUntilAt(destination)
        capture(name)
    }

    /** Draws the screen once (that starts its enter animations), lets them run out (1.5 s) and draws it again. */
    private fun capture(name: String) {
        // Lets pending layout and the first frame run before the first draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = activity.window.decorView
        // The bitmap takes the decor view's size. A window of zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        draw(root, bitmap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        draw(root, bitmap)
        // For example, the third capture, named dashboard, becomes 03-dashboard. Past 99 the
        // prefix grows to three digits.
        val file = "%02d-%s".format(++shown, name)
        File(out, "$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Writes one text per line and ends the file with a newline.
        File(out, "$file.txt").writeText(texts(root).joinToString("\n", postfix = "\n"))
    }

    /** Draws the window afresh at the clock's time. */
    private fun draw(root: View, bitmap: Bitmap) {
        // eraseColor(0) clears the bitmap to transparent, so nothing from the first draw remains
        // in the second.
        bitmap.eraseColor(0)
        drawAtClockTime(root, bitmap)
    }

    /** The texts that a user sees: shown TextViews, and the text of every Compose semantics node. */
    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, which prunes whole hidden
        // subtrees.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // This case must come before the ViewGroup case, because a Compose host view is also a
        // ViewGroup. Its unmerged semantics tree yields nested texts one by one.
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects the node's Text entries and its EditableText, then those of its children, in tree
     * order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)) +
            node.children.flatMap { texts(it) }
}
