/*
 * Injects PromissoryNoteIssuanceReviewFragment once from the component that Hilt_BaseFragment
 * provides.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PromissoryNoteIssuanceReviewFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review.PromissoryNoteIssuanceReviewFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PromissoryNoteIssuanceReviewFragment: Hilt_BaseFragment's component plumbing, injecting PromissoryNoteIssuanceReviewFragment once on attach.
 */
public abstract class Hilt_PromissoryNoteIssuanceReviewFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Forwards the layout id unchanged to the superclass.
     */
    public Hilt_PromissoryNoteIssuanceReviewFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // With the flag set before injecting, any later or nested call is skipped; the cast throws
        // unless the runtime object is a PromissoryNoteIssuanceReviewFragment.
        if (!injected) {
            injected = true;
            ((PromissoryNoteIssuanceReviewFragment_GeneratedInjector) generatedComponent()).inject((PromissoryNoteIssuanceReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
