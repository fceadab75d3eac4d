/*
 * Injects PromissoryPaymentResultFragment through the component that Hilt_CredentialFragment
 * supplies.
 */
package unnamed;

import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PromissoryPaymentResultFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PromissoryPaymentResultFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PromissoryPaymentResultFragment. The component plumbing of a plain Hilt fragment is Hilt_CredentialFragment's;
 * only the injection differs.
 */
public abstract class Hilt_PromissoryPaymentResultFragment extends Hilt_CredentialFragment {
    @Override
    public void injectIfNecessary() {
        // Setting the flag before the call keeps injection to one run; the component must
        // implement PromissoryPaymentResultFragment_GeneratedInjector.
        if (!this.injected) {
            this.injected = true;
            ((PromissoryPaymentResultFragment_GeneratedInjector) generatedComponent()).inject((PromissoryPaymentResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
