/*
 * Shows the result of a promissory-note payment as a Compose screen and starts the follow-up work
 * once the view exists. onCreateView hosts a ComposeView that collects the view model's UI state
 * and hands it, with a snackbar host and this fragment, to ScaffoldContent. onViewCreated then
 * opens a login session: on success it finalizes the payment only for a matching deep link, and on
 * failure it marks an error. One-off effects are collected separately on the view lifecycle.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import unnamed.Hilt_PromissoryPaymentResultFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.lifecycle.repeatOnLifecycle
import unnamed.AppTheme
import androidx.fragment.app.Fragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.EffectCollectionLambda
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.FailurePaymentContent
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.NetworkErrorPaymentContent
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.SuccessPaymentContent
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.ScaffoldContent
import unnamed.MsauProvider
import unnamed.startLoginSession
import unnamed.PaymentResultArgs
import unnamed.PaymentResultDirections

@AndroidEntryPoint
class PromissoryPaymentResultFragment : Hilt_PromissoryPaymentResultFragment() {

    /**
     * Scoped to this fragment, so the state survives configuration changes but not the fragment
     * leaving the back stack.
     */
    val viewModel: PaymentResultViewModel by viewModels()
    /**
     * Supplies paymentId, which is used for finalizing instead of anything parsed from the deep
     * link.
     */
    private val args: PaymentResultArgs by navArgs()
    /**
     * Compared case-insensitively against the full data URI of the activity's launching intent.
     */
    private val wageDeepLinkKey = "PROMISSORY_NOTE_WAGE"

    @Composable
    fun FailurePaymentUI(modifier: Modifier, onRetry: () -> Unit = {}) {
        // All three result panels share this 16dp rounded surface with a 2dp outline border, so
        // they look the same whatever the outcome.
        Surface(modifier, shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface, border = BorderStroke(2.dp, AppTheme.colors.outline)) {
            FailurePaymentContent(onRetry).renderContent()
        }
    }

    @Composable
    fun NetworkErrorPaymentUI(modifier: Modifier, onRetry: () -> Unit = {}) {
        Surface(modifier, shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface, border = BorderStroke(2.dp, AppTheme.colors.outline)) {
            NetworkErrorPaymentContent(onRetry)
        }
    }

    @Composable
    fun SuccessPaymentUI(modifier: Modifier, onCancel: () -> Unit = {}, onContinue: () -> Unit = {}) {
        Surface(modifier, shape = RoundedCornerShape(16.dp), color = AppTheme.colors.surface, border = BorderStroke(2.dp, AppTheme.colors.outline)) {
            SuccessPaymentContent(onCancel, onContinue)
        }
    }

    /**
     * Public, like the composables above, so ScaffoldContent can reach it through the fragment
     * reference passed to it.
     */
    fun navigateToUserPromissoryNotes() {
        findNavController().navigate(PaymentResultDirections.navigateToUserPromissoryNotes())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition survives the view
            // being detached and is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.uiState.collectAsStateWithLifecycle()
                // Kept across recompositions only; a recreated view starts with a new host and no
                // queued snackbars.
                val snackbarHostState = remember { SnackbarHostState() }
                AppTheme {
                    ScaffoldContent(snackbarHostState, state, this@PromissoryPaymentResultFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val msau = MsauProvider.msau
        val fragmentActivity = requireActivity()
        startLoginSession(
            msau,
            fragmentActivity,
            {
                // Only a deep link for the promissory note wage triggers loading the result
                activity?.intent?.data?.toString()?.let {
                    // With no intent data or no match, nothing is loaded; for example, a URI
                    // containing "promissory_note_wage" matches because case is ignored.
                    if (it.contains(wageDeepLinkKey, true)) {
                        viewModel.finalizePromissory(args.paymentId)
                    }
                }
            },
            { viewModel.markError() },
            true
        )
        // Collection starts each time the view reaches STARTED and is cancelled on STOP, so
        // effects are not handled while the screen is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, EffectCollectionLambda(this@PromissoryPaymentResultFragment))
        }
    }
}
