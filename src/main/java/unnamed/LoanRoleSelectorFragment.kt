package unnamed

import android.os.Bundle
import android.view.View
import co.calrato.mobile.plus.presentation.modules.contract_signature.LoanRoleSelectionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sheet opened from the dashboard's contract card: a role row leads to the contract inquiry
 * (onRoleSelected), the contract-list link to my contracts (onRoleCancelled).
 */
class LoanRoleSelectorFragment(private val roleListener: LoanRoleSelectionListener? = null) :
    BaseBottomSheetDialogFragment<LoanRoleSelectorBinding>() {

    override val layoutId: Int = LayoutIds.fragment_loan_role_selector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.CustomBottomSheetDialogTheme)
        // Made again by the fragment manager (a rotation), the sheet has lost its caller's
        // listener: it closes, and the user opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog!!.window!!.attributes.windowAnimations = StyleRes.BottomSheetDialogAnimation
        with(binding as LoanRoleSelectorBinding) {
            txtHelp.text = getString(StringResourceIds.accept_loan_contract_role)
            firstIncludedBinding.titleText.text = getString(StringResourceIds.role_loan_owner)
            secondIncludedBinding.titleText.text = getString(StringResourceIds.guarantor)
            firstIncludedBinding.root.setOnClickListener { selectRole() }
            secondIncludedBinding.root.setOnClickListener { selectRole() }
            txtContractList.text = getString(StringResourceIds.contracts_list)
            txtContractList.setOnClickListener {
                dismiss()
                roleListener?.onRoleCancelled()
            }
        }
    }

    private fun selectRole() {
        dismiss()
        roleListener?.onRoleSelected()
    }
}
