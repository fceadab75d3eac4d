/*
 * Shows the digital signature rules with an accept checkbox, and forwards user actions to
 * DigitalSignatureHelpViewModel as HelpDestination events. It reacts to two kinds of output from
 * that view model. Its observed state drives the loading indicator and queued messages. Its
 * one-off effects open the wage payment dialog, launch a browser, or close the screen. When the
 * host activity's intent carries an authentication wage link, the signature request is sent again.
 * Closing asks the activity-scoped MainViewModel to request certificate issue and then pops this
 * screen.
 */
package co.calrato.mobile.plus.presentation.modules.digital_siqnature.help

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import co.calrato.mobile.plus.domain.models.promissory_note.IpgPaymentType
import co.calrato.mobile.plus.presentation.modules.main.MainViewModel
import co.calrato.mobile.plus.presentation.modules.promissory_note.payment.PromissoryWagePaymentDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.elvatro.mss.msau.sdk.android.MSAU
import unnamed.BaseFragment
import unnamed.Hilt_DigitalSignatureHelpFragment
import unnamed.CommonStringRes
import unnamed.DigitalSignatureHelpArgs
import unnamed.DigitalSignatureHelpBinding
import unnamed.LayoutIds
import unnamed.MessageType
import unnamed.MessageUtils
import unnamed.MsauProvider
import unnamed.NavigationUtils
import unnamed.StringResourceIds
import unnamed.showQueuedMessage

@AndroidEntryPoint
class DigitalSignatureHelpFragment :
    Hilt_DigitalSignatureHelpFragment<DigitalSignatureHelpBinding>(LayoutIds.fragment_digital_signature_help) {
    private val navArgs: DigitalSignatureHelpArgs by navArgs()
    /**
     * Scoped to the host activity rather than this fragment, so it is still alive when closeScreen
     * calls it during the pop.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val helpViewModel: DigitalSignatureHelpViewModel by viewModels()
    private var msau: MSAU? = null
    private var requestToken = ""

    override fun DigitalSignatureHelpBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title = getString(StringResourceIds.digital_signature_help),
            onBackButtonPressedCallBack = ::navigateBack
        )

        setupRulesAndButton()

        initMsau()

        observeEffects()

        requestToken = navArgs.requestToken
    }

    private fun observeEffects() {
        // Tied to viewLifecycleOwner, so observation ends with the view; each state emission
        // refreshes the loading indicator and shows any queued messages.
        helpViewModel.state.observe(viewLifecycleOwner) {
            uiCommunicationListener.showLoading(it.isLoading)
            showQueuedMessage(context, it.queue) {
                helpViewModel.onEvent(HelpDestination.HelpOptionFour.INSTANCE)
            }
        }
    }

    private fun setupRulesAndButton() {
        val r1 = getString(StringResourceIds.digital_signature_rule1)
        val r3 = getString(StringResourceIds.digital_signature_rule3)
        val r6 = getString(StringResourceIds.digital_signature_rule6)
        val r7 = getString(StringResourceIds.digital_signature_rule7)
        val r8 = getString(StringResourceIds.digital_signature_rule8)
        binding.apply {
            // Rules 1, 3, 6, 7 and 8 are joined with blank lines, and a trailing blank line is
            // added after the last one.
            rulesText.text = "$r1\n\n$r3\n\n$r6\n\n$r7\n\n$r8" + "\n\n"
            acceptButton.apply {
                text = getString(CommonStringRes.accept)
                setOnClickListener {
                    // Accept proceeds only when the checkbox is ticked; otherwise a failure
                    // message is shown and no event is sent.
                    if (termsCheckBox.isChecked)
                        runIfLoggedIn {
                            requestSignature()
                        }
                    else
                        showErrorMessage("لطفا صحت اطلاعات را تایید نمایید.")
                }
            }
        }
    }

    private fun showErrorMessage(message: String) {
        MessageUtils.show(requireActivity(), MessageType.FAIL, message)
    }

    private fun runIfLoggedIn(action: () -> Unit) {
        // The action runs only when MsauProvider.msau is non-null; otherwise the tap does nothing
        // and shows no message.
        if (MsauProvider.msau != null) action()
    }

    private fun requestSignature() {
        helpViewModel.onEvent(HelpDestination.HelpOptionThree.INSTANCE)
    }

    override fun navigateBack() {
        NavigationUtils.findNavControllerOrNull(this)?.navigateUp()
    }

    private fun showWagePayment(total: Long, authFee: Long, certFee: Long) {

        // A new dialog is built on every call and assigned to the lateinit field; its callback
        // sends PaymentDestination to the view model.
        promissoryNoteWagePaymentFragment = PromissoryWagePaymentDialog { helpViewModel.onEvent(HelpDestination.PaymentDestination.INSTANCE) }

        with(promissoryNoteWagePaymentFragment) {

            setPaymentType(IpgPaymentType.AuthenticationWage)

            // Amounts are passed as plain decimal strings: total 1500 becomes "1500", authFee is
            // shown as the amount and certFee as the tax amount.
            setTotalAmount(total.toString())

            setAmount(authFee.toString())

            setTaxAmount(certFee.toString())

            isCancelable = true

            show(this@DigitalSignatureHelpFragment.requireActivity().supportFragmentManager, "bottomSheet")
        }

    }

    /**
     * Reading this before showWagePayment has run throws UninitializedPropertyAccessException.
     */
    private lateinit var promissoryNoteWagePaymentFragment: PromissoryWagePaymentDialog

    private fun initMsau() {
        msau = MsauProvider.msau
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened through a link carrying the authentication wage marker: continue the signature request
        activity?.intent?.data?.let {
            val resultCode = it.toString();
            // The whole URI text is searched, so the marker matches anywhere in the link.
            if(resultCode.contains("AUTHENTICATION_WAGE")) {
                // The data is cleared before sending the event, so a later view recreation under
                // the same activity intent does not send the signature request again.
                activity?.intent?.data = null
                helpViewModel.onEvent(HelpDestination.HelpOptionThree.INSTANCE)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start,
            // so dialogs and browser launches happen only while the screen is visible.
            this@DigitalSignatureHelpFragment.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                helpViewModel.effects.collect {
                    when (it) {
                        is DigitalSignatureEffect.ShowWagePayment -> {
                            showWagePayment(it.total, it.authFee, it.certFee)
                        }
                        is DigitalSignatureEffect.OpenUrl -> {
                            val browserIntent = Intent(Intent.ACTION_VIEW, it.url.toUri())
                            startActivity(browserIntent)
                        }

                        DigitalSignatureEffect.CloseScreen -> {
                            closeScreen()
                        }
                    }
                }
            }
        }
    }

    private fun closeScreen() {
        // The certificate request is made before popping, while this fragment still has access to
        // the activity-scoped view model.
        mainViewModel.requestIssueCertificate()
        NavigationUtils.findNavControllerOrNull(this)?.popBackStack()
    }
}
