package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

/**
 * A null context fails on the non-null assertion.
 */
open class ScalableTextView(context: Context?, attrs: AttributeSet?): AppCompatTextView(context!!, attrs){

	var textSizeScale: Float = 1f
	init {
		loadTextSizePreference()
	}

	// Reads the user's text size percentage and applies it to the current size
	private fun loadTextSizePreference(){
		val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
		val scale = prefs.getInt("TEXT_SIZE_PERCENT", 100)
		textSizeScale = scale/100f
		// This call bypasses the override below, so the scale is applied once. A 20px size at 120%
		// therefore ends at 24px.
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize*textSizeScale)
	}

	/**
	 * Every size set from outside is scaled too, so 16 at 150% becomes 24.
	 */
	override fun setTextSize(size: Float) {
		super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textSizeScale)
	}

	override fun setTextSize(unit: Int, size: Float) {
		super.setTextSize(unit, size * textSizeScale)
	}
}
