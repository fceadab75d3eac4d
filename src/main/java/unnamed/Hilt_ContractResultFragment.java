/*
 * Supplies the injection step that Hilt_BaseFragment's attach path calls, feeding
 * ContractResultFragment's dependencies from the fragment component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_result.ContractResultFragment;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_result.ContractResultFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ContractResultFragment: Hilt_BaseFragment's component plumbing, injecting ContractResultFragment once on attach.
 */
public abstract class Hilt_ContractResultFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * The layout id goes unchanged to Hilt_BaseFragment.
     */
    public Hilt_ContractResultFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // The flag flips before the component call, so a repeated or nested call skips injection;
        // the casts throw if the component lacks this injector or the instance is no
        // ContractResultFragment.
        if (!injected) {
            injected = true;
            ((ContractResultFragment_GeneratedInjector) generatedComponent()).injectContractResultFragment((ContractResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
