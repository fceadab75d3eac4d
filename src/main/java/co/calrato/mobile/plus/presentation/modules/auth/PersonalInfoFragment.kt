/*
 * Runs the registration personal-info screen as a Compose UI inside a fragment, reading state from
 * an auth view model and a register view model and reacting to one-shot register events. When an
 * OTP-sent event arrives, it starts SMS user consent. A broadcast receiver, registered for as long
 * as the composition lives, hands the consent intent to an activity-result launcher. The returned
 * SMS text is scanned for a six-digit code, which is passed to the auth view model. On success the
 * OTP sheet is dismissed and navigation returns to a fresh login screen.
 */
package co.calrato.mobile.plus.presentation.modules.auth

import unnamed.Hilt_PersonalInfoFragment
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import co.calrato.feature.auth.AuthEvent
import co.calrato.feature.auth.AuthViewModel
import co.calrato.feature.auth.register.RegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import unnamed.MessageType
import unnamed.AppTheme
import unnamed.DotSnack
import com.google.android.gms.auth.api.phone.SmsRetriever
import unnamed.SmsRetrieverReceiver
import unnamed.SnackbarEvents
import unnamed.ViewIds

@AndroidEntryPoint
class PersonalInfoFragment : Hilt_PersonalInfoFragment() {

    /**
     * Both view models are scoped to a navigation graph (registrationNav and nav_auth), so other
     * destinations in the same graph get the same instances. They are resolved lazily on the first
     * read of the getters below.
     */
    private val registerViewModelLazy =   hiltNavGraphViewModels<RegisterViewModel>(ViewIds.registrationNav)
    private val authViewModelLazy =   hiltNavGraphViewModels<AuthViewModel>(ViewIds.nav_auth)


    /**
     * Internal getter so code outside the class, such as RegisterContent, which receives this
     * fragment, can reach the shared register view model.
     */
    internal val registerViewModel get() = registerViewModelLazy.value

