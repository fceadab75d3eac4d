/*
 * Fills in Hilt_BaseFragment's injectIfNeeded hook for ContractInquiryFragment by asking the
 * fragment component for its generated injector.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry.ContractInquiryFragment;
import co.calrato.mobile.plus.presentation.modules.contract_signature.contract_inquiry.ContractInquiryFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ContractInquiryFragment: Hilt_BaseFragment's component plumbing, injecting ContractInquiryFragment once on attach.
 */
public abstract class Hilt_ContractInquiryFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    public Hilt_ContractInquiryFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Guarded by the flag inherited from Hilt_BaseFragment, which is set before injecting.
        // generatedComponent() builds the component on first use, and the cast fails unless this
        // object is a ContractInquiryFragment.
        if (!injected) {
            injected = true;
            ((ContractInquiryFragment_GeneratedInjector) generatedComponent()).injectContractInquiryFragment((ContractInquiryFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
