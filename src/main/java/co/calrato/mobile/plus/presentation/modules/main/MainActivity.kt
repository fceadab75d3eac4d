/*
 * Hosts the main screen: it sets the binding's layout, binds the bottom navigation to the nav
 * host's controller, sizes the toolbar around the status bar, and implements base-class hooks for
 * the toolbar, bottom bar and loading dialog. On creation it runs device checks that can end the
 * activity through a non-cancelable dialog, then observes the view model's dialog queue and its
 * effects. UpdateElvatroUUID passes the MSAU registered UUID back to the view model.
 * IssueCertificate builds registration info from SessionManager, awaits issuance in
 * lifecycleScope, then requests a UUID update and shows a toast for the outcome.
 */
package co.calrato.mobile.plus.presentation.modules.main

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.elvatro.mss.msau.sdk.android.MSAU
import org.elvatro.mss.msau.sdk.android.model.session.RegistrationInfo
import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo

import unnamed.ActivityMainBinding
import unnamed.AttrIds
import unnamed.DialogType
import unnamed.DrawableResources
import unnamed.Hilt_MainActivity
import unnamed.LayoutIds
import unnamed.MsauProvider
import unnamed.ResourceIds
import unnamed.SessionManager
import unnamed.StringResourceIds
import unnamed.awaitIssueCert
import unnamed.createLoadingDialog
import unnamed.dismissLoadingDialog
import unnamed.hide
import unnamed.RootDetectionKt.isDebuggable
import unnamed.RootDetectionKt.isDebuggerConnected
import unnamed.RootDetectionKt.isEmulator
import unnamed.RootDetectionKt.isRooted
import unnamed.RootDetectionKt.hasTestKeys
import unnamed.resolveThemeAttribute
import unnamed.setTint
import unnamed.show
import unnamed.showDialogWithTitle
import unnamed.showLoadingDialog
import unnamed.showQueuedMessage

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(LayoutIds.activity_main) {

    private val viewModel: MainViewModel by viewModels()
    /**
     * Both lazies must first be read after setContentView, because the cast throws when the
     * fragment is not found.
     */
    private val navController: NavController by lazy {
        navHostFragment.navController
    }
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(ResourceIds.nav_host_fragment) as NavHostFragment
    }
    lateinit var msau: MSAU
    /**
     * Returns null instead of throwing while the lateinit field is still unassigned.
     */
    override fun msauOrNull(): MSAU? {
        if (::msau.isInitialized) return msau
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdge()

        checkDeviceSecurity()
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
        // else handled in onRestoreInstanceState
        setupWindowInsets()
        setupPlaceholder()
        observeViewModelEffects()
        createLoadingDialog()
        // On recreation the effect already handled by the previous instance is delivered again first.
        var skipReplayedEffect = savedInstanceState != null && viewModel.effects.value != null
        // The flag is cleared on the first delivery, so only that delivery is dropped. For
        // example, after a rotation with IssueCertificate as the last value, LiveData delivers it
        // again; skipping it avoids starting a second issuance.
        viewModel.effects.observe(this) { effect ->
            if (skipReplayedEffect) {
                skipReplayedEffect = false
                return@observe
            }
            when (effect) {
                is ElvatroEffect.UpdateElvatroUUID -> {
                    // If the provider, userManager, preference or uuid is null, an empty string is
                    // submitted.
                    viewModel.submitUuid(MsauProvider.msau?.userManager?.registeredUserPreference?.uuid.orEmpty())
                }

                is ElvatroEffect.IssueCertificate -> {
                    // The national code goes inside IssueCertInfo, and the mobile number goes on
                    // the registration itself.
                    val registrationInfo = RegistrationInfo().apply {
                        issueCertInfo = IssueCertInfo().apply {
                            nationalId = SessionManager.userInfo.nationalCode
                        }
                        phoneNumber = SessionManager.userInfo.mobileNumber
                    }
                    val msau = MsauProvider.msau
                    // lifecycleScope cancels this coroutine when the activity is destroyed, so an
                    // issuance that is still pending at that point gets no toast.
                    this.lifecycleScope.launch {
                        val isIssueCertSuccessful = msau.awaitIssueCert(this@MainActivity, registrationInfo)
                        // The update is requested on both success and failure, before the outcome
                        // toast is shown.
                        viewModel.requestUuidUpdate()
                        if (isIssueCertSuccessful) {
                            Toast.makeText(this@MainActivity, "\u06af\u0648\u0627\u0647\u06cc \u0634\u0645\u0627 \u0628\u0627\u0645\u0648\u0641\u0642\u06cc\u062a \u0635\u0627\u062f\u0631 \u0634\u062f", Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(this@MainActivity, "\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0635\u062f\u0648\u0631 \u06af\u0648\u0627\u0647\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u060c \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.clToolbarContainer) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val statusBarHeight = statusBarInsets.top
            // The bar's height is 56dp plus the status bar inset. For example, at density 2.0 with
            // a 72px status bar, the height is 112 + 72 = 184px, and the 72px top padding keeps
            // the content below the bar.
            val heightInPx = dpToPx(56)
            v.updateLayoutParams {
                height = heightInPx + statusBarHeight
            }
            v.updatePadding(
                top = statusBarHeight,
            )
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
    }

    private fun checkDeviceSecurity() {
        // Every check runs, no short-circuit
        if (isEmulator() or isRooted(applicationContext) or isDebuggerConnected() or isDebuggable(applicationContext) or hasTestKeys()) {
            // The dialog cannot be dismissed by back or an outside touch, and its only button
            // finishes the activity.
            showErrorDialog(getString(StringResourceIds.security_check_error))
        }
    }

    private fun setupBottomNavigation() = with(binding) {
        bottomNavigation.setupWithNavController(navController)
    }

    private fun setupPlaceholder() {
    }

    private fun observeViewModelEffects() {
        viewModel.dialogQueue.observe(this) { dQueue ->
            showQueuedMessage(this, dQueue.dialogQueue) {
                // Runs as the callback given to showQueuedMessage and sends the MainOptionTwo
                // destination to the view model.
                viewModel.handleEvent(MainDestination.MainOptionTwo.INSTANCE)
            }
        }
    }

    private fun showErrorDialog(message: String) {
        showDialogWithTitle(
            showAnimation = true,
            title = message,
            okBtnTitleRes = StringResourceIds.submit,
            onClickOkButton = { finish() },
            showCancelBtn = false,
            cancelable = false,
            canceledOnTouchOutside = false,
            type = DialogType.ERROR,
            icon = DrawableResources.ic_error,
        )
    }

    override fun showLoading(isLoading: Boolean?) {
        // A null argument leaves the loading dialog as it is, true shows it and false dismisses
        // it.
        isLoading?.let { if (it == true) showLoadingDialog() else dismissLoadingDialog() }
    }

    override fun hideBottomNavigation() {
        binding.bottomNavigation.hide()
    }

    override fun showBottomNavigation() {
        binding.bottomNavigation.show()
    }


    override fun showToolbar(
        showToolbarLogo: Boolean,
        toolbarLogoIcon: Int,
        showBack: Boolean,
        backIconTintColor: Int,
        onBackButtonPressedCallBack: (() -> Unit?)?,
        title: String,
        toolbarTitleTintColor: Int,
        showMenu: Boolean,
        menuIcon: Int,
        menuIconTintColor: Int,
        backgroundResId: Int?,
        backgroundTintColor: Int?,
    ) {
        when (navHostFragment.navController.currentDestination?.id) {
            else -> {

            }
        }
        with(binding.toolbar) {
            clToolbarContainer.show()
            // A background resource is tinted with the given color, or with the theme's
            // toolbarBackgroundColor when no color is given. A null resource removes the
            // background entirely.
            if (backgroundResId != null) {
                backgroundTintColor?.let {
                    clToolbarContainer.setBackgroundResource(backgroundResId)
                    clToolbarContainer.setTint(this@MainActivity, backgroundTintColor)
                } ?: run {
                    clToolbarContainer.setBackgroundResource(backgroundResId)
                    // This branch passes the application context to setTint, while the
                    // explicit-color branch passes the activity.
                    clToolbarContainer.setTint(this@MainActivity.applicationContext, resolveThemeAttribute(AttrIds.toolbarBackgroundColor))
                }
            } else {
                clToolbarContainer.background = null
            }
            if (showToolbarLogo) {
                imgToolbarLogo.show()
                imgToolbarLogo.setImageResource(DrawableResources.dot_logo)
            } else {
                imgToolbarLogo.hide()
            }

            if (showBack) {
                imgBack.show()
                // The color is applied both as an image tint list and as a SRC_IN color filter.
                ImageViewCompat.setImageTintList(imgBack, ColorStateList.valueOf(ContextCompat.getColor(this@MainActivity, backIconTintColor)))
                imgBack.setColorFilter(ContextCompat.getColor(this@MainActivity, backIconTintColor), PorterDuff.Mode.SRC_IN)
                // The listener is replaced on every call, and a null callback makes a tap do
                // nothing.
                imgBack.setOnClickListener { onBackButtonPressedCallBack?.invoke() }
            } else {
                imgBack.hide()
            }
            // The title and its color are set even when the logo or back icon is hidden.
            tvToolbarTitle.text = title
            tvToolbarTitle.setTextColor(ContextCompat.getColor(this@MainActivity, toolbarTitleTintColor))
        }
    }

    override fun hideToolbar() {
        binding.toolbar.clToolbarContainer.hide()
    }

    private fun Context.dpToPx(dp: Int): Int {
        // The value is truncated by toInt, so 1dp at density 1.5 gives 1px rather than 2.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }
}
