/*
 * Collects an amount and a location for a bank-recipient promissory note, publishes it through
 * SelectAmountViewModel and then opens the payment details screen. Typing in the amount field, or
 * a change to the location text, runs the view model's validators. The accept button validates
 * both fields again, reads the resulting state and only then sends a Publish action. Observed
 * state drives the loading indicator, the field errors and the queued dialogs, and it copies the
 * publish response into the activity-scoped SharedDataViewModel. A NavigateToReviewFragment effect
 * carries the payment figures to the navigation call.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank

import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.calrato.mobile.plus.datasource.network.models.promissory_note.PromissoryNotePublishResponse
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.AddressListener
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeDialogFragment
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import unnamed.AnimRes
import unnamed.BaseFragment
import unnamed.Hilt_SelectAmountForBankFragment
import unnamed.CommonStringRes
import unnamed.DrawableResources
import unnamed.FragmentSelectAmountForBankBinding
import unnamed.LayoutIds
import unnamed.DialogStyle
import unnamed.MessageLevel
import unnamed.MessageType
import unnamed.NavigationUtils
import unnamed.PublishRequest
import unnamed.RecipientType
import unnamed.SelectAmountState
import unnamed.SessionManager
import unnamed.StringResourceIds
import unnamed.UiMessage
import unnamed.showQueuedMessage

@AndroidEntryPoint
class SelectAmountForBankFragment : Hilt_SelectAmountForBankFragment<FragmentSelectAmountForBankBinding>(
    LayoutIds.fragment_select_amount_for_bank
) {
    lateinit var inquiryPostalCodeFragment: InquiryPostalCodeDialogFragment
    /**
     * Scoped to this fragment, so its validation state and effects are created again with each new
     * fragment instance.
     */
    private val selectAmountViewModel: SelectAmountViewModel by viewModels()
    /**
     * Activity-scoped, so the publish response stored here stays available to other fragments of
     * the same activity until navigateBack clears it.
     */
    private val sharedDataViewModel: SharedDataViewModel by activityViewModels()

    /**
     * Posts to the main looper with a 300 ms delay, so the motion layout starts animating only
     * after the first frame has been laid out.
     */
    private fun scheduleTransition(toMainContent: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed(
            { applyTransition(toMainContent) }, 300L
        )
    }

    private fun applyTransition(toMainContent: Boolean) {
        // true moves the motion layout to its end state (the main content). false moves it back to
        // the start state.
        if (toMainContent) binding.motionLayout.transitionToEnd()
        else binding.motionLayout.transitionToStart()
    }

    private fun navigateToPaymentDetails(
        taxAmount: String,
        baseAmount: String,
        totalAmount: String,
        requestId: String,
        publishedId: Long,
        ipgUrl: String
    ) {
        findNavController().navigate(
            PaymentDetailsDirections.builder().apply {
                setBaseAmount(baseAmount)
                setTotalAmount(totalAmount)
                setIpgUrl(ipgUrl)
                setTaxAmount(taxAmount)
                setRequestId(requestId)
                setPublishedId(publishedId)
            }
        )
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it is
            // started again, so one-shot effects are consumed only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectAmountViewModel.effects.collect { effect ->
                    when (effect) {
                        is SelectAmountEffect.NavigateToReviewFragment -> handleAmountEffect(effect)
                    }
                }
            }
        }
        // Bound to viewLifecycleOwner, so the observer is removed together with the view and is
        // added again when the view is recreated.
        selectAmountViewModel.state.observe(viewLifecycleOwner) { state ->
            bindState(state)
        }
    }

    private fun handleAmountEffect(e: SelectAmountEffect.NavigateToReviewFragment) {
        navigateToPaymentDetails(
            e.taxAmount,
            e.baseAmount,
            e.totalAmount,
            e.requestId,
            e.publishedId,
            e.ipgUrl
        )
    }

    /**
     * Runs on every state emission. Each call resets or sets both field errors and stores a
     * non-null publish response again.
     */
    private fun bindState(state: SelectAmountState) {
        uiCommunicationListener.showLoading(state.isLoading)
        bindPublishResponse(state.promissoryNotePublishResponse?.data)
        showAmountError(state.amountError)
        showLocationError(state.locationError)
        showQueuedMessage(context, state.queue, object : StateMessageCallback {
            override fun onStateMessage() {
                // Removing the shown message from the head of the queue lets the next state
                // emission show the following queued message.
                selectAmountViewModel.handleEvent(SelectAmountAction.RemoveHead)
            }
        })
    }

    private fun setupViews() = binding.run {
        infoButton.setOnClickListener {
            shakeButton(it)
        }
        amountEditText.apply {
            title = getString(StringResourceIds.promissory_note_amount2)
            hint = getString(StringResourceIds.enter_promissory_note_amount)
            setMaxLines(1)
            applyDefaultMax()
            inputType = InputType.TYPE_CLASS_NUMBER
            setInfoVisible(true)
            setHumanReadable(true)
            // A null text is passed on as an empty string, so the validator always receives a
            // non-null value.
            onAmountChanged = { this@SelectAmountForBankFragment.onAmountChanged(it ?: "") }
        }
        locationEditText.apply {
            hint = getString(StringResourceIds.enter_location_info)
            // The no-op listener stays in place while the field is cleared below.
            // onLocationTextChanged is attached only after that setText, so the initial empty
            // text does not reach validateLocation through that listener.
            onTextChanged = { ignoreLocationText(it) }
            // The field cannot be typed into. Tapping it opens the postal code picker instead, and
            // the text comes only from the chosen address.
            makeNonFocusable()
            editText.setOnClickListener { onLocationEditClicked(it) }
            setMultiLine(lines = 4)
            text = ""
            onTextChanged = { onLocationTextChanged(it) }

        }
        acceptButton.apply {
            setText(getString(CommonStringRes.accept_and_continue))
            activate()
            setOnClickListener { onAcceptClicked(it) }

        }
        locationIconButton.setOnClickListener { onLocationIconClicked(it) }

    }

    /**
     * Commas from the formatted display are removed first, for example "1,250,000" becomes
     * "1250000", so the same digits are validated and submitted.
     */
    private fun onAcceptClicked(v: View) {
        val amount = binding.amountEditText.text.replace(",", "")
        val location = binding.locationEditText.text
        selectAmountViewModel.validateAmount(amount)
        selectAmountViewModel.validateLocation(location)
        // Reads state.value immediately after both validate calls. The note is submitted only when
        // that value holds no amount error and no location error.
        val hasErrors = selectAmountViewModel.state.value?.amountError != null ||
                selectAmountViewModel.state.value?.locationError != null
        if (!hasErrors) {
            submitPromissory(amount)
        }
    }

    private fun onLocationIconClicked(v: View) {
        showPostalCodePicker()
    }

    private fun shakeButton(it: View) {
        // The background is replaced before the wobble animation starts, so the button keeps the
        // new background after the shake ends.
        binding.infoButton.setBackgroundResource(DrawableResources.back_rect_sepah)

        binding.infoButton.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), AnimRes.wobble)
        )
    }

    private fun onAmountChanged(it: CharSequence) {
        selectAmountViewModel.validateAmount(it.toString().replace(",", ""))
    }

    private fun ignoreLocationText(it: String) {
        //do nothing
    }

    private fun onLocationEditClicked(it: View) {
        showPostalCodePicker()
    }

    private fun onLocationTextChanged(it: String) {
        selectAmountViewModel.validateLocation(it)
    }

    /**
     * A new dialog is built on every call and replaces the previous instance in
     * inquiryPostalCodeFragment. The chosen address is written into the location field, which
     * triggers onLocationTextChanged and so validateLocation.
     */
    private fun showPostalCodePicker() {
        inquiryPostalCodeFragment =
            InquiryPostalCodeDialogFragment(object : AddressListener {
                override fun onAddressSelected(address: String) {
                    binding.locationEditText.text = address
                }
            }).apply { setSharedMode(1) }
        inquiryPostalCodeFragment.setCancelable(true)
        inquiryPostalCodeFragment.show(
            requireActivity().supportFragmentManager,
            "bottomSheet"
        )
    }

    private fun bindPublishResponse(r: PromissoryNotePublishResponse?) {
        // A null response (not yet published) leaves the shared data unchanged.
        if (r != null) {
            sharedDataViewModel.setUnsignedPdf(r.unSignedPdf)
            sharedDataViewModel.promissoryId = r.promissoryId
            sharedDataViewModel.requestId = r.requestId
            sharedDataViewModel.setTaxAmount(r.taxAmount)
        }
    }

    fun showAmountError(msg: String?) {
        // A null message means the field is valid, and its error display is reset.
        if (msg == null) binding.amountEditText.resetInput()
        else binding.amountEditText.setError(msg)
    }

    fun showLocationError(msg: String?) {
        if (msg == null) binding.locationEditText.resetInput()
        else binding.locationEditText.setError(msg)
    }


    /**
     * setupViews must run before observeViewModel, because bindState reads the field views. The
     * delayed transition then reveals the content.
     */
    override fun FragmentSelectAmountForBankBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title = getString(StringResourceIds.promissory_note_issuance),
            onBackButtonPressedCallBack = { navigateBack() })
        setupViews()
        observeViewModel()
        scheduleTransition(true)
    }

    fun submitPromissory(amount: String) {
        // The IBAN comes from the session singleton. When it is null, nothing is published and an
        // error dialog is queued instead.
        val iban = SessionManager.instance.firstDepositIban
        if (iban != null) {
            // The location text is passed in two positions of the request
            selectAmountViewModel.handleEvent(
                SelectAmountAction.Publish(
                    PublishRequest(
                        iban,
                        null,
                        RecipientType.BANK,
                        null,
                        null,
                        binding.locationEditText.text,
                        amount.toLongOrDefault(-1L),
                        null,
                        null,
                        false,
                        binding.locationEditText.text
                    )
                )
            )
        } else selectAmountViewModel.handleEvent(
            SelectAmountAction.ShowMessage(
                UiMessage(
                    getString(StringResourceIds.iban_unavailable_msg),
                    DialogStyle.Default(),
                    MessageLevel.Error()
                )
            )
        )
    }

    override fun navigateBack() {
        // The shared data is cleared before leaving, so a later issuance does not start with this
        // note's PDF or IDs. If no NavController is found, the screen stays where it is.
        sharedDataViewModel.clear()
        val navController = NavigationUtils.findNavControllerOrNull(this)
        if (navController != null) navController.navigateUp()
    }
}
