/*
 * Sets up the loan inquiry screen. initViews first configures the bottom navigation and toolbar
 * through uiCommunicationListener, then prepares a numeric reference-code input and an accept
 * button. The toolbar's back button and navigateBack both navigate up.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.inquiry_loan

import android.text.InputType
import unnamed.BaseFragment
import unnamed.CommonStringRes
import unnamed.InquiryLoanBinding
import unnamed.LayoutIds
import unnamed.MessageType
import unnamed.MessageUtils
import unnamed.NavigationUtils
import unnamed.StringResourceIds

class InquiryLoanFragment : BaseFragment<InquiryLoanBinding>(LayoutIds.fragment_inquiry_loan) {

    override fun InquiryLoanBinding.initViews() {
        setupBinding(binding)
    }

    override fun navigateBack() {
        // When no NavController is found, the safe call makes this a no-op.
        NavigationUtils.findNavControllerOrNull(this)?.navigateUp()
    }

    private fun setupInputs() {
        with (binding) {
            refCodeInput.apply {
                title = getString(StringResourceIds.ref_code)
                inputType = InputType.TYPE_CLASS_NUMBER

            }
            acceptButton.apply {
                setText(getString(CommonStringRes.accept_and_continue))
                setOnClickListener {
                    // Tapping accept shows a FAIL-type message and does not read the reference
                    // code.
                    MessageUtils.show(requireActivity(), MessageType.FAIL, "در حال پیاده سازی می باشد.")
                }
            }
        }

    }

    private fun setupBinding(binding: InquiryLoanBinding) {
        uiCommunicationListener.apply {
            setupBottomNav()
            initToolbar()
            // This runs after initToolbar, and a back press is routed to navigateBack.
            showToolbar(onBackButtonPressedCallBack = { navigateBack() }, title = resources.getString(StringResourceIds.inquiry_loan_detail))

        }
        setupInputs()
    }
}
