/*
 * Resolves the creation extras used to build a view model by trying sources in order of
 * preference.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * An explicit producer wins, and in that case ownerLazy is never read; otherwise the owner's
     * default extras are used if it offers them, with CreationExtras.Empty as the last fallback.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
