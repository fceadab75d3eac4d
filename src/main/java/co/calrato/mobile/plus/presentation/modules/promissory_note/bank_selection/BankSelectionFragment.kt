/*
 * Collects a promissory note amount and payment place, checks both through BankSelectionViewModel,
 * and passes them on to the receiver-info screen. Text-change callbacks on both fields push each
 * edit into the view model. The view model's single LiveData state then drives the loading
 * indicator, the field errors and the queued messages in observeState. Clicking the address field
 * or the info button opens a postal-code bottom sheet, which writes the chosen address back into
 * the field. The accept button checks both fields again and navigates only when neither error is
 * left.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.AddressListener
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeDialogFragment
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.internal.toLongOrDefault
import unnamed.StringResourceIds
import unnamed.FragmentBankSelectionBinding
import unnamed.LayoutIds
import unnamed.BaseFragment
import unnamed.Hilt_BankSelectionFragment
import unnamed.CommonStringRes
import unnamed.findNavControllerOrNull
import unnamed.safeNavigate
import unnamed.showQueuedMessage

@AndroidEntryPoint
class BankSelectionFragment :
    Hilt_BankSelectionFragment<FragmentBankSelectionBinding>(LayoutIds.fragment_bank_selection) {

    private val viewModel: BankSelectionViewModel by viewModels()

    /**
     * Sets up the toolbar, whose back button goes through navigateBack, then the widgets and the
     * state observer, and finally starts the entrance animation.
     */
    override fun FragmentBankSelectionBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title = resources.getString(StringResourceIds.promissory_note_issuance),
            onBackButtonPressedCallBack = { navigateBack() })
        setupViews()
        observeState()

        // Runs the motion layout to its end state after a 300 ms delay.
        scheduleTransition(true)
    }

    private fun setupViews() {
        with(binding.amountEditText) {
            title = getString(StringResourceIds.promissory_note_amount2)
            hint = getString(StringResourceIds.enter_promissory_note_amount)
            setMaxLines(1)
            applyDefaultMax()
            inputType = 2
            setInfoVisible(true)
            setHumanReadable(true)
            // Every edit re-checks the amount, so its error appears or clears while the user
            // types.
            onAmountChanged = { amount ->
                viewModel.updateAmount(amount.toString())
            }
        }

        with(binding.addressEditText) {
            // With the field made non-focusable, clicks on its inner edit text open the
            // postal-code sheet.
            makeNonFocusable()
            editText.setOnClickListener {
                showPostalCodeSheet()
            }
            hint = getString(StringResourceIds.enter_payment_location_info)
            onTextChanged = {
                viewModel.updateAddress(it)
            }
            setMultiLine(maxLines = 4)
        }

        with(binding.acceptButton) {
            setText(getString(CommonStringRes.accept_and_continue))
            activate()
            setOnClickListener {
                // updateFields sets LiveData.value synchronously on the main thread, so the two
                // checks below read the errors it just produced.
                viewModel.updateFields(
                    binding.amountEditText.text,
                    binding.addressEditText.text
                )
                // If the state value were null, both checks would pass, because the safe call
                // yields null.
                if (viewModel.getDialogQueue().value?.addressError == null
                    && viewModel.getDialogQueue().value?.amountError == null
                ) {
                    navigateToConfirmation()
                }
            }
        }

        binding.infoButton.setOnClickListener {
            showPostalCodeSheet()
        }
    }

    private fun observeState() {
        viewModel.getDialogQueue().observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.showLoading(state.isLoading)
            showAmountError(state.amountError)
            showAddressError(state.addressError)
            // When a queued message is handled, the view model drops it from the head of the
            // queue, so the next message can be shown.
            showQueuedMessage(context, state.queue, object : StateMessageCallback {
                override fun onStateMessage() {
                    viewModel.onEvent(BankSelectionDestination.BankSelectionOptionOne.INSTANCE)
                }
            })
        }
    }

    fun showAmountError(amountError: String?) {
        // A null error clears the field's error display, and a non-null one shows that text.
        if (amountError == null) binding.amountEditText.resetInput()
        else binding.amountEditText.setError(amountError)
    }

    fun showAddressError(addressError: String?) {
        if (addressError == null) binding.addressEditText.resetInput()
        else binding.addressEditText.setError(addressError)
    }

    private fun scheduleTransition(entrance: Boolean) {
        // Posted to the main looper; true moves the motion layout to its end state and false moves
        // it back to its start.
        Handler(Looper.getMainLooper()).postDelayed({
            if (entrance) binding.motionLayout.transitionToEnd()
            else binding.motionLayout.transitionToStart()
        }, 300)
    }

    /**
     * Reassigned on each call to showPostalCodeSheet, so it holds the most recently shown sheet;
     * reading it before the first call throws.
     */
    lateinit var inquiryPostalCodeFragment: InquiryPostalCodeDialogFragment
    fun showPostalCodeSheet() {
        inquiryPostalCodeFragment =
            InquiryPostalCodeDialogFragment(object : AddressListener {
                override fun onAddressSelected(address: String) {
                    // The selected address replaces the field text, and the accept button
                    // validates it later.
                    binding.addressEditText.text = address
                }
            })
        inquiryPostalCodeFragment.setSharedMode(0)
        inquiryPostalCodeFragment.isCancelable = true
        // Shown on the activity's fragment manager under the tag "bottomSheet".
        inquiryPostalCodeFragment.show(requireActivity().supportFragmentManager, "bottomSheet")
    }

    fun navigateToConfirmation() {
        // Nothing happens when no NavController is found.
        findNavControllerOrNull()?.safeNavigate(BankSelectionDirections.actionToReceiverInfo().apply {
            // Commas are stripped before parsing, so "1,250,000" becomes 1250000; text that still
            // fails to parse is sent as 0.
            setAmount(binding.amountEditText.text.replace(",", "").toLongOrDefault(0L))
            setPaymentPlace(binding.addressEditText.text)
        })
    }

    override fun navigateBack() {
        // navigateUp is called only when a NavController exists; otherwise the back action does
        // nothing.
        val deepLink = findNavControllerOrNull()
        deepLink?.navigateUp()
    }

}
