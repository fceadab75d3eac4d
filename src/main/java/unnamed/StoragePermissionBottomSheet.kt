package unnamed

import android.os.Bundle
import android.view.View
import co.calrato.mobile.plus.R

/**
 * Asks before the app requests storage access to save a PDF: onAllowed runs when the user agrees,
 * onCancelled when the user declines. Either button closes the sheet first.
 */
class StoragePermissionBottomSheet(
    private val onAllowed: () -> Unit = {},
    private val onCancelled: () -> Unit = {},
) : BaseBottomSheetDialogFragment<BottomSheetPermissionInfoBinding>() {

    override val layoutId = R.layout.bottom_sheet_permission_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Made again by the fragment manager (a rotation), the sheet has lost its caller's
        // listener and values: it closes, and the user opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAccept.setOnClickListener {
            dismiss()
            onAllowed()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancelled()
        }
    }
}
