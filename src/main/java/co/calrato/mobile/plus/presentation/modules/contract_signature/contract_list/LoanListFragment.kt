/*
 * Lists loan contracts in two tabs from LoanListViewModel's UI state and opens a contract's PDF on
 * request. Actions go to the view model through handleAction, and every state emission redraws the
 * selected tab, the refresh spinner and the loading indicator, and handles any returned PDF.
 * Opening a PDF first checks storage access; if access is missing it asks for it, and the
 * settings-screen result reopens the stored Base64 string. The list adapter is created in
 * setupList, and the observer needs it, so setupList must run before observeViewModel.
 */
package co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.app.Application
import co.calrato.mobile.plus.datasource.network.models.promissory_note.LoanInfo
import co.calrato.mobile.plus.presentation.modules.contract_signature.OnSaveButtonClicked
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemClickListener
import co.calrato.mobile.plus.utils.recyclerview.OnRvItemEditClickListener
import co.calrato.mobile.plus.utils.state.StateMessageCallback

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import javax.inject.Inject

import unnamed.AttrIds
import unnamed.BaseFragment
import unnamed.Hilt_LoanListFragment
import unnamed.ColorRes2
import unnamed.FragmentLoanListBinding
import unnamed.LayoutIds
import unnamed.LoanDetailFragment
import unnamed.LoanListAdapter
import unnamed.LoanSearchResponse.LoanItem
import unnamed.NavigationUtils
import unnamed.PdfUtils
import unnamed.StringResourceIds
import unnamed.resolveThemeAttribute
import unnamed.showQueuedMessage

