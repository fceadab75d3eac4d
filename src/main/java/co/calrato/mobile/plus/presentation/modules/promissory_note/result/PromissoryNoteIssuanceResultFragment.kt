/*
 * Shows the success message for an issued promissory note and lets the user save and open its PDF.
 * initViews sets up the toolbar and back handling, fills the views, starts observing state, and
 * keeps the Base64 PDF from the shared view model. The see-PDF button leads through a permission
 * check to savePdf. savePdf either writes and opens the file, or asks for storage access. Access
 * is requested through the settings launcher on API 30+ or through request code 123 on older
 * versions, and both result paths call savePdf again. savePdf reads the lateinit fields
 * notePdfBase64String and applicationContext.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.result

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list.logTag
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Base64
import unnamed.BaseFragment
import unnamed.Hilt_PromissoryNoteIssuanceResultFragment
import unnamed.LayoutIds
import unnamed.PdfUtils
import unnamed.PromissoryNoteIssuanceResultBinding
import unnamed.PromissoryNoteIssuanceResultFragmentArgs
import unnamed.ResourceIds
import unnamed.StoragePermissionBottomSheet
import unnamed.StringResourceIds
import unnamed.showQueuedMessage

@AndroidEntryPoint
class PromissoryNoteIssuanceResultFragment :
    Hilt_PromissoryNoteIssuanceResultFragment<PromissoryNoteIssuanceResultBinding>(
        LayoutIds.fragment_promissory_note_issuance_result
    ) {

    /**
     * Used for the PDF file helper and the FileProvider authority, so it must be assigned before
     * savePdf or openPdf run, or reading it throws.
     */
    lateinit var applicationContext: Application
    private val sharedDataViewModel: SharedDataViewModel by activityViewModels()
    private val viewModel: PromissoryNoteIssuanceResulViewModel by viewModels()
    private val args: PromissoryNoteIssuanceResultFragmentArgs by navArgs()
    /**
     * Set only by storeNotePdf after a successful decode. While it is unset, savePdf shows a
     * load-error toast instead of saving.
     */
    lateinit var notePdfBase64String: String
    /**
     * Taken from the shared view model in setupViews and used to build the file name
     * promissory_<id>.pdf.
     */
    private var noteId: String = ""

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The result code is ignored, and access is checked again directly.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Below API 30 this launcher is never launched, since requestAllFilesAccess uses the
            // runtime permission there.
            if (Build.VERSION.SDK_INT >= 30) {
                if (Environment.isExternalStorageManager()) {
                    Log.d(logTag(), "onActivityResult: Manage External Storage Permissions Granted")
                    savePdf()
                } else {
                    Toast.makeText(requireActivity(), "Storage Permissions Denied", Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }

    private fun hasStoragePermission(): Boolean {
        // API 30+ needs all-files access, while older versions need the WRITE_EXTERNAL_STORAGE
        // runtime permission.
        return if (Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestStoragePermission() {
        // The bottom sheet's allow action calls savePdf. Because access is still missing at that
        // point, savePdf goes on to the system request.
        if (!hasStoragePermission()) {
            StoragePermissionBottomSheet(
                onAllowed = { savePdf() },
                onCancelled = {}
            ).apply {
                isCancelable = true
            }.show(
                requireActivity().supportFragmentManager,
                "bottomSheet"
            )
        } else
            savePdf()
    }

    private fun storeNotePdf(base64EncodedString: String) {
        try {
            // decoding throws on invalid data, so the string is only kept when it is valid Base64
            val pdfByteArray = Base64.getDecoder().decode(base64EncodedString)
            // The shared view model is told only after a successful decode. If decoding throws,
            // neither this call nor the assignment happens.
            sharedDataViewModel.onNotePdfDecoded()
            notePdfBase64String = base64EncodedString
        } catch (e: Exception) {
            // Invalid input is only logged, which leaves notePdfBase64String uninitialized.
            e.printStackTrace()
        }
    }

    private fun requestAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= 30) {
            // The settings page for this package is tried first. If launching it throws, the
            // general all-files-access screen is opened instead.
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                settingsLauncher.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                settingsLauncher.launch(intent)
            }
        } else {
            // Request code 123 is matched in onRequestPermissionsResult.
            requestPermissions(
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                123
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            // An empty result array, as with an interrupted request, is ignored without a toast.
            if (grantResults.isNotEmpty()) {
                // Only the first result is checked, because only one permission is requested.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    savePdf()
                } else {
                    Toast.makeText(requireActivity(), "Storage Permissions Denied", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }



    private fun savePdf() {
        if (!::notePdfBase64String.isInitialized) {
            Toast.makeText(requireActivity(), getString(org.elvatro.mss.msau.sdk.android.R.string.load_pdf_error_msau), Toast.LENGTH_SHORT).show()
            return
        }
        // Checked again because savePdf is also reached from the bottom sheet before anything has
        // been granted.
        if (hasStoragePermission()) {
            val fileName = "promissory_$noteId.pdf"
            // Hands the Base64 string to PdfUtils. A null result skips opening and shows no
            // message.
            val savedFile = PdfUtils.createPdfFile(notePdfBase64String, "EXAMPLE-DOT", fileName, applicationContext)
            savedFile?.let { file -> openPdf(file) }
        } else
            requestAllFilesAccess()
    }

    private fun observeState() {
        // Each emission drives the loader and the queued-message display. Dismissing a message
        // sends DialogDismissed, whose state reassignment runs this observer again for the next
        // queued message.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.showLoading(state.isLoading)
            showQueuedMessage(context, state.dialogQueue, stateMessageCallback = object : StateMessageCallback {
                override fun onStateMessage() {
                    viewModel.onEvent(PromissoryNoteIssuanceResultEvent.DialogDismissed)
                }
            })
        }
    }

    private fun PromissoryNoteIssuanceResultBinding.setupViews() {
        seePdfButton.text = getString(StringResourceIds.see_pdf)
        shareButton.text = getString(StringResourceIds.share)
        seePdfButton.setOnClickListener {
            requestStoragePermission()
        }
        // Read here, before any click on the button can occur, so saved files use the current note
        // id.
        noteId = sharedDataViewModel.getNoteId()
        // Three lines: fixed text, the promissory id from the navigation arguments, then more
        // fixed text.
        var resultMessage = ""
        resultMessage += "سفته با شناسه خزانه داری"
        resultMessage += "\n"
        resultMessage += args.promissoryId
        resultMessage += "\n"
        resultMessage += "باموفقیت صادر شد."
        resultMessageText.text = resultMessage
    }

    private fun openPdf(pdf: File) {
        // The authority is the package name plus .provider. It has to match a FileProvider
        // declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(requireContext(), applicationContext.packageName + ".provider", pdf)
        val intent = Intent(Intent.ACTION_VIEW)
        // The read grant lets the viewer app open the content URI without needing storage
        // permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/pdf")
        try {
            // If no PDF viewer is installed, the exception is only logged and the user sees
            // nothing.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun PromissoryNoteIssuanceResultBinding.initViews() {
        uiCommunicationListener.apply {
            setupBottomNav()
            initToolbar()
            showToolbar(
                onBackButtonPressedCallBack = { this@PromissoryNoteIssuanceResultFragment.navigateBack() },
                title = resources.getString(StringResourceIds.promissory_note_result),
            )
        }
        // System back leaves the same way (the screen below would lead here again).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateBack() }
        setupViews()
        observeState()
        // Runs on every view creation, so returning to this screen decodes the shared string
        // again.
        storeNotePdf(sharedDataViewModel.getNotePdfBase64String())
    }

    override fun navigateBack() {
        // Pops inclusively up to promissoryNoteSelectionFragment, so that screen is removed too
        // and the user lands on the destination before it.
        findNavController().popBackStack(
            inclusive = true,
            destinationId = ResourceIds.promissoryNoteSelectionFragment
        )
    }
}
