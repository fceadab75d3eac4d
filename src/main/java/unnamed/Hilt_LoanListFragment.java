/*
 * Gives LoanListFragment its dependencies through the component plumbing of Hilt_BaseFragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list.LoanListFragment;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_list.LoanListFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LoanListFragment: Hilt_BaseFragment's component plumbing, injecting LoanListFragment once on attach.
 */
public abstract class Hilt_LoanListFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * The layout id is passed straight to Hilt_BaseFragment.
     */
    public Hilt_LoanListFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Set-then-inject makes later calls no-ops; the cast throws unless this instance is really
        // a LoanListFragment.
        if (!injected) {
            injected = true;
            ((LoanListFragment_GeneratedInjector) generatedComponent()).injectLoanListFragment((LoanListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
