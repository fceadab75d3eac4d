package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.calrato.mobile.plus.R
import co.calrato.mobile.plus.datasource.pref.SettingManager
import co.calrato.mobile.plus.presentation.base.BaseViewModel
import co.calrato.mobile.plus.presentation.listener.ElvatroListener
import co.calrato.mobile.plus.presentation.listener.UICommunicationListener
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import javax.inject.Inject

/**
 * Subclasses pass the layout that onCreate inflates with data binding.
 */
abstract class BaseBindingActivity<T : ViewDataBinding>(@LayoutRes private val layoutRes: Int) :
    AppCompatActivity(), UICommunicationListener, ElvatroListener {

    private val viewModelLazy = viewModels<BaseViewModel>()
    private var _binding: T? = null
    /**
     * Starts at 0 and is overwritten only by queued messages that carry a messageId.
     */
    var stateMessageId: Int? = 0

    /**
     * Holds a binding only between setContentView in onCreate and onDestroy.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: T get() = _binding as T
    private val viewModel: BaseViewModel get() = viewModelLazy.value

    @Inject
    lateinit var settingManager: SettingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView so the inflated views use it.
        applyTheme()
        _binding = DataBindingUtil.setContentView(this, layoutRes)
        observeStateMessages()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupBottomNav() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /** Puts the toolbar back to its defaults. */
    override fun initToolbar() = showToolbar()

    /**
     * Called by a screen while its view is set up, so no back press (that popped the screen inside
     * its own transaction); MainActivity's show/hideBottomNavigation are the listener's members it implements.
     */
    override fun navigateBack() = showBottomNavigation()

    abstract fun showBottomNavigation()

    abstract fun hideBottomNavigation()

    private fun observeStateMessages() {
        viewModel.queueState.observe(this) { stateMessage ->
            stateMessage.messageId?.let {
                stateMessageId = it.toInt()
            }
            showQueuedMessage(
                this@BaseBindingActivity,
                stateMessage.dialogQueue,
                object : StateMessageCallback {
                    override fun onStateMessage() {
                        // Tells the view model the queued message has been shown.
                        viewModel.handleEvent(Event.Dismiss)
                    }
                }
            )
        }
    }

    private fun applyTheme() {
        // In default mode the system night mode picks the theme and is written back as the
        // dark-mode setting. An undefined mode counts as light.
        if (settingManager.isDefaultMode) {
            val mode =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (mode) {
                Configuration.UI_MODE_NIGHT_UNDEFINED,
                Configuration.UI_MODE_NIGHT_NO -> {
                    settingManager.isDarkMode = false
                    setTheme(R.style.AppTheme)
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    settingManager.isDarkMode = true
                    setTheme(R.style.AppThemeNight)
                }
            }
        } else {
            // Otherwise the saved dark-mode flag picks the night theme.
            setTheme(if (settingManager.isDarkMode) R.style.AppThemeNight else R.style.AppTheme)
        }
    }
}
