/*
 * Checks under Robolectric that the ids held in StringResourceIds and AttrIds name resources the
 * app packages. The string id is checked by its entry name and the start of its text. The
 * attribute id only resolves once AppTheme is set on the context, and must then lead to the
 * primary_color entry with the expected ARGB value.
 */
package co.calrato.mobile.plus

import android.app.Application
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AttrIds
import unnamed.StringResourceIds

/** The ids that the first commit hard-codes must name the packaged resources (aapt2 --stable-ids). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedResourceIdsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun hardCodedStringAndThemeAttributeResolve() {
        assertEquals("about_us_desc", context.resources.getResourceEntryName(StringResourceIds.about_us_desc))
        assertTrue(context.getString(StringResourceIds.about_us_desc).startsWith("همراه بانک"))

        // The context is the plain Application from @Config and carries no app theme, so the
        // attribute would not resolve until AppTheme, looked up by name, is applied.
        context.setTheme(context.resources.getIdentifier("AppTheme", "style", context.packageName))
        val value = TypedValue()
        // With resolveRefs true, resourceId ends on the color resource the attribute refers to,
        // and the next two checks use that resource.
        assertTrue(context.theme.resolveAttribute(AttrIds.primaryColor, value, true))
        assertEquals("primary_color", context.resources.getResourceEntryName(value.resourceId))
        assertEquals(0xFF1B5E9E.toInt(), ContextCompat.getColor(context, value.resourceId))
    }
}
