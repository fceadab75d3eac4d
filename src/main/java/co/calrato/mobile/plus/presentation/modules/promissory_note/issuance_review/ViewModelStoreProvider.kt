/*
 * Returns the view model store of a lazily resolved owner.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading ownerLazy.value resolves the owner on the first call and reuses it afterwards,
        // per Lazy's contract.
        return ownerLazy.value.viewModelStore
    }
}
