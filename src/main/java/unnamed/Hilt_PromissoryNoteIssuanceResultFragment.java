/*
 * Supplies the injection of PromissoryNoteIssuanceResultFragment from the fragment component
 * inherited through Hilt_BaseFragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.result.PromissoryNoteIssuanceResultFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.result.PromissoryNoteIssuanceResultFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PromissoryNoteIssuanceResultFragment: Hilt_BaseFragment's component plumbing, injecting PromissoryNoteIssuanceResultFragment once on attach.
 */
public abstract class Hilt_PromissoryNoteIssuanceResultFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * The layout id goes straight to Hilt_BaseFragment.
     */
    public Hilt_PromissoryNoteIssuanceResultFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Only the first call injects because the flag is set before the component is used; the
        // component must implement PromissoryNoteIssuanceResultFragment_GeneratedInjector and the
        // instance must be that fragment.
        if (!injected) {
            injected = true;
            ((PromissoryNoteIssuanceResultFragment_GeneratedInjector) generatedComponent()).injectPromissoryNoteIssuanceResultFragment((PromissoryNoteIssuanceResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
