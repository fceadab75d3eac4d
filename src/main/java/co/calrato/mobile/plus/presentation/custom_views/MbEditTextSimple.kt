/*
 * Wraps an input field in a bordered container and restyles it by focus: when focused, the
 * underline takes the theme's primary color and the container a white rounded shape; when
 * unfocused, a grey underline and a transparent grey-stroked shape. Everything goes through
 * binding, which is only set in onFinishInflate, so the public methods must be called after
 * inflation. Gaining focus attaches a text watcher whose edits reset the line and reapply the
 * focused style, and the text size is scaled by a stored percentage.
 */
package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.preference.PreferenceManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import kotlin.jvm.JvmOverloads

import unnamed.AttrIds
import unnamed.ColorRes2
import unnamed.DrawableResources
import unnamed.LayoutIds
import unnamed.MbEditTextSimpleBinding
import unnamed.resetLine
import unnamed.resolveThemeAttribute
import unnamed.showKeyboard

open class MbEditTextSimple @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr){

	lateinit var binding: MbEditTextSimpleBinding
	/**
	 * Kept as one instance so attachTextWatcher can remove it before adding it again. It stays
	 * attached after focus is lost, so any later text change, setText included, calls onTextEdited
	 * and reapplies the focused style.
	 */
	val errorTextWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun afterTextChanged(s: Editable) {
			onTextEdited()
		}
	}

	var textSizeScale = 1.0f

	override fun onFinishInflate() {
		super.onFinishInflate()
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		binding = DataBindingUtil.inflate(inflater, LayoutIds.customview_mb_edittext_simple, this, true)
		// A field that already holds focus at inflation gets the same watcher and style as a later
		// focus gain.
		if (binding.edtInput.hasFocus()){
			attachTextWatcher()
			applyFocusedStyle()
		}else applyUnfocusedStyle()
		binding.edtInput.setOnFocusChangeListener { view, hasFocus -> onFocusChange(view, hasFocus) }
		setOnClickListener { view -> onEditTextClick(view) }
		applyTextSizeScale()
	}

	private fun attachTextWatcher() {
		// Removing first keeps the watcher attached once, however many times focus returns.
		binding.edtInput.removeTextChangedListener(errorTextWatcher)
		binding.edtInput.addTextChangedListener(errorTextWatcher)
	}

	private fun applyFocusedStyle() {
		binding.line.background.setTint(ContextCompat.getColor(context, context.resolveThemeAttribute(AttrIds.primaryColor)))
		setBackgroundTintColor(focusedBackgroundResId, defaultTintResId)
	}

	private fun applyUnfocusedStyle() {
		binding.line.background.setTint(ContextCompat.getColor(context, ColorRes2.grey_300))
		setBackgroundTintColor(unfocusedBackgroundResId, unfocusedTintResId)
	}

	private fun onTextEdited(){
		binding.line.resetLine()
		applyFocusedStyle()
	}

	private fun onEditTextClick(view: View) = binding.edtInput.showKeyboard(context)

	private fun onFocusChange(view: View, isFocused: Boolean) {
		if (isFocused){
			attachTextWatcher()
			applyFocusedStyle()
		}else applyUnfocusedStyle()
	}

	/**
	 * Sets the drawable and then tints it. With no arguments it gives the focused look, white_100
	 * over the white rounded shape.
	 */
	fun setBackgroundTintColor(drawableResId: Int = focusedBackgroundResId, colorResId: Int = defaultTintResId){
		binding.container.background = ContextCompat.getDrawable(context, drawableResId)
		binding.container.background.setTint(ContextCompat.getColor(context, colorResId))
	}

	// Scales the input text by the user's text size percentage preference
	fun applyTextSizeScale(){
		val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
		val scale = prefs.getInt("TEXT_SIZE_PERCENT", 100)
		textSizeScale = scale/100f
		// Scales the size the field already has, so each call compounds: a 20px size at 120%
		// becomes 24px, and a second call makes it 28.8px. A stored 100 leaves it unchanged.
		binding.edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.edtInput.textSize*textSizeScale)
	}

	// Numeric input types are switched to the phone class and restricted to digits
	fun setInputType(type: Int){
		// 2 and 130 are TYPE_CLASS_NUMBER and that class combined with
		// TYPE_NUMBER_VARIATION_PASSWORD. Both get a key listener that accepts unsigned whole
		// digits only, and any other value is passed through as it is.
		when(type){
			2 -> {
				binding.edtInput.inputType = InputType.TYPE_CLASS_PHONE
				binding.edtInput.keyListener = DigitsKeyListener.getInstance(false, false)
			}
			130 -> {
				binding.edtInput.keyListener = DigitsKeyListener.getInstance(false, false)
				binding.edtInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
			}
			else -> binding.edtInput.inputType = type
		}
	}
	fun setHint(hint: String) = binding.edtInput.setHint(hint)
	fun setHint(hint: Int) = binding.edtInput.setHint(context.resources.getString(hint))
	fun setMax(maxLength: Int) {
		// Replaces every existing filter with a single length filter rather than adding to them.
		val filterArray = arrayOfNulls<InputFilter>(1)
		filterArray[0] = InputFilter.LengthFilter(maxLength)
		binding.edtInput.filters = filterArray
	}
	fun setSelection(pos: Int) = binding.edtInput.setSelection(pos)
	fun setText(text: String) = binding.edtInput.setText(text)
	fun setText(text: Int) = binding.edtInput.setText(context.resources.getString(text))
	fun setTextColor(@ColorRes resId: Int) = binding.edtInput.setTextColor(ContextCompat.getColor(context, resId))
	/**
	 * A null list leaves the current color unchanged.
	 */
	fun setTextColor(colors: ColorStateList?) { colors?.let { binding.edtInput.setTextColor(it) } }
	fun setTextSize(textSize: Float) = binding.edtInput.setTextSize(textSize)
	fun setType(type: Int) = binding.edtInput.setType(type)
	fun getText(): String = binding.edtInput.text.toString()
	fun getEditText(): BaseMbEditText = binding.edtInput

	/**
	 * Background shape and tint pairs: focused uses the white rounded shape tinted white_100, and
	 * unfocused uses the transparent grey-stroked shape tinted white_500.
	 */
	companion object {
		val defaultTintResId = ColorRes2.white_100
		val unfocusedTintResId = ColorRes2.white_500
		val focusedBackgroundResId = DrawableResources.shape_rec_bg_white_radius_3dp
		val unfocusedBackgroundResId = DrawableResources.shape_rec_bg_trans_stroke_gray_radius_3dp
	}
}
