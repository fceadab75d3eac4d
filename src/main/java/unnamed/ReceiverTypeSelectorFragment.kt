package unnamed

import android.os.Bundle
import android.view.View
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_type_selector.ReceiverTypeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sheet opened from the issuance card: the note to a person leads to bank selection and the receiver form (the screen answers onCorporateSelected with that), the note to the bank to the bank note sheet (onIndividualSelected).
 */
class ReceiverTypeSelectorFragment(private val typeListener: ReceiverTypeListener? = null) :
    BaseBottomSheetDialogFragment<ReceiverTypeSelectorBinding>() {

    override val layoutId: Int = LayoutIds.fragment_receiver_type_selector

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
        with(binding as ReceiverTypeSelectorBinding) {
            personRow.titleText.text = getString(StringResourceIds.promissory_note_for_real_person)
            bankRow.titleText.text = getString(StringResourceIds.promissory_note_select_bank_dest)
            personRow.root.setOnClickListener {
                dismiss()
                typeListener?.onCorporateSelected()
            }
            bankRow.root.setOnClickListener {
                dismiss()
                typeListener?.onIndividualSelected()
            }
        }
    }
}
