/*
 * View helpers for visibility switches, tinting from colour resources, opening the soft keyboard
 * and resolving theme attributes to resource ids.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE frees the view's layout space, while invisible() below keeps it.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Tints the view's background with the colour resource colorRes.
 */
fun View.setTint(context: Context, colorRes: Int) {
    // valueOf gives one colour for every state, so pressed or disabled states keep the same tint.
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/**
 * Tints the image's drawable with the colour resource colorRes.
 */
fun ImageView.tintDrawable(context: Context, colorRes: Int) {
    // ImageViewCompat applies the image tint on older API levels as well.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * Colours the text with the colour resource colorAttr.
 */
fun TextView.bindTextColor(context: Context, colorAttr: Int) {
    setTextColor(ContextCompat.getColor(context, colorAttr))
}

/**
 * Focuses the field and opens the soft keyboard on it.
 */
fun EditText.showKeyboard(context: Context) {
    // Focus comes first so the input method has a focused target. SHOW_IMPLICIT is a request the
    // system may decline.
    requestFocus()
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Returns the resource id the attribute points to. If the attribute is not found, or resolves to a
 * plain value instead of a resource, resourceId stays 0.
 */
fun Context.resolveThemeAttribute(attribute: Int): Int {
    val typedValue = TypedValue()
    // true resolves references, so an attribute that points to another attribute ends at the final
    // resource.
    theme.resolveAttribute(attribute, typedValue, true)
    return typedValue.resourceId
}
