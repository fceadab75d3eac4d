/*
 * Shows a base64-encoded PDF in a bottom-sheet dialog with an accept button that dismisses it.
 * Callers must pass the PDF to setBase64Pdf before the view is created, because onViewCreated
 * decodes and loads it once through setupAcceptButton. Decode or render failures are caught and
 * logged, so the viewer's visibility stays unchanged.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.Window
import java.util.Base64

class PdfBottomSheetFragment() : BaseBottomSheetDialogFragment<PdfViewBinding>() {
    override val layoutId: Int = LayoutIds.fragment_pdf_view

    /**
     * This is a plain field, so it is not restored after the fragment is recreated.
     */
    var pdfBase64 = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleRes.CustomBottomSheetDialogTheme
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no dialog or window.
        val window: Window = dialog!!.window!!
        window.attributes.windowAnimations = StyleRes.BottomSheetDialogAnimation
        setupAcceptButton()

    }

    private fun setupAcceptButton() {
        loadPdf()
        (binding as PdfViewBinding).actionButton.apply {
            setText(getString(CommonStringRes.accept))
            setOnClickListener {
                dismiss()
            }

        }
    }

    private fun loadPdf() {
        try {

            // The basic decoder rejects line breaks and non-alphabet characters with
            // IllegalArgumentException, which is caught below.
            val pdfBytes: ByteArray = Base64.getDecoder().decode(pdfBase64)

            (binding as PdfViewBinding).pdfView.fromBytes(pdfBytes).load()
            (binding as PdfViewBinding).pdfView.setVisibility(View.VISIBLE)
        } catch (e: Exception) {
            e.printError()
        }
    }

    fun setBase64Pdf(base64Pdf: String) {
        this.pdfBase64 = base64Pdf
    }
}
