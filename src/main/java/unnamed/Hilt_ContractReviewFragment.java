/*
 * Adds ContractReviewFragment's injection to the component plumbing it inherits from
 * Hilt_BaseFragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_view.ContractReviewFragment;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_view.ContractReviewFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ContractReviewFragment: Hilt_BaseFragment's component plumbing, injecting ContractReviewFragment once on attach.
 */
public abstract class Hilt_ContractReviewFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Passes the layout id straight to Hilt_BaseFragment.
     */
    public Hilt_ContractReviewFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Marking injected first makes this idempotent: only the first call reaches the component,
        // and it fails with a cast error unless the component implements
        // ContractReviewFragment_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((ContractReviewFragment_GeneratedInjector) generatedComponent()).injectContractReviewFragment((ContractReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
