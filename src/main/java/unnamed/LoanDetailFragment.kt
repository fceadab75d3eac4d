package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.calrato.mobile.plus.domain.models.promissory_note.LoanDetail
import co.calrato.mobile.plus.domain.models.promissory_note.LoanDetailType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.LoanSearchResponse.LoanItem

/**
 * Sheet with a loan contract's detail: its tracking code, then each party (applicant or guarantor)
 * with national code and sign date.
 */
class LoanDetailFragment(private val onSuccessCallBack: () -> Unit = {}) :
    BaseBottomSheetDialogFragment<LoanDetailBinding>() {

    override val layoutId: Int = LayoutIds.fragment_loan_detail

    /** setLoanInfo must run before the sheet is shown. */
    private lateinit var loanInfo: LoanItem

    fun setLoanInfo(loanInfo: LoanItem) {
        this.loanInfo = loanInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.CustomBottomSheetDialogTheme)
        // Made again by the fragment manager (a rotation), the sheet has lost its caller's
        // listener and values: it closes, and the user opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog!!.window!!.attributes.windowAnimations = StyleRes.BottomSheetDialogAnimation
        val detailAdapter = LoanDetailAdapter()
        (binding as LoanDetailBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = detailAdapter
        }
        detailAdapter.submitList(loanDetails())
    }

    private fun loanDetails(): List<LoanDetail> {
        val details = mutableListOf(
            LoanDetail(LoanDetailType.INFO, getString(StringResourceIds.tracking_code2), loanInfo.trackingCode)
        )
        for (beneficiary in loanInfo.beneficiaries.filterIsInstance<Beneficiary>()) {
            val roleTitle = if (beneficiary.role == LoanRole.APPLICANT) StringResourceIds.loan_owner else StringResourceIds.guarantor
            details += LoanDetail(LoanDetailType.HEADER, getString(roleTitle), "")
            details += LoanDetail(LoanDetailType.INFO, getString(CommonStringRes.national_code), beneficiary.nationalCode ?: "-")
            details += LoanDetail(
                LoanDetailType.INFO,
                getString(StringResourceIds.contract_sign_date),
                beneficiary.signDate ?: getString(StringResourceIds.loan_unsigned)
            )
        }
        return details
    }
}
