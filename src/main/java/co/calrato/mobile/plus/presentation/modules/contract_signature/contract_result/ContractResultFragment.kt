/*
 * Shows the outcome of a contract signing and lets the user open the signed contract as a PDF.
 * During initViews it sets up the toolbar and back handling, writes a message containing the
 * tracking code from the activity-scoped shared view model, observes the dialog queue and caches
 * the base64 PDF from that shared model. Tapping the button checks storage access: all-files
 * access on Android 11 and above, WRITE_EXTERNAL_STORAGE below it. Missing access leads through a
 * bottom sheet to a settings screen or the runtime dialog, and each granted path ends in
 * shareContractPdf, which writes the file and hands it to a PDF viewer.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_result

import android.Manifest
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
import android.app.Application
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.Hilt_ContractResultFragment
import unnamed.FragmentContractResultBinding
import unnamed.LayoutIds
import unnamed.PdfUtils
import unnamed.ResourceIds
import unnamed.StoragePermissionBottomSheet
import unnamed.StringResourceIds
import unnamed.printError
import unnamed.showQueuedMessage

@AndroidEntryPoint
class ContractResultFragment : Hilt_ContractResultFragment<FragmentContractResultBinding>(LayoutIds.fragment_contract_result) {
    val contractViewModel by viewModels<ContractResultViewModel>()
    /**
     * Activity-scoped, so its data is shared with other fragments of the same activity; it
     * supplies the tracking code and the base64 PDF used here.
     */
    private val sharedViewModel by activityViewModels<SharedDataViewModel>()
    private val TAG = "AppDebug"
    @Inject
    lateinit var applicationContext: Application
    /**
     * Assigned only in initViews through saveContractPdfBase64, and read by shareContractPdf, so a
     * share before initViews would throw on the uninitialized property.
     */
    lateinit var contractPdfBase64String: String
    /**
     * Launcher for the all-files-access settings screen; on return it reads the grant from
     * Environment rather than from the result code, then shares or shows a toast.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                Log.d(TAG, "onActivityResult: Manage External Storage Permissions Granted")
                shareContractPdf()
            } else {
                Toast.makeText(requireActivity(), "Storage Permissions Denied", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Pops everything up to and including contractInquiryFragment, so the user lands on whatever
     * screen sat below it.
     */
    override fun navigateBack() {
        findNavController().popBackStack(ResourceIds.contractInquiryFragment, true)
    }

    /**
     * Grant test run before every share: Android 11 and above need all-files access, older
     * versions need WRITE_EXTERNAL_STORAGE.
     */
    private fun CheckPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11 (R) or above
            Environment.isExternalStorageManager()
        } else {
            //Below android 11
            val write =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            write == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * On Android 11 and above the answer comes back through resultLauncher; below that the runtime
     * dialog uses request code 123, which onRequestPermissionsResult matches.
     */
    private fun RequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11 (R) or above
            try {
                // Opens this app's own all-files-access page; if launching throws, it falls back
                // to the general list of apps for that permission.
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                resultLauncher.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                resultLauncher.launch(intent)
            }
        } else {
            //Below android 11
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                123
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts only to the 123 request; an empty grantResults, as when the request is
        // interrupted, does nothing.
        if (requestCode == 123) {
            if (grantResults.isNotEmpty()) {
                val write = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (write) {
                    shareContractPdf()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Storage Permissions Denied",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun setupViews() {
        binding.btnSeePdf.setText(getString(StringResourceIds.see_pdf))
        binding.btnShare.setText(getString(StringResourceIds.share))
        binding.btnSeePdf.setOnClickListener { onShareClicked() }
        // Builds a three-line message with the tracking code on the middle line; appendLine puts
        // the line break after each of the first two parts.
        val pdfTitle = StringBuilder()
            .appendLine("قرارداد تسهیلات بانکی با شناسه پیگیری")
            .appendLine(sharedViewModel.getContractTrackingCode())
            .append("باموفقیت امضا شد.")
            .toString()
        binding.tvResult.text = pdfTitle
    }

    override fun FragmentContractResultBinding.initViews() {
        uiCommunicationListener.apply {
            setupBottomNav()
            initToolbar()
            showToolbar(
                title = resources.getString(StringResourceIds.contract_sign_result),
                onBackButtonPressedCallBack = { this@ContractResultFragment.navigateBack() }
            )
        }
        // System back leaves the same way (the review below would lead here again).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateBack() }
        setupViews()
        observeDialogQueue()
        // Runs at the end of initViews, so the PDF string is cached before the button can be
        // tapped.
        saveContractPdfBase64(sharedViewModel.getContractPdfBase64())
    }

    private fun observeDialogQueue() {
        // Each emission updates the loading indicator and shows the queued messages; acknowledging
        // one sends Done, which removes it and causes another emission.
        contractViewModel.getDialogQueue().observe(viewLifecycleOwner) {
            uiCommunicationListener.showLoading(it.isLoading)
            showQueuedMessage(context, it.dialogQueue, object : StateMessageCallback {
                override fun onStateMessage() {
                    contractViewModel.handleEvent(ContractResultAction.Done.INSTANCE)
                }
            })
        }
    }

    fun onShareClicked() {
        // Without access a bottom sheet is shown first; its allow action calls shareContractPdf,
        // which checks again and then requests the permission.
        if (!CheckPermission()) {
            val bottomSheet = StoragePermissionBottomSheet(
                onAllowed = { shareContractPdf() },
                onCancelled = { },
            )
            bottomSheet.isCancelable = true
            bottomSheet.show(requireActivity().supportFragmentManager, "bottomSheet")
        } else {
            shareContractPdf()
        }
    }

    fun saveContractPdfBase64(base64EncodedString: String) {
        try {
            sharedViewModel.getContractState()
            this.contractPdfBase64String = base64EncodedString
        } catch (exception: Exception) {
            exception.printError()
        }
    }

    fun shareContractPdf() {
        if (CheckPermission()) {
            // Passes the base64 string, a folder name and a file name to PdfUtils; tracking code
            // 1234 gives contract_1234.pdf, and a null path means nothing is opened.
            val path = PdfUtils.createPdfFile(
                contractPdfBase64String,
                "ACME-FILES",
                "contract_${sharedViewModel.getContractTrackingCode()}.pdf",
                applicationContext
            )
            path?.let { openPdf(file = it) }
        } else {
            RequestPermission()
        }
    }

    private fun openPdf(file: File) {
        // The authority must match a FileProvider declared as "<package>.provider", and the file
        // must lie in one of its configured paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${applicationContext.packageName}.provider",
            file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        // The read grant lets the external viewer open the content URI without storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/pdf")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

}