    private fun registerSmsReceiver(receiver: SmsRetrieverReceiver) {
        // Registers on the application context with the SEND permission, so only senders holding
        // that permission can deliver SMS_RETRIEVED. It is exported because the broadcast comes
        // from outside this app.
        ContextCompat.registerReceiver(
            requireContext().applicationContext,
            receiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private fun unregisterSmsReceiver(receiver: SmsRetrieverReceiver) {
        // Must receive the same instance that was registered, on the same application context;
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        requireContext().applicationContext.unregisterReceiver(receiver)
    }

    // Takes the first run of six digits in the message
    private fun extractOtp(message: String): String {
        // The pattern has no word boundaries, so "code 1234567" yields "123456". A message with no
        // six-digit run returns "", which the caller treats as "no code".
        val pattern = Pattern.compile("(\\d{6})")
        val matcher = pattern.matcher(message)
        return if (matcher.find()) matcher.group() else ""
    }


    internal val authViewModel get() = authViewModelLazy.value
    fun navigateToLogin() {
        // Pops the back stack down to and including the existing login entry, then pushes a new
        // login screen, so the registration screens above it are removed.
        findNavController().navigate(
            resId = ViewIds.authLoginFragment,
            args = null,
            navOptions = NavOptions.Builder()
                .setPopUpTo(
                    destinationId = ViewIds.authLoginFragment,
                    inclusive = true
                )
                .build())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, which also
            // runs the onDispose below that unregisters the SMS receiver.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {

                val localSnackbarHost = remember { SnackbarHostState() }
          // derivedStateOf limits recomposition to changes between shown and hidden, not every
          // snackbar data change. The animated padding below then moves between 0dp and 80dp.
          val isSnackbarShown by     remember {
                    derivedStateOf {
                        localSnackbarHost.currentSnackbarData != null
                    }
                }

                val snackBarPadding  by      animateDpAsState(
                    targetValue =if (isSnackbarShown)80.dp else 0.dp, label = "snackbarPadding")
                val context = LocalContext.current
                    // Collection pauses while the lifecycle is below STARTED and resumes when it
                    // returns.
                    val state = authViewModel.authStateFlow.collectAsStateWithLifecycle()
                    val registerViewModelState =registerViewModel.getUiStateFlow().collectAsStateWithLifecycle()
                    // RESULT_OK with data means the user approved the consent prompt. Any other
                    // result, such as a denial or cancel, shows an error toast. An approved
                    // message with no six-digit code is silently ignored.
                    val launcher = rememberLauncherForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) { result: ActivityResult ->
                        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                            val message = result.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                            message?.let {
                                val otp = extractOtp(it)
                                if (otp.isNotEmpty()) {
                                    authViewModel.onChangeOtp(otp)
                                }
                            }
                        } else {
                            Toast.makeText(
                                this@apply.context,
                                "خطا در خواندن کد یکبار مصرف",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Keyed on Unit, so the receiver is registered once per composition rather
                    // than on every recomposition.
                    DisposableEffect(Unit) {
                        val receiver = SmsRetrieverReceiver { intent ->
                            if (intent != null) {
                                // A null intent from the receiver callback is dropped, so the
                                // launcher never starts without a consent intent.
                                launcher.launch(intent)
                            }
                        }
                        registerSmsReceiver(receiver)
                        onDispose { unregisterSmsReceiver(receiver) }
                    }




                val events = registerViewModel.eventFlow

                // Keyed on the flow instance, so collection restarts only if eventFlow yields a
                // different object. The notification channel is created each time the effect
                // starts; re-creating an existing channel id only updates its name and
                // description.
                LaunchedEffect(events) {
                    createNotificationChannel(requireContext())
                    events.collect { e ->
                        when (e) {

                            AuthEvent.RegisterEvent.Success -> {
                                // The OTP sheet is dismissed before navigating, so it is not left
                                // open over the login screen.
                                authViewModel.dismissOtpSheet()
                                navigateToLogin()
                                Toast.makeText(this@apply.context,"ثبت نام با موفقیت انجام شد",
                                    Toast.LENGTH_LONG).show()

                            }

                            is AuthEvent.RegisterEvent.Failure -> {
                                SnackbarEvents.show(e.message, MessageType.FAIL)
                            }

                            is  AuthEvent.RegisterEvent.Error -> {
                                // The error text is resolved with the composition's context and
                                // shown through the auth view model, not the snackbar.
                                authViewModel.setLoginError(e.error.asString(context))
                            }

                            is AuthEvent.RegisterEvent.OtpSent ->{

                                val client = SmsRetriever.getClient(context)
                                // A null sender lets a consent prompt appear for a message from
                                // any number. That message is then delivered through the receiver
                                // registered above.
                                client.startSmsUserConsent(null)

                                // Passes the username, OTP id and message to the auth view model,
                                // which holds the state of the OTP sheet.
                                authViewModel.showOtpSent(e.username,e.otpUniqueId,e.message)

                            }
                        }
                    }
                }
                AppTheme {
                    Scaffold(
                        modifier = Modifier.fillMaxSize(),
                        snackbarHost = {
                            DotSnack(
                                snackbarHostState =localSnackbarHost,
                                modifier =Modifier.fillMaxWidth()
                                    .imePadding().padding(16.dp)
                                    .height(56.dp)
                            )
                        },
                        ) { innerPadding ->

                      RegisterContent(innerPadding,snackBarPadding,this@PersonalInfoFragment,
                          state.value,registerViewModelState.value)
                    }
                }

            }
        }
    }

    /**
     * Does nothing below API 26, where notification channels do not exist. Notifications posted
     * later must use the same "registration_channel" id to land in this channel.
     */
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel

            val registerChannel = "registration_channel"
            val name = "Registration Channel"
            val descriptionText = "Notification for successful registration"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(registerChannel, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
