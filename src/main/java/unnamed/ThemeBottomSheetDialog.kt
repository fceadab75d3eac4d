/*
 * A bottom sheet lets the user choose a dark or light theme, or follow the system night mode, and
 * keeps the choice in the injected SettingManager's isDarkMode and isDefaultMode flags. onCreate
 * applies the stored or system theme to the host activity, then sets the sheet style.
 * onViewCreated sets the window animation and wires up the views. The segmented control, the theme
 * animation and the default switch all start from those two flags. Each change writes the flags
 * and recreates the activity so that onCreate applies the new theme again. Cancel and accept both
 * only dismiss the sheet.
 */
package unnamed

import android.os.Bundle
import android.view.View
import co.calrato.mobile.plus.R
import co.calrato.mobile.plus.datasource.pref.SettingManager
import com.suke.widget.SwitchButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemeBottomSheetDialog : Hilt_ThemeBottomSheetFragment<ThemeBottomSheetBinding>() {
    override val layoutId: Int
        get() = R.layout.bottom_sheet_theme

    @Inject
    lateinit var settingManager: SettingManager

    /**
     * Sets the activity theme from the settings and changes nothing on screen itself, so it must
     * run before views are inflated to take effect.
     */
    private fun applyTheme() {
        if (settingManager.isDefaultMode) {
            // In default mode the system night flag decides the theme and overwrites the stored
            // dark-mode setting to match.
            when (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) {
                android.content.res.Configuration.UI_MODE_NIGHT_YES -> {
                    settingManager.isDarkMode = true
                    requireActivity().setTheme(R.style.AppThemeNight)
                }

                // An undefined night flag is treated as light mode.
                android.content.res.Configuration.UI_MODE_NIGHT_NO, android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    settingManager.isDarkMode = false
                    requireActivity().setTheme(R.style.AppTheme)
                }
            }
        } else {
            // Mevcut uygulama temasını al
            val currentAppTheme = if (settingManager.isDarkMode) {
                R.style.AppThemeNight
            } else {
                R.style.AppTheme
            }

            // Uygulama temasını ayarla
            requireActivity().setTheme(currentAppTheme)
        }

    }

    private fun setupViews() {
        val motionThermometer = binding.themeAnimation
        motionThermometer.apply { scaleX = 2f; scaleY = 2f } // Ölçek burada ayarlanır

        val sbg = binding.segmentedButtonGroup
        // Position 0 means dark and 1 means light. The max frame leaves the animation on its dark
        // end (frame 80) or light end (frame 150).
        if (settingManager.isDarkMode) {
            sbg.setPosition(0, true)
            motionThermometer.setMaxFrame(80)
        } else {
            sbg.setPosition(1, false)
            motionThermometer.setMaxFrame(150)
        }

        sbg.setOnPositionChangedListener {
            onPositionChanged(it)
        }

        val switchButton = binding.defaultThemeSwitch
        switchButton.setChecked(settingManager.isDefaultMode)
        switchButton.setOnCheckedChangeListener { button, isEnabled ->
            onThemeSwitchChanged(button, isEnabled)
        }

        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }

        binding.acceptButton.apply {
            setText(resources.getString(CommonStringRes.accept))

            setOnClickListener {
                onAcceptClick(it)
            }
        }


    }


    /**
     * Ignored while the default switch is on. Otherwise, choosing position 0 plays frames 0 to 80
     * and position 1 plays frames 80 to 150, matching the frames set in setupViews.
     */
    private fun onPositionChanged(position: Int) {
        if (!binding.defaultThemeSwitch.isChecked) {
            when(position) {
                0-> { // Dark Mode
                    setNightMode(true)
                    binding.themeAnimation.setMinAndMaxFrame(0, 80)
                    binding.themeAnimation.playAnimation()
                }
                1 -> { // Light Mode
                    setNightMode(false)
                    binding.themeAnimation.setMinAndMaxFrame(80, 150)
                    binding.themeAnimation.playAnimation()
                }
            }
        }
    }

    private fun onThemeSwitchChanged(
        switchButton: SwitchButton,
        isEnabled: Boolean
    ) {
        setDefaultEnabled(isEnabled)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onAcceptClick(view: View) {
        dismiss()
    }

    fun setDefaultEnabled(enable: Boolean) {
        settingManager.isDefaultMode = enable
        // Recreating the activity runs onCreate again, and applyTheme then reads the new flag.
        requireActivity().recreate()
    }

    fun setNightMode(enable: Boolean) {
        // Returning early when the value is unchanged avoids recreating the activity when the
        // current mode is picked again. A manual choice always turns default mode off.
        if (settingManager.isDarkMode == enable) return

        settingManager.isDefaultMode = false
        settingManager.isDarkMode = enable
        requireActivity().recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setStyle, so the activity theme is set before this sheet
        // builds its own styling.
        applyTheme()

        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The double-bang calls throw unless the fragment is showing as a dialog with a window.
        dialog!!.window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation
        setupViews()
    }
}
