/*
 * Turns the base input field into a card-number entry. A text watcher converts input to Latin
 * digits, groups it into blocks of four and caps its length. Once sixteen digits are present, it
 * validates them through FormValidator and shows the bank name and logo from BankInfo. Every
 * change is also passed to an optional AfterTextChangedListener. The watcher is attached only
 * after the field gains focus, and it is detached while it rewrites the text itself.
 */
package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet

import unnamed.BankInfo
import unnamed.DrawableResources
import unnamed.FormValidator
import unnamed.TextChunker
import unnamed.cardPrefix
import unnamed.hide
import unnamed.invisible
import unnamed.toLatinDigits
import unnamed.show

class MbCardNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MbEditText1(context, attrs, defStyleAttr) {

    /**
     * When true, the watcher only reports the text and toggles the clear icon, skipping grouping,
     * length capping and validation. It is reset to false on empty input and after a full card is
     * formatted.
     */
    private var suppressFormatting: Boolean = false
    private var onAfterTextChangeListener: AfterTextChangedListener? = null
    val validationManager = FormValidator()

    private val cardNumberTextWatcher = object : TextWatcher {
        // True when the last edit removed or replaced characters, so backspacing over a block
        // boundary does not put a separator back.
        private var dBack = false
        private val separator = " "

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            dBack = (before != 0)
        }

        override fun afterTextChanged(s: Editable) {
            s.let {
                onAfterTextChangeListener?.onResult(s.toString().toLatinDigits())

                if (s.isNotEmpty()) {
                    showClearIcon(true)
                    val normalizedStr = s.toString().toLatinDigits()
                    val strSize = normalizedStr.length
                    val temp = StringBuilder()

                    // Strip spaces and non-digits from overlong input
                    if (strSize > 20) {
                        // Only input longer than 20 characters is stripped of spaces and
                        // non-digits, e.g. a pasted number. Shorter text keeps its separators so
                        // the length checks below count them.
                        temp.append(
                            normalizedStr.replace(" ".toRegex(), "")
                                .replace("[^\\d]".toRegex(), "")
                        )
                    } else {
                        temp.append(normalizedStr)
                    }

                    if (!suppressFormatting) {
                        //Chunk based on 4
                        if (temp.length <= 19) {
                            //Add spaces every 4 char
                            if (strSize % 5 == 0) {
                                if (!dBack) {
                                    temp.insert(strSize - 1, separator)
                                    binding.edtInput.setText(temp)
                                    binding.edtInput.setSelection(binding.edtInput.text?.length ?: 0)
                                }
                            } else {
                                val noBlankString: String =
                                    temp.toString().replace(" ".toRegex(), "")
                                        .replace("[^\\d]".toRegex(), "")
                                // Sixteen digits is a complete card. A non-null result from
                                // validateCardNumber shows the error and clears the bank info;
                                // otherwise the bank is looked up from the card prefix.
                                if (noBlankString.length == 16) {
                                    //Validate Card
                                    val validationResult =
                                        validationManager.validateCardNumber(noBlankString)
                                    if (validationResult != null) {
                                        setError("شماره کارت معتبر نیست.")
                                        setInfo("")
                                        setBankLogo(null)
                                    } else {
                                        val bankInfo =
                                            BankInfo.fromCardNumber(
                                                noBlankString.cardPrefix()
                                            )
                                        setInfo(bankInfo.bankName())
                                        setBankLogo(bankInfo)
                                    }

                                    // The text is rewritten in TextChunker's grouping with the
                                    // watcher detached so it is not re-entered. The cursor moves
                                    // to the end, and the return skips the steps below.
                                    noBlankString.let {
                                        val third = TextChunker.chunkWith(noBlankString)
                                        detachCardWatcher()
                                        binding.edtInput.setTextKeepState(third)
                                        Selection.setSelection(binding.edtInput.text, third.length)
                                        attachCardWatcher()
                                        suppressFormatting = false
                                        return
                                    }
                                }
                            }
                        } else {
                            // Past 19 characters, which is one more than "1234 5678 9012 3456",
                            // the last character is dropped; the setText re-enters the watcher
                            // with the shorter text.
                            binding.edtInput.setText(temp.substring(0, temp.length - 1))
                            binding.edtInput.setSelection(binding.edtInput.length())
                        }
                    }
                } else {
                    suppressFormatting = false
                    setInfo("")
                    setBankLogo(null)
                    showClearIcon(false)
                }
            }
        }
    }

    /**
     * super.onFinishInflate creates binding, so it must run first. The focus listener set here
     * replaces the one the base class installs, so gaining focus attaches only the card watcher.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.edtInput.type = 1
        if (binding.edtInput.hasFocus()) {
            attachCardWatcher()
        }
        binding.edtInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                attachCardWatcher()
            }
        }

        loadTextSizePreference()
    }

    /**
     * Null hides the icon. Otherwise the logo is shown with all tint cleared, so focus colors do
     * not recolor it.
     */
    fun setBankLogo(bankInfo: BankInfo?) {
        if (bankInfo != null) {
            binding.imgRightIcon.show()
            binding.imgRightIcon.setImageResource(bankInfo.logoResId())
            clearIconTint()
        } else {
            binding.imgRightIcon.hide()
        }
    }

    fun setInfo(s: String) {
        // Blank or whitespace-only text makes the info line invisible, keeping its space in the
        // layout.
        if (s.trim { it <= ' ' } == "") {
            binding.infoTv.invisible()
        } else {
            binding.infoTv.show()
            binding.infoTv.text = s
        }
    }

    private fun attachCardWatcher() {
        // Removing before adding keeps a single registration, since focus can be gained many
        // times.
        binding.edtInput.removeTextChangedListener(cardNumberTextWatcher)
        binding.edtInput.addTextChangedListener(cardNumberTextWatcher)
    }

    private fun detachCardWatcher() {
        binding.edtInput.removeTextChangedListener(cardNumberTextWatcher)
    }

    fun setAfterTextChangeListener(afterTextChangedListener: AfterTextChangedListener) {
        this.onAfterTextChangeListener = afterTextChangedListener
    }

    fun showClearIcon(isShow: Boolean) {
        if (isShow) {
            binding.imgLeftIcon.show()
            binding.imgLeftIcon.setImageResource(DrawableResources.ic_cancel2)
            // Emptying the field runs the watcher's empty branch, which also clears the bank info
            // and logo.
            binding.imgLeftIcon.setOnClickListener {
                binding.edtInput.setText("")
                binding.imgLeftIcon.hide()
            }
        } else {
            binding.imgLeftIcon.hide()
        }
    }
}
