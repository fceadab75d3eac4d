/*
 * Provides a labelled input field. onFinishInflate inflates a bound layout into this
 * RelativeLayout, and every other member works on those views through binding, so nothing may run
 * before inflation. Focus changes switch the right icon between the theme's focused and unfocused
 * tints and attach a watcher that sends the text to onTextChanged. Errors recolor the icon and
 * fill the error label, and text sizes are scaled by a stored percentage. The inner views' state
 * is saved inside this view's own bundle, so several fields on one screen keep their own contents.
 */
package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil

import com.intuit.sdp.R

import unnamed.AttrIds
import unnamed.ColorRes2 as ColorResources
import unnamed.InputFieldBinding3
import unnamed.DimenResources
import unnamed.DrawableResources
import unnamed.LayoutIds
import unnamed.getInputPattern
import unnamed.resolveThemeAttribute
import unnamed.show
import unnamed.showKeyboard

@Suppress("MemberVisibilityCanBePrivate", "unused", "RemoveRedundantCallsOfConversionMethods")
open class MbEditText1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var textSizeMultiplier: Float = 1f
    /**
     * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InputFieldBinding3
    var onTextChanged: ((String) -> Unit)? = null

    /**
     * Attached when the input gains focus; passes each text change to onTextChanged if one is set.
     */
    val errorTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            this@MbEditText1.onTextChanged?.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    private val patternWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // If the text does not fully match the pattern from getInputPattern(6), its last character
        // is dropped and the cursor moved to the end. The setText re-enters this watcher, so
        // characters keep being removed until the text matches or is empty. The !! throws when no
        // pattern is returned.
        override fun afterTextChanged(s: Editable) {
            if (!getInputPattern(6)?.matcher(s)?.matches()!!
                && binding.edtInput.text.toString().isNotEmpty()
            ) {
                binding.edtInput.setText(
                    binding.edtInput.text.toString()
                        .substring(0, binding.edtInput.text.toString().length - 1)
                )

                binding.edtInput.setSelection(binding.edtInput.text.toString().length)
            }
        }
    }

    companion object {
        @ColorRes
        private val WHITE_COLOR_RES: Int = ColorResources.white_500

        @ColorRes
        private val defaultColorRes: Int = WHITE_COLOR_RES

        @DrawableRes
        private val DEFAULT_BACKGROUND_RES: Int = DrawableResources.shape_rec_bg_trans_stroke_gray_radius_10dp

        @DrawableRes
        private val defaultBackgroundRes: Int = DEFAULT_BACKGROUND_RES

        @ColorRes
        private val ERROR_COLOR_RES: Int = ColorResources.red_300

        /**
         * Gaining focus attaches the error watcher and the focused tint; losing it applies the
         * unfocused tint, while the watcher stays attached.
         */
        private fun handleFocusChange(text: MbEditText1, view: View, isFocused: Boolean) {
            if (isFocused) {
                text.attachErrorWatcher()
                text.applyFocusedTint()
            } else {
                text.applyUnfocusedTint()
            }
        }

        private fun handleClick(text: MbEditText1, view: View) {
            text.binding.edtInput.showKeyboard(text.context)
        }
    }

    /**
     * Remove-then-add keeps one registration across repeated focus gains.
     */
    private fun attachErrorWatcher() {
        binding.edtInput.removeTextChangedListener(errorTextWatcher)
        binding.edtInput.addTextChangedListener(errorTextWatcher)
    }

    /**
     * The input stops taking focus but still accepts clicks.
     */
    fun makeNonFocusable() {
        binding.edtInput.setFocusable(false)
        binding.edtInput.setClickable(true)
    }

    /**
     * Applies the theme's focused tint both as the icon's tint list and as an SRC_IN color filter,
     * then restores the default container background.
     */
    fun applyFocusedTint() {
        ImageViewCompat.setImageTintList(
            binding.imgRightIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(context, context.resolveThemeAttribute(AttrIds.focusedTintColor))
            )
        )
        binding.imgRightIcon.setColorFilter(
            ContextCompat.getColor(context, context.resolveThemeAttribute(AttrIds.focusedTintColor)),
            PorterDuff.Mode.SRC_IN
        )
        setBackgroundTintColor()
    }

    fun applyGravity(gravity: Int) {
        // 1 aligns right, 2 left and 3 centers; any other value keeps the current gravity.
        when (gravity) {
            1 -> {
                binding.edtInput.gravity = (Gravity.CENTER_VERTICAL or Gravity.RIGHT)
            }
            2 -> {
                binding.edtInput.gravity = (Gravity.CENTER_VERTICAL or Gravity.LEFT)
            }
            3 -> {
                binding.edtInput.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            }
        }
    }

    val editText: BaseMbEditText get() = binding.edtInput
    var text: String
        get() = binding.edtInput.text.toString()
        set(value) = binding.edtInput.setText(value)

    fun resetInput() {
        // applyFocusedTint then replaces this primary-color filter with the focused tint; the
        // error text is cleared last.
        binding.imgRightIcon.setColorFilter(ContextCompat.getColor(context, context.resolveThemeAttribute(AttrIds.primaryColor)))
        applyFocusedTint()
        binding.errorTv.setText(null)
    }

    fun clearIconTint() {
        // Clears the view filter, the drawable tint and the view tint list, so the image shows its
        // own colors.
        binding.imgRightIcon.setColorFilter(null)
        binding.imgRightIcon.clearColorFilter()
        binding.imgRightIcon.drawable.setTintList(null)
        ImageViewCompat.setImageTintList(binding.imgRightIcon, null)
    }

    /**
     * Replaces the container background with drawableRes, the default background drawable when
     * called without arguments.
     */
    fun setBackgroundTintColor(
        @DrawableRes drawableRes: Int = DEFAULT_BACKGROUND_RES,
        @ColorRes colorRes: Int = WHITE_COLOR_RES
    ) {
        binding.inputContainer.setBackground(
            ContextCompat.getDrawable(context, drawableRes)
        )
    }

    /**
     * Switches to wrap-content heights with a 40sdp minimum, e.g. setMultiLine() shows exactly 3
     * lines. Filters are reset to a new AppCompatEditText's defaults, which drops any length limit
     * from setMax.
     */
    fun setMultiLine(lines: Int = 3, maxLines: Int = lines) {
        binding.inputContainer.apply {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            minimumHeight = context.resources.getDimension(R.dimen._40sdp).toInt()

            binding.edtInput.apply {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setSingleLine(false)
                minLines = lines
                this.maxLines = maxLines
                filters = AppCompatEditText(context).filters

                val padding = context.resources.getDimension(DimenResources.space_small_size).toInt()
                setPadding(padding, padding, padding, padding)
            }
        }
    }

    fun loadTextSizePreference() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // Stored as a percentage
        val percent = prefs.getInt("TEXT_SIZE_PERCENT", 100)
        // A stored 125 gives 1.25, so a 16px title becomes 20px; the default 100 leaves sizes
        // unchanged. The current pixel size is multiplied, so the result depends on the size at
        // call time.
        textSizeMultiplier = percent / 100f

        binding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.titleTv.textSize * textSizeMultiplier)
        binding.edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.edtInput.textSize * textSizeMultiplier)
    }

    // Every field's inner views carry the same ids (edtInput...), so a field keeps their state under its own id.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    /**
     * Stores this view's own state under "self" and the inner views' hierarchy state under
     * "inner"; the framework saves this only for a view with an id.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("self", super.onSaveInstanceState())
        putSparseParcelableArray("inner", SparseArray<Parcelable>().also(binding.root::saveHierarchyState))
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the Bundle built by onSaveInstanceState; any other state object fails the cast.
        super.onRestoreInstanceState((state as Bundle).getParcelable("self"))
        binding.root.restoreHierarchyState(state.getSparseParcelableArray("inner"))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout is attached to this view, and the initial tint follows the current focus.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            LayoutIds.customview_mb_edittext1, this, true
        )
        if (binding.edtInput.hasFocus()) {
            attachErrorWatcher()
            applyFocusedTint()
        } else {
            applyUnfocusedTint()
        }

        binding.edtInput.setOnFocusChangeListener { v, hasFocus -> handleFocusChange(this, v, hasFocus) }
        // A click on the outer layout opens the keyboard for the input.
        setOnClickListener {
            handleClick(
                this,
                it
            )
        }

        loadTextSizePreference()
    }

    fun applyUnfocusedTint() {
        ImageViewCompat.setImageTintList(
            binding.imgRightIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(context, context.resolveThemeAttribute(AttrIds.unFocusedTintColor))
            )
        )
        binding.imgRightIcon.setColorFilter(
            ContextCompat.getColor(context, context.resolveThemeAttribute(AttrIds.unFocusedTintColor)),
            PorterDuff.Mode.SRC_IN
        )
        setBackgroundTintColor(
            drawableRes = defaultBackgroundRes,
            colorRes = defaultColorRes
        )
    }

    /**
     * Tints the icon with ERROR_COLOR_RES and loads the message from resources; unlike the String
     * overload it leaves the label's visibility as it is.
     */
    fun setError(errorMessageId: Int) {
        ImageViewCompat.setImageTintList(
            binding.imgRightIcon,
            ColorStateList.valueOf(ContextCompat.getColor(context, ERROR_COLOR_RES))
        )
        binding.imgRightIcon.setColorFilter(ContextCompat.getColor(context, ERROR_COLOR_RES), PorterDuff.Mode.SRC_IN)

        binding.errorTv.setText(context.getText(errorMessageId))
    }

    fun setError(errorMessage: String) {
        ImageViewCompat.setImageTintList(
            binding.imgRightIcon,
            ColorStateList.valueOf(ContextCompat.getColor(context, ERROR_COLOR_RES))
        )
        binding.imgRightIcon.setColorFilter(ContextCompat.getColor(context, ERROR_COLOR_RES), PorterDuff.Mode.SRC_IN)
        binding.errorTv.visibility = View.VISIBLE
        binding.errorTv.text = errorMessage
    }

    fun setHint(textResId: Int) {
        binding.edtInput.hint = context.resources.getString(textResId)
    }

    var hint: String
        get() = binding.edtInput.hint.toString()
        set(hitText) {
            binding.edtInput.hint = hitText
        }

    var inputType: Int
        get() = binding.edtInput.inputType
        set(inputType) {
            // Setting inputType installs its own key listener. For number input, the phone input
            // type is set first and the digits-only listener (no sign, no decimal point) after it,
            // so that listener stays. For 130, the listener is set first and then a numeric
            // password type. Other values pass straight through.
            when (inputType) {
            InputType.TYPE_CLASS_NUMBER -> {
                binding.edtInput.inputType = InputType.TYPE_CLASS_PHONE
                binding.edtInput.keyListener = DigitsKeyListener.getInstance(false, false)
            }
            130 -> {
                binding.edtInput.keyListener = DigitsKeyListener.getInstance(false, false)
                binding.edtInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            }
            else -> binding.edtInput.inputType = inputType
            }
        }

    fun setMax(max: Int) {
        // Replaces every existing filter with a single length filter.
        val inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
        binding.edtInput.filters = inputFilters
    }

    fun setRightIcon(@DrawableRes drawableId: Int) {
        binding.imgRightIcon.show()
        binding.imgRightIcon.setImageResource(drawableId)
    }

    fun setSelection(selection: Int) {
        binding.edtInput.setSelection(selection)
    }

    fun setText(textResId: Int) {
        binding.edtInput.setText(context.resources.getString(textResId))
    }

    fun setTextColor(@ColorRes colorId: Int) {
        binding.edtInput.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setTextColor(color: ColorStateList?) {
        color?.let {
            binding.edtInput.setTextColor(color)
        }
    }

    fun setTextSize(size: Float) {
        // Sizes are taken in sp and textSizeMultiplier is not applied.
        binding.edtInput.setTextSize(size)
    }

    fun setTitle(textResId: Int) {
        binding.titleTv.setText(context.resources.getString(textResId))
    }

    var title: String
        get() = binding.titleTv.text.toString()
        set(text) = binding.titleTv.setText(text)

    fun setTitleColor(color: Int) {
        binding.titleTv.setTextColor(color)
    }

    fun setTitleTextSize(size: Float) {
        binding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setMaxLines(lines: Int) {
        binding.edtInput.maxLines = lines
    }
}
