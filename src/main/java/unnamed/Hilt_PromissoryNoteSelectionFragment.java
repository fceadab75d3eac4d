/*
 * Provides PromissoryNoteSelectionFragment's one-time injection on top of the component plumbing
 * from Hilt_BaseFragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.selection.PromissoryNoteSelectionFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.selection.PromissoryNoteSelectionFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PromissoryNoteSelectionFragment: Hilt_BaseFragment's component plumbing, injecting PromissoryNoteSelectionFragment once on attach.
 */
public abstract class Hilt_PromissoryNoteSelectionFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * The layout id is forwarded unchanged.
     */
    public Hilt_PromissoryNoteSelectionFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set first, so re-entering returns without injecting again; the instance must
        // really be a PromissoryNoteSelectionFragment or the cast throws.
        if (!injected) {
            injected = true;
            ((PromissoryNoteSelectionFragment_GeneratedInjector) generatedComponent()).injectPromissoryNoteSelectionFragment((PromissoryNoteSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
