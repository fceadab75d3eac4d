/*
 * Text for the UI, held either as a ready string or as a string resource with format arguments,
 * resolved through a Context or, inside composition, through stringResource.
 */
package co.calrato.designsystem.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed interface UiText {
    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is ResourceText -> context.getString(resId, *args)
    }

    @Composable
    fun asString(): String = when (this) {
        is DynamicString -> value
        is ResourceText -> stringResource(resId, *args)
    }

    data class DynamicString(val value: String) : UiText

    class ResourceText(val resId: Int, vararg val args: Any) : UiText
}
