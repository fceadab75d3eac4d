/*
 * Shows one promissory note's details in a bottom sheet that opens fully expanded, and lets the
 * user copy the note's ID or share a guarantee request. The caller must pass the note through
 * setPromissoryNote before the view is built, because populateViews reads it in onViewCreated to
 * fill the labels and set up the buttons. Copying reads the ID back from its label. Sharing builds
 * a text from the note's fields and passes it to a share call.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.CustomerPromissoryNotes.PromissoryItem

class PromissoryNoteDetailSheet(private val onSuccessCallBack: () -> Unit = {}) :
    BaseBottomSheetDialogFragment<ReportBinding>() {

    // Unset until setPromissoryNote runs, so reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var promissoryNote: PromissoryItem

    fun setPromissoryNote(promissoryNote: PromissoryItem) {
        this.promissoryNote = promissoryNote
    }

    override val layoutId: Int = LayoutIds.fragment_promissory_note_detail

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
        // Sets the window's enter and exit animations to the sheet's own animation style.
        dialog!!.window!!.attributes.windowAnimations = StyleRes.BottomSheetDialogAnimation
        populateViews()
    }

    private fun populateViews() {
        // Amount
        binding.infoText1.text = "${promissoryNote.amount.toString().format()} ریال "

        // Recipient
        binding.infoText5.text = promissoryNote.recipientFullName

        // Promissory ID
        binding.infoText11.text = promissoryNote.promissoryId

        // Creation Date and Time
        binding.infoText2.text = "${promissoryNote.creationDate} - ${promissoryNote.creationTime}"

        // Due Date
        binding.infoText7.text = promissoryNote.dueDate

        // Issuer info - customer information
        binding.infoText16.text = promissoryNote.issuer?.fullname
        // A missing issuer or field shows "-" here, while the full name on the line above is left
        // empty instead.
        binding.infoText18.text = promissoryNote.issuer?.nationalCode ?: "-"
        binding.infoText14.text = promissoryNote.issuer?.mobileNumber ?: "-"
        binding.infoText9.text = promissoryNote.iban

        // Setup guarantee request button
        binding.primaryButton.apply {
            // The guarantee request is offered only for notes that are not yet guaranteed.
            visibility = if (promissoryNote.isGuaranteed) View.GONE else View.VISIBLE
            setText(getString(StringResourceIds.guarantee_request))
            setOnClickListener { shareGuaranteeRequest(it) }
        }

        // Share button stays hidden
        binding.secondaryButton.apply {
            setText(getString(StringResourceIds.share))
            visibility = View.GONE
        }

        // Setup copy reference number icon
        binding.leadingImage.setOnClickListener { copyReferenceNumber(it) }
    }

    private fun copyReferenceNumber(view: View) {
        // Reads the ID from its label, which populateViews filled with promissoryId, rather than
        // from the note.
        val referenceNumber = binding.infoText11.text.toString()
        referenceNumber.copyToClipboard(requireContext())
        // Fills the copied-text string resource with a fixed label and shows it with the green_500
        // colour.
        requireContext().showMessage(
            requireContext().resources.getString(
                StringResourceIds.text_copied,
                "شناسه خزانه داری",
            ),
            ColorRes2.green_500,
        )
    }

    private fun shareGuaranteeRequest(view: View) {
        // The issuer's name and national code fall back to "-" when missing, and the amount is
        // formatted the same way as on the sheet.
        val shareText =
            (
                "" +
                    "این پیام توسط اپلیکیشن آلفا موسسه نمونه ایجاد شده است." + "\n" +
                    "آقا/خانم " + (promissoryNote.issuer?.fullname ?: "-") + " " +
                    "مشتری موسسه نمونه، به شماره ملی " + (promissoryNote.issuer?.nationalCode ?: "-") + " " +
                    "تقاضا دارد سفته الکترونیک با مشخصات زیر توسط شما ضمانت گردد: " + "\n" +
                    "شماره خزانه داری: ${promissoryNote.promissoryId}" + "\n" +
                    "مبلغ تعهد: ${promissoryNote.amount.toString().format()} ریال " + "\n" +
                    "در وجه : ${promissoryNote.recipientFullName}" + "\n" +
                    "لطفا در اپلیکیشن آلفا اقدام به ضمانت کنید."
                )

        // Passes the text and a fixed title to the share helper.
        requireContext().share("ضمانت سفته الکترونیک", shareText)
    }
}
