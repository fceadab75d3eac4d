/*
 * Adapts a lambda that yields a view model store owner into a named function object.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val source: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        // Calls source on every invocation, so nothing is cached here.
        return source()
    }
}
