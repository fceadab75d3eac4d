/*
 * Fills in Hilt_BaseFragment's injectIfNeeded hook for BankSelectionFragment, which is injected
 * through the entry point's inject method.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection.BankSelectionFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.bank_selection.BankSelectionFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BankSelectionFragment: Hilt_BaseFragment's component plumbing, injecting BankSelectionFragment once on attach.
 */
public abstract class Hilt_BankSelectionFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    public Hilt_BankSelectionFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // The injected flag lives in Hilt_BaseFragment and is set before the call, so onAttach
        // arriving through both overloads injects only once.
        if (!injected) {
            injected = true;
            ((BankSelectionFragment_GeneratedInjector) generatedComponent()).inject((BankSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
