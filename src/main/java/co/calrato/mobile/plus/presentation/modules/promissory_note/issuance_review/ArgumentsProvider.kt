/*
 * Supplies a fragment's arguments bundle on demand as a zero-argument function.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import android.os.Bundle
import androidx.fragment.app.Fragment

private class ArgumentsProvider(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Fails fast with IllegalStateException when the fragment was created without arguments,
        // so callers never receive a null bundle.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
