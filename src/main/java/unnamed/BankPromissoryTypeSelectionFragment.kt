package unnamed

import android.os.Bundle
import android.view.View
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_type_selector.BankPromissoryTypeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sheet for a note to the bank: its one row leads to the amount-for-bank form.
 */
class BankPromissoryTypeSelectionFragment(private val typeListener: BankPromissoryTypeListener? = null) :
    BaseBottomSheetDialogFragment<BankPromissoryTypeSelectionBinding>() {

    override val layoutId: Int = LayoutIds.fragment_bank_promissory_type_selection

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
        with(binding as BankPromissoryTypeSelectionBinding) {
            bankTypeRow.titleText.text = getString(StringResourceIds.promissory_note_select_bank_dest)
            bankTypeRow.root.setOnClickListener {
                dismiss()
                typeListener?.onBankPromissoryTypeSelected()
            }
        }
    }
}
