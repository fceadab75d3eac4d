/*
 * Wraps a fragment that is already held so it can be passed where a fragment-producing function is
 * expected.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment,
): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
