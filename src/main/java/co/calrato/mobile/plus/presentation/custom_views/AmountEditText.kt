/*
 * Amount input built on MbEditText1 that reformats its inner edtInput on edits through a single
 * TextWatcher. The watcher unformats the text and can write the amount in words to infoTv. It then
 * writes the formatted amount back with the cursor at the end. A key listener records whether
 * Delete was pressed, and a focus listener reattaches the watcher. The deleting and ignoringChange
 * flags coordinate these passes with the watcher's own setText calls.
 */
package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import unnamed.NumberToWords
import unnamed.format
import unnamed.unformat

class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MbEditText1(context, attrs, defStyleAttr) {

    var onAmountChanged: ((CharSequence?) -> Unit)? = null
    private var deleting: Boolean = false
    /**
     * Set true at the end of each afterTextChanged pass and cleared by onTextChanged, so an
     * afterTextChanged with no text change since the last pass returns at once.
     */
    private var ignoringChange: Boolean = false
    private var humanReadable: Boolean = false

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(arg0: Editable) {
            if (ignoringChange) return
            onAmountChanged?.invoke(arg0)
            val amount = binding.edtInput.text.toString().unformat()
            if (humanReadable) {
                // Runs only when humanReadable is set. An empty or non-numeric amount makes toLong
                // throw, which is swallowed and leaves infoTv unchanged.
                try {
                    val intAmount: Long = amount.toLong()
                    val humanReadableAmount = "${NumberToWords.toWords(intAmount)} \u0631\u06cc\u0627\u0644"
                    binding.infoTv.text = humanReadableAmount
                } catch (ex: Exception) {
                    println()
                }
            }
            //Stop further invocations
            if (!deleting) {
                try {
                    // Detaching first keeps the setText calls below from re-entering this watcher;
                    // both the success and the exception paths reattach it.
                    binding.edtInput.removeTextChangedListener(this)
                    if (amount != "") {

                        if (amount.startsWith(".")) {
                            binding.edtInput.setText("0.")
                        }
                        if (amount.startsWith("0")) {
                            if (!amount.startsWith("0.")) {
                                binding.edtInput.setText("")
                            }
                        }
                        binding.edtInput.setText(amount.format())
                        binding.edtInput.setSelection(binding.edtInput.text.toString().length)
                    } else {
                        binding.infoTv.setText("")
                    }
                    binding.edtInput.addTextChangedListener(this)
                    deleting = false
                    ignoringChange = true
                } catch (ex: Exception) {

                    deleting = false
                    binding.edtInput.addTextChangedListener(this)
                    ignoringChange = true
                }
            } else {
                // Delete was pressed, so the listener stays attached and setText re-enters the
                // watcher. That nested pass sees onTextChanged clear ignoringChange and deleting
                // now false, so it formats in the other branch.
                deleting = false
                ignoringChange = true
                if (amount.isNotEmpty()) {
                    binding.edtInput.setText(amount.format())
                    binding.edtInput.setSelection(binding.edtInput.text.toString().length)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            ignoringChange = false
        }
    }

    fun setHumanReadable(readable: Boolean) {
        humanReadable = readable
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Removing before adding keeps the watcher registered once, however often focus
            // returns.
            binding.edtInput.removeTextChangedListener(watcher)
            addWatcher()
        }
    }

    private fun onKeyPressed(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Returning false lets the key event continue to normal handling; Delete sets deleting,
        // and any other key clears it.
        deleting = keyCode == KeyEvent.KEYCODE_DEL

        return false
    }

    fun applyDefaultMax() {
        setMax(15)
    }

    fun addWatcher() {
        binding.edtInput.addTextChangedListener(watcher)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (binding.edtInput.hasFocus()) {
            addWatcher()
        }

        binding.edtInput.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            onFocusChanged(
                view,
                hasFocus
            )
        }


        binding.edtInput.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            onKeyPressed(
                v,
                keyCode,
                event
            )
        }

        binding

        loadTextSizePreference()
    }

    fun setInfoVisible(visible: Boolean) {
        binding.infoTv.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
