/*
 * Adds a show/hide toggle to the inherited input: tapping the left icon flips passwordVisible and
 * switches the field between masked and plain text, with a matching icon.
 */
package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import kotlin.jvm.JvmOverloads

import unnamed.DrawableResources
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): MbEditText1(context, attrs, defStyleAttr){

	private var passwordVisible = false

	override fun onFinishInflate() {
		super.onFinishInflate()
		binding.imgLeftIcon.setOnClickListener { view ->
			onToggleClick(view)
		}
		loadTextSizePreference()
	}

	/**
	 * Only the flag changes, not the icon or the masking, so the next tap acts on this value:
	 * passing true makes that tap hide the text.
	 */
	fun setPasswordVisibilityEnabled(isEnable: Boolean){
		this.passwordVisible = isEnable
	}

	private fun onToggleClick(view: View) {
		if (passwordVisible)
			hidePassword()
		else
			showPassword()
	}

	fun showPassword(){
		passwordVisible = true
		binding.imgLeftIcon.setImageResource(DrawableResources.ic_show)
		binding.edtInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
		// Moves the selection to the end, for example position 8 for an eight-character password.
		setSelection(binding.edtInput.text.toString().length)
	}

	fun hidePassword(){
		passwordVisible = false
		binding.edtInput.transformationMethod = PasswordTransformationMethod.getInstance()
		binding.imgLeftIcon.setImageResource(DrawableResources.ic_hide)
		setSelection(binding.edtInput.text.toString().length)
	}

}
