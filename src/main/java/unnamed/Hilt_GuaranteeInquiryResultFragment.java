/*
 * Supplies GuaranteeInquiryResultFragment's injection on top of the fragment component plumbing
 * inherited from Hilt_BaseFragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.GuaranteeInquiryResultFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.GuaranteeInquiryResultFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GuaranteeInquiryResultFragment: Hilt_BaseFragment's component plumbing, injecting GuaranteeInquiryResultFragment once on attach.
 */
public abstract class Hilt_GuaranteeInquiryResultFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * The layout id travels unchanged to Hilt_BaseFragment.
     */
    public Hilt_GuaranteeInquiryResultFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Only the first call injects, because the flag is set before reaching the component; a
        // runtime object that is not a GuaranteeInquiryResultFragment makes the cast throw.
        if (!injected) {
            injected = true;
            ((GuaranteeInquiryResultFragment_GeneratedInjector) generatedComponent()).inject((GuaranteeInquiryResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
