/*
 * Gives PromissoryDraftListFragment its dependencies through the fragment component that
 * Hilt_BaseFragment manages.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list.PromissoryDraftListFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list.PromissoryDraftListFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PromissoryDraftListFragment: Hilt_BaseFragment's component plumbing, injecting PromissoryDraftListFragment once on attach.
 */
public abstract class Hilt_PromissoryDraftListFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Passes the layout id unchanged to Hilt_BaseFragment.
     */
    public Hilt_PromissoryDraftListFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Checking and setting the flag before the call keeps injection to a single run;
        // mismatched component or instance types make the casts throw.
        if (!injected) {
            injected = true;
            ((PromissoryDraftListFragment_GeneratedInjector) generatedComponent()).inject((PromissoryDraftListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
