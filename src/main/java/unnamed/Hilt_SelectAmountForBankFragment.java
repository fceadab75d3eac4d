/*
 * Gives SelectAmountForBankFragment its dependencies through the fragment component
 * Hilt_BaseFragment builds.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank.SelectAmountForBankFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank.SelectAmountForBankFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SelectAmountForBankFragment: Hilt_BaseFragment's component plumbing, injecting SelectAmountForBankFragment once on attach.
 */
public abstract class Hilt_SelectAmountForBankFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Passes the layout id unchanged to Hilt_BaseFragment.
     */
    public Hilt_SelectAmountForBankFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Only the first call reaches the component, because injected is set beforehand; both
        // casts throw if the component or the instance has another type.
        if (!injected) {
            injected = true;
            ((SelectAmountForBankFragment_GeneratedInjector) generatedComponent()).injectSelectAmountForBankFragment((SelectAmountForBankFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
