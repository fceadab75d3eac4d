/*
 * Shows a bottom sheet where the user types a postal code and sends it to
 * InquiryPostalCodeViewModel as an Inquiry event, then reacts to each UiState the view model
 * publishes. Every emission updates the loading overlay and shows a pending form error. A non-null
 * address closes the sheet once it is stored in the activity-scoped SharedDataViewModel and passed
 * to the listener. Each emission also shows queued messages, whose acknowledgment sends
 * InquiryIdle back to drop the queue head. setSharedMode has to be called before a lookup
 * finishes, since it decides how that result is stored.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import co.calrato.mobile.plus.presentation.modules.shared.SharedDataViewModel
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseHiltFragment
import unnamed.FragmentInquiryPostalCodeBinding
import unnamed.LayoutIds
import unnamed.MessageType
import unnamed.MessageUtils
import unnamed.StringResourceIds
import unnamed.StyleRes
import unnamed.hide
import unnamed.show
import unnamed.showQueuedMessage

@AndroidEntryPoint
class InquiryPostalCodeDialogFragment(
    private val addressListener: AddressListener? = null
) : BaseHiltFragment<FragmentInquiryPostalCodeBinding>() {

    /**
     * Scoped to the activity, so the saved value stays readable by other screens of the same
     * activity after this sheet is dismissed.
     */
    private val sharedDataViewModel: SharedDataViewModel by activityViewModels()
    private val inquiryPostalCodeViewModel by viewModels<InquiryPostalCodeViewModel>()
    /**
     * False by default, so results go to saveAddress unless setSharedMode is given a non-zero
     * value.
     */
    private var isSharedMode: Boolean = false
    override val layoutId: Int = LayoutIds.fragment_inquiry_postal_code
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleRes.CustomBottomSheetDialogTheme
        )
        // Made again by the fragment manager (a rotation), the sheet has lost its caller's
        // listener and values: it closes, and the user opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
        // The cast and both !! require the fragment to be shown as a dialog backed by a
        // BottomSheetDialog; otherwise they throw.
        dialog!!.window!!.attributes.windowAnimations =
            StyleRes.BottomSheetDialogAnimation

        // Views are set up before observing, because LiveData delivers the current state as soon
        // as the observer is registered.
        setupViews()
        observeState()
    }

    fun setSharedMode(mode: Int) {
        // Any non-zero mode turns it on, e.g. 1 or -1 give true and only 0 gives false.
        isSharedMode = mode != 0
    }

    private fun setupViews() {
        with(binding) {
            with(postalCodeInput) {
                title = getString(StringResourceIds.postal_code)
                hint = getString(StringResourceIds.enter_postal_code)
                inputType = InputType.TYPE_CLASS_NUMBER
                setMax(10)
            }

            with(inquiryButton) {
                setText(getString(StringResourceIds.inquiry))

                setOnClickListener {
                    submit()
                }
            }
        }
    }

    fun submit() {
        // The text is sent without trimming or checks; the empty-input check happens in the view
        // model.
        val postalCode: String = binding.postalCodeInput.text

        inquiryPostalCodeViewModel.onEvent(
            InquiryPostalCodeState.Inquiry(
                postalCode
            )
        )
    }

    private fun observeState() {
        // Tied to the view lifecycle so no state is delivered to the binding after the view is
        // destroyed.
        inquiryPostalCodeViewModel.stateLiveData.observe(viewLifecycleOwner) {
            showLoading(it.isLoading)
            processState(it)
            // Runs on every emission; a null address leaves the sheet open, any non-null one
            // closes it.
            onPostalCodeSelected(it.address)

            // When the user handles a message, InquiryIdle makes the view model remove the queue
            // head, which emits a new state and so brings up the next queued message.
            showQueuedMessage(context, queue = it.dialogQueue, object : StateMessageCallback {
                override fun onStateMessage() {
                    inquiryPostalCodeViewModel.onEvent(InquiryPostalCodeState.InquiryIdle.INSTANCE)
                }
            })
        }
    }

    fun processState(state: UiState) {
        // Null counts as not handled: showError sets false so the error appears, and a started
        // lookup sets true so later emissions do not show it again.
        if (state.isResultHandled != true) {
            showDialog(state.postalCodeResult)
        }
    }

    fun showDialog(postalCodeResultState: PostalCodeResultState?) {
        // Only PostalCodeFound is shown here, and showError fills it with the validation message;
        // other results and a null message show nothing.
        if (postalCodeResultState is PostalCodeResultState.PostalCodeFound) {
            postalCodeResultState.postalCode?.let {
                MessageUtils.show(
                    requireActivity(),
                    MessageType.FAIL,
                    it
                )
            }
        }
    }

    fun onPostalCodeSelected(postalCode: String?) {
        postalCode?.let {
            if (isSharedMode) {
                sharedDataViewModel.savePostalCode(it)
            } else {
                sharedDataViewModel.saveAddress(it)
            }
            // The listener is null when the fragment is built with the default argument, and then
            // the value only reaches SharedDataViewModel.
            addressListener?.onAddressSelected(it)
            dismiss()
        }
    }

    private fun showLoading(isLoading: Boolean?) {
        // A null flag leaves the overlay as it is.
        isLoading?.let {
            if (it) {
                binding.loadingBinding.clLoadingContainer.show()
            } else {
                binding.loadingBinding.clLoadingContainer.hide()
            }
        }
    }
}
