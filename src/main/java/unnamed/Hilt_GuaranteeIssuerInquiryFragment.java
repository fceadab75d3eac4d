/*
 * Provides the single injection of GuaranteeIssuerInquiryFragment from the component that
 * Hilt_BaseFragment exposes.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeIssuerInquiryFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_Issuer_inquiry.GuaranteeIssuerInquiryFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GuaranteeIssuerInquiryFragment: Hilt_BaseFragment's component plumbing, injecting GuaranteeIssuerInquiryFragment once on attach.
 */
public abstract class Hilt_GuaranteeIssuerInquiryFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Passes the layout id on to Hilt_BaseFragment as is.
     */
    public Hilt_GuaranteeIssuerInquiryFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Raising injected first keeps injection to one run even if this is re-entered; the
        // component must implement GuaranteeIssuerInquiryFragment_GeneratedInjector or the cast
        // throws.
        if (!injected) {
            injected = true;
            ((GuaranteeIssuerInquiryFragment_GeneratedInjector) generatedComponent()).inject((GuaranteeIssuerInquiryFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
