/*
 * Expiry-date field that, while its watcher is attached, rewrites edtInput as two digits, a slash
 * and two digits. Only addWatcher attaches the watcher, so this class does no formatting until a
 * caller invokes it.
 */
package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet

class ExpireDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MbEditText1(context, attrs, defStyleAttr) {

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(arg0: Editable) {

            val StrVal = arg0.toString()
            // Text matching this pattern is left alone; anything else is rebuilt from its digits.
            if (!Regex("^\\$((\\,\\d{3})*|(\\d+))(\\/\\d{2})?$").matches(StrVal)) {

                // Remove any char that is not digit
                var number = arg0.toString().replace("[^\\d]".toRegex(), "")
                // Examples: "5" pads to "0005" and becomes "00/05"; "01234" drops a zero to "1234"
                // and becomes "12/34"; "12345" becomes "12/345" and is cut to "12/34".
                val zero = StringBuilder(number)

                //Delete Extra zero
                while (zero.length > 3 && zero[0] == '0') {
                    zero.deleteCharAt(0)
                }

                //add zero
                while (zero.length < 4) {
                    zero.insert(0, '0')
                }

                //Insert slash in number

                zero.insert(2, '/')
                if (zero.length > 5) {
                    number = zero.substring(0, 5)
                    zero.delete(0, zero.length)
                    zero.append(number)
                }
                // The watcher is detached while writing so its own setText does not start another
                // pass, then reattached.
                removeWatcher()
                text = zero.toString()
                binding.edtInput.setTextKeepState(zero.toString())
                Selection.setSelection(binding.edtInput.text, zero.toString().length)
                addWatcher()
            }
        }

        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
        }

        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding
        loadTextSizePreference()
    }

    fun addWatcher() {
        binding.edtInput.addTextChangedListener(watcher)
    }

    fun removeWatcher() {
        binding.edtInput.removeTextChangedListener(watcher)
    }
}