@AndroidEntryPoint
class LoanListFragment : Hilt_LoanListFragment<FragmentLoanListBinding>(LayoutIds.fragment_loan_list),
    OnRvItemClickListener<LoanItem>, OnRvItemEditClickListener<LoanItem>,
    OnSaveButtonClicked<LoanInfo> {

    /**
     * Injected application; its package name forms the FileProvider authority in openPdf and it is
     * passed to PdfUtils.createPdfFile.
     */
    @Inject
    lateinit var applicationContext: Application
    lateinit var loanDetailFragment: LoanDetailFragment
    val viewModel: LoanListViewModel by viewModels()
    var firstTabLoans = mutableListOf<LoanItem>()
    var secondTabLoans = mutableListOf<LoanItem>()
    lateinit var listAdapter: LoanListAdapter
    var lastTapPosition = -1
    var currentPage = 0
    var isFirstLoad = true
    // Kept so the PDF can be opened again once storage access is granted.
    lateinit var loadedContractBase64File: String

    /**
     * setupList must run first: the observer calls showList, which uses the lateinit listAdapter
     * and would throw if the adapter were not yet assigned.
     */
    override fun FragmentLoanListBinding.initViews() {
        uiCommunicationListener.setupBottomNav()
        uiCommunicationListener.initToolbar()
        uiCommunicationListener.showToolbar(
            title =
            resources.getString(StringResourceIds.contracts_list),
            onBackButtonPressedCallBack = {
                navigateBack()
            }
        )
        setupList()
        observeViewModel()
        loadLoanList()
    }

    private fun observeViewModel() {
        // Every emission redraws from the full state, so a tab switch or refresh always shows the
        // latest loans. handlePdfLoaded acts on each emission whose signedPdf is non-null.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.showLoading(state.isLoading)
            showList(binding.tabs.position)
            stopRefreshing(state.isLoading)
            updateLoading(state.isPageLoading)
            handlePdfLoaded(state.signedPdf)
            showQueuedMessage(
                context = context,
                queue = state.dialogQueue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun onStateMessage() {
                    }
                }
            )
        }
    }

    private fun setupList() {
        // Switching tabs only redraws from the state already held. It does not start a new
        // request.
        binding.tabs.setOnPositionChangedListener { position ->
            showList(position)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            listAdapter = LoanListAdapter(this@LoanListFragment, this@LoanListFragment)
            adapter = listAdapter
        }
        binding.swipeRefresh.setColorSchemeColors(
            this.context!!.resolveThemeAttribute(
                AttrIds.primaryColor
            ),
            ContextCompat.getColor(requireContext(), ColorRes2.yellow_500)
        )
        setupRefresh()
    }

    fun setupRefresh() {
        // Pull-to-refresh clears local paging state, then asks for page 0 again.
        binding.swipeRefresh.setOnRefreshListener {
            resetList()
            loadLoanList()
        }
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The callback only does work on Android R and above. Below R,
     * nothing happens here.
     */
    val manageStorageLauncher =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    Log.d(logTag(), "onActivityResult: Manage External Storage Permissions Granted")
                    // loadedContractBase64File is already set by this point. handlePdfLoaded
                    // assigns it right after openLoanPdf starts the asynchronous settings screen.
                    openLoanPdf(loadedContractBase64File)
                } else {
                    Toast.makeText(requireActivity(), "Storage Permissions Denied", Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * On Android R and above this means all-files access. Below R it checks the
     * WRITE_EXTERNAL_STORAGE runtime grant.
     */
    fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            readCheck == PackageManager.PERMISSION_GRANTED
        }
    }

    fun showContent() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyAnimationView.visibility = View.GONE
        binding.emptyStateView.visibility = View.GONE
    }

    override fun onItemClick(position: Int, item: LoanItem) {
        showLoanDetail(item)
    }

    override fun onItemEditClick(position: Int, loanInfo: LoanItem) {
        // Asks for the item's PDF by tracking code, with an empty second argument. The PDF arrives
        // later as state.signedPdf and is opened by handlePdfLoaded.
        viewModel.handleAction(ContractListAction.GetLoanPdfFile(loanInfo.trackingCode, ""),  requireActivity())
    }

    /**
     * On R and above it first opens this app's own all-files-access settings page. If launching
     * that throws, it falls back to the general all-files-access screen. Older versions use a
     * runtime permission request with request code 123.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                manageStorageLauncher.launch(intent)
            }catch (e: Exception){
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                manageStorageLauncher.launch(intent)
            }
        }else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),123)
        }
    }

    /**
     * Each call uses the same directory and file name. If createPdfFile returns null, nothing is
     * opened and no message is shown.
     */
    fun openLoanPdf(notePdfBase64String: String){
        if (hasStoragePermission()) {
            val file = PdfUtils.createPdfFile(notePdfBase64String, "EXAMPLEBANK-DOCS", "promissory_trackingCode.pdf", applicationContext)
            file?.let {
                openPdf(it)
            }
        } else {
            requestStoragePermission()
        }
    }

    /**
     * Installing a fresh layout manager puts the list back at its first item. The paging fields go
     * back to their starting values.
     */
    fun resetList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        lastTapPosition = -1
        currentPage = 0
        isFirstLoad = true
        firstTabLoans = mutableListOf()
        secondTabLoans = mutableListOf()
    }

    /**
     * A new bottom sheet with an empty callback is built on every tap. It is shown on the
     * activity's fragment manager under the tag "bottomSheet".
     */
    fun showLoanDetail(loanInfo: LoanItem) {
        loanDetailFragment = LoanDetailFragment {
        }
        loanDetailFragment.apply {
            isCancelable = true
            setLoanInfo(loanInfo)
            show(requireActivity().supportFragmentManager, "bottomSheet")
        }
    }

    fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyAnimationView.visibility = View.VISIBLE
        binding.emptyAnimationView.playAnimation()
        binding.emptyStateView.visibility = View.VISIBLE
    }

    /**
     * The authority "<package>.provider" must match a FileProvider declared for the app. The
     * read-URI grant lets the chosen viewer open the content URI. If no app can handle the chooser
     * intent, the exception is only printed.
     */
    fun openPdf(pdf: File) {
        var uri = FileProvider.getUriForFile(requireContext(), applicationContext.packageName + ".provider", pdf)
        var intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/pdf")
        var builder = Intent.createChooser(intent, "Open PDF")
        try {
            startActivity(builder)
        }
        catch(e: ActivityNotFoundException){
            e.printStackTrace()
        }

    }

    fun loadLoanList(){
        // Always asks for page 0, whatever currentPage holds.
        viewModel.handleAction(ContractListAction.GetLoanList(0), requireActivity())
    }
    /**
     * Tab position 1 shows loans.loans; every other position shows loanSummary.loans. For example,
     * on position 0 with loanSummary null, the list is hidden and the empty animation plays.
     */
    fun showList(tapPosition : Int){
        if (tapPosition == 1){
            val firstTabOptions = viewModel.uiState.value?.loans?.loans

            if(!firstTabOptions.isNullOrEmpty()){
                showContent()
                listAdapter.submitList(viewModel.uiState.value?.loans?.loans ?: emptyList())
            }else{
                showEmptyState()
            }
        }
        else{
            val secondTabOptions = viewModel.uiState.value?.loanSummary?.loans
            if(!secondTabOptions.isNullOrEmpty()){
                showContent()
                listAdapter.submitList(viewModel.uiState.value?.loanSummary?.loans ?: emptyList())
            }else{
                showEmptyState()
            }
        }

        // Runs after submitList to force a full rebind, whichever branch was taken.
        listAdapter.notifyDataSetChanged()
    }


    /**
     * Only an explicit false stops the spinner. A null leaves it running.
     */
    fun stopRefreshing(isLoading: Boolean?) {
        if (isLoading != null && !isLoading)
            binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Runs after showLoading(state.isLoading) in the observer, so a non-null isPageLoading
     * overrides it. For example, isLoading true with isPageLoading false ends with the indicator
     * hidden.
     */
    fun updateLoading(isLoading: Boolean?) {
        if (isLoading != null)
            uiCommunicationListener.showLoading(isLoading)
    }

    /**
     * The string is stored after openLoanPdf so the permission callback can open the same PDF once
     * access is granted.
     */
    private fun handlePdfLoaded(loanPdf: String?) {
        if (loanPdf != null){
            openLoanPdf(loanPdf)
            loadedContractBase64File = loanPdf
        }

    }

    /**
     * Does nothing when no NavController is found for this fragment.
     */
    override fun navigateBack() {
        NavigationUtils.findNavControllerOrNull(this)?.navigateUp()
    }
}
