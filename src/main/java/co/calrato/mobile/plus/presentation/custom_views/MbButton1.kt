/*
 * Compound button view. init reads text, colour and optional icon attributes into fields.
 * onFinishInflate then inflates the data-bound layout, applies those fields and scales the text
 * from a stored percentage. activate and deactivate swap the background, icon visibility and the
 * enabled flag that isEnabled returns, and setLoading chooses between them. _mBinding exists only
 * after onFinishInflate, so any method touching it must run after inflation.
 */
package co.calrato.mobile.plus.presentation.custom_views

import android.content.Context
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import unnamed.ColorRes2
import unnamed.CustomviewMbButton1Binding
import unnamed.DrawableResources
import unnamed.LayoutIds
import unnamed.StringResourceIds
import unnamed.StyleableResources
import unnamed.ViewUtils

class MbButton1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Being lateinit, any read before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var _mBinding: CustomviewMbButton1Binding
    private var textScale: Float = 1.0f
    /**
     * Backs the isEnabled override in place of the View's own enabled state.
     */
    private var enabled: Boolean = true
    private var showLeftIcon: Boolean = false
    private var showRightIcon: Boolean = false
    private var rightIconResId: Int = 0
    private var leftIconResId: Int = 0
    private var textColorResId: Int = 0
    private var textResId: Int = 0
    init {
        // Missing attributes fall back to the sample text, white colour, ic_open_window icons and
        // hidden icons; the TypedArray is recycled once read.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            StyleableResources.CustomViewMbButton11,
            0, 0
        )
        textResId = a.getResourceId(
            StyleableResources.CustomViewMbButton11_text1,
            StringResourceIds.sample_text
        )
        textColorResId = a.getResourceId(
            StyleableResources.CustomViewMbButton11_textColor,
            ColorRes2.white_100
        )
        showLeftIcon = a.getBoolean(
            StyleableResources.CustomViewMbButton11_showLeftIcon, false
        )
        leftIconResId = a.getResourceId(
            StyleableResources.CustomViewMbButton11_leftIconDrawable,
            DrawableResources.ic_open_window
        )
        showRightIcon = a.getBoolean(
            StyleableResources.CustomViewMbButton11_showRightIcon, false
        )
        rightIconResId = a.getResourceId(
            StyleableResources.CustomViewMbButton11_rightIconDrawable,
            DrawableResources.ic_open_window
        )
        a.recycle()
    }

    fun activate() {
        enabled = true
        ViewUtils.enable(this)
        ViewUtils.applyActiveStyle(this)
        _mBinding.clParent.setBackgroundResource(DrawableResources.background_button)
        // Icons reappear only if their show flags are set, undoing the hiding done by deactivate.
        if (showRightIcon) {
            _mBinding.ivRightIcon.visibility = View.VISIBLE
        }
        if (showLeftIcon) {
            _mBinding.ivLeftIcon.visibility = View.VISIBLE
        }
    }

    fun deactivate() {
        _mBinding.clParent.setBackgroundResource(DrawableResources.back_deactive)
        _mBinding.ivLeftIcon.visibility = View.GONE
        _mBinding.ivRightIcon.visibility = View.GONE
        enabled = false
        ViewUtils.applyInactiveStyle(this)
        ViewUtils.disable(this)
    }

    fun applyAttributes() {
        _mBinding

        setTextById(textResId)

        setTextColor(textColorResId)


        setLeftIcon(leftIconResId, showLeftIcon)

        setRightIcon(rightIconResId, showRightIcon)
    }

    fun setLeftIcon(iconResId: Int, show: Boolean) {
        if (show) {
            _mBinding.ivLeftIcon.visibility = View.VISIBLE
            _mBinding.ivLeftIcon.setImageResource(iconResId)
        } else _mBinding.ivLeftIcon.visibility = View.GONE
    }

    /**
     * Unlike setLeftIcon, a false show leaves the right icon's current visibility untouched.
     */
    fun setRightIcon(iconResId: Int, show: Boolean) {
        if (show) {
            _mBinding.ivRightIcon.visibility = View.VISIBLE
            _mBinding.ivRightIcon.setImageResource(iconResId)
        }
    }

    fun applyTextScale() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // Scale comes from the TEXT_SIZE_PERCENT preference, default 100. For example, 125 gives
        // 1.25, turning a 16 px text size into 20 px. It multiplies the current size, so each call
        // scales again.
        val percent = prefs.getInt("TEXT_SIZE_PERCENT", 100)
        textScale = percent / 100f
        _mBinding.tvText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            _mBinding.tvText.textSize * textScale
        )
    }

    // Use this method to enable/disable button
    fun setLoading(loading: Boolean) {
        // true runs deactivate (grey background, icons hidden, enabled false); false runs
        // activate.
        if (loading) {
            deactivate()
        } else {
            activate()
        }
    }

    override fun isEnabled(): Boolean {
        return enabled
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated with attachToRoot true, so it becomes this view's child.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _mBinding = DataBindingUtil.inflate(
            inflater, LayoutIds.customview_mb_button1, this, true
        )

        // Must follow inflation, since applyAttributes writes through _mBinding.
        applyAttributes()

        _mBinding

        applyTextScale()
    }

    fun setBackgroundDrawable(@DrawableRes drawableResId: Int) {
        _mBinding.clParent.setBackgroundResource(drawableResId)
    }

    fun setBackgroundTintColor(colorResId: Int) {
        ViewUtils.setBackgroundTint(_mBinding.clParent, context, colorResId)
    }

    fun setText(text: String) {
        _mBinding.tvText.text = text
    }

    fun setTextById(@StringRes stringResId: Int) {
        _mBinding.tvText.text = resources.getString(stringResId)
    }

    fun setTextColor(@ColorRes colorResId: Int) {
        _mBinding.tvText.setTextColor(resources.getColor(colorResId))
    }

    fun setTextSize(size: Float) {
        // Size is taken in sp and is not multiplied by textScale, unlike applyTextScale, which
        // works in px.
        _mBinding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}
