/*
 * EditText whose cut, copy and paste menu actions run hooks after the framework has handled them.
 * Paste then replaces the field with clipboard text converted to Latin digits. Depending on type,
 * that text can first be narrowed to the first line passing isValidType1 or isValidType2.
 */
package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import unnamed.copyToClipboard
import unnamed.getClipboardText
import unnamed.isValidType1
import unnamed.isValidType2
import unnamed.toLatinDigits
import unnamed.splitLines

class BaseMbEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {
    /**
     * 1 and 2 select a line filter on paste; any other value leaves the clipboard text unfiltered.
     */
    var type = 0

    /* -----------------------------------
       Customize context menu actions
       ----------------------------------- */

    override fun onTextContextMenuItem(id: Int): Boolean {
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.cut -> {
                onCut()
            }

            android.R.id.copy -> {
                onCopy()
            }

            android.R.id.paste -> {
                onPaste()
            }
        }
        return consumed
    }

    fun onCopy() {

    }

    fun onPaste() {
        pasteByType(getClipboardText(context))
        // getClipboardText is read again after pasteByType, so whatever pasteByType placed through
        // copyToClipboard is what setText receives.
        setText(getClipboardText(context).toLatinDigits())
    }

    fun onCut() {

    }

    fun pasteByType(clipboardText: String) {
        when (type) {
            1 -> pasteFirstValidType1(clipboardText)
            2 -> pasteFirstValidType2(clipboardText)
        }
    }


    fun pasteFirstValidType1(clipboardText: String) {
        splitLines(clipboardText).forEach {
            if (!isValidType1(it)) return@forEach
            it.toLatinDigits().copyToClipboard(context)
            // A plain return leaves the function after the first valid line, while return@forEach
            // only skips to the next line.
            return
        }
    }

    fun pasteFirstValidType2(clipboardText: String) {
        splitLines(clipboardText).forEach {
            if (!isValidType2(it)) return@forEach
            it.toLatinDigits().copyToClipboard(context)
            return
        }
    }

    override fun setError(error: CharSequence?, icon: Drawable?) {
        setCompoundDrawables(null, null, icon, null)
    }
}
