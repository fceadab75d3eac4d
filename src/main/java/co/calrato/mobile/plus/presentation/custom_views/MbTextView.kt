/*
 * Shows a text split into four parts in a bordered row, with its text and color read from layout
 * attributes. The constructor reads the attributes; then onFinishInflate creates binding, applies
 * the stored text and color, and scales the four parts by a stored percentage. Both cardText and
 * setTextColor touch binding, so assigning them before inflation fails.
 */
package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import kotlin.jvm.JvmOverloads

import unnamed.CardTextUtils
import unnamed.ColorRes2
import unnamed.DrawableResources
import unnamed.LayoutIds
import unnamed.StyleableResources
import unnamed.TextRowBinding

class MbTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr){

	private lateinit var binding: TextRowBinding
	/**
	 * This is null when the text attribute is absent, and applyInitialState then uses an empty
	 * string instead.
	 */
	private var defaultText: String? = ""
	var textSizeScale = 1.0f

	@DrawableRes private var backgroundResId: Int = 0
	@ColorRes private var textColorResId: Int = 0
	var cardText: String = ""
		set(value) {
			// When splitIntoParts returns null, the four parts keep their previous text while the
			// field still takes the new value. A non-null result must hold at least four parts.
			CardTextUtils.splitIntoParts(value, 4)?.let {
				binding.textPart1.text = it[0]
				binding.textPart2.text = it[1]
				binding.textPart3.text = it[2]
				binding.textPart4.text = it[3]
			}
			field=value
		}

	init {
		// Read in init, before the layout exists, so the values wait in fields until
		// applyInitialState runs. Without the color attribute, the color falls back to white_100.
		val a = context.theme.obtainStyledAttributes(attrs, StyleableResources.CustomViewMbCardTextView, 0, 0)
		backgroundResId = a.getResourceId(StyleableResources.CustomViewMbCardTextView_customview_mb_card_textview_background, DrawableResources.shape_rec_bg_white_radius_3dp)
		defaultText = a.getString(StyleableResources.CustomViewMbCardTextView_customview_mb_card_textview_text)
		textColorResId = a.getResourceId(StyleableResources.CustomViewMbCardTextView_customview_mb_card_textview_textColor, ColorRes2.white_100)
		a.recycle()
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		binding = DataBindingUtil.inflate(inflater, LayoutIds.customview_mb_textview, this, true)
		// Text and color go first, then scaling, which multiplies each part's current size: 20px
		// at 150% becomes 30px.
		applyInitialState()
		applyTextSizeScale()
	}

	private fun applyInitialState(){
		cardText = defaultText ?: ""
		setTextColor(textColorResId)
	}

	// Scales all four text parts by the user's text size percentage preference
	fun applyTextSizeScale(){
		val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
		val scale = prefs.getInt("TEXT_SIZE_PERCENT", 100)
		textSizeScale = scale/100f
		// Each call compounds on the current size, so calling this again after inflation scales
		// twice.
		binding.textPart1.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.textPart1.textSize*textSizeScale)
		binding.textPart2.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.textPart2.textSize*textSizeScale)
		binding.textPart3.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.textPart3.textSize*textSizeScale)
		binding.textPart4.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.textPart4.textSize*textSizeScale)
	}

	fun setTextColor(@ColorRes resId: Int){
		binding.textPart1.setTextColor(ContextCompat.getColor(context, resId))
		binding.textPart2.setTextColor(ContextCompat.getColor(context, resId))
		binding.textPart3.setTextColor(ContextCompat.getColor(context, resId))
		binding.textPart4.setTextColor(ContextCompat.getColor(context, resId))
	}
}
