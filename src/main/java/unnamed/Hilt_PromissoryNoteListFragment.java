/*
 * Hooks PromissoryNoteListFragment into injection from Hilt_BaseFragment's fragment component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list.PromissoryNoteListFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list.PromissoryNoteListFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PromissoryNoteListFragment: Hilt_BaseFragment's component plumbing, injecting PromissoryNoteListFragment once on attach.
 */
public abstract class Hilt_PromissoryNoteListFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Hands the layout id to Hilt_BaseFragment as is.
     */
    public Hilt_PromissoryNoteListFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Raising injected before the call guarantees a single injection; the component must
        // implement PromissoryNoteListFragment_GeneratedInjector or the cast fails.
        if (!injected) {
            injected = true;
            ((PromissoryNoteListFragment_GeneratedInjector) generatedComponent()).inject((PromissoryNoteListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
