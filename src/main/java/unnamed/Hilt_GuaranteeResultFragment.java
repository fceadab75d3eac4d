/*
 * Injects GuaranteeResultFragment from the fragment component inherited through Hilt_BaseFragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result.GuaranteeResultFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_result.GuaranteeResultFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GuaranteeResultFragment: Hilt_BaseFragment's component plumbing, injecting GuaranteeResultFragment once on attach.
 */
public abstract class Hilt_GuaranteeResultFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Forwards the layout id unchanged.
     */
    public Hilt_GuaranteeResultFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Because the flag is set before the component call, a second call skips injection; the
        // casts fail for a mismatched component or subclass.
        if (!injected) {
            injected = true;
            ((GuaranteeResultFragment_GeneratedInjector) generatedComponent()).inject((GuaranteeResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
