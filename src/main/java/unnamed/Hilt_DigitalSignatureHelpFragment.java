/*
 * Hooks DigitalSignatureHelpFragment into injection from the fragment component built by
 * Hilt_BaseFragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.digital_siqnature.help.DigitalSignatureHelpFragment;
import co.calrato.mobile.plus.presentation.modules.digital_siqnature.help.DigitalSignatureHelpFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DigitalSignatureHelpFragment: Hilt_BaseFragment's component plumbing, injecting DigitalSignatureHelpFragment once on attach.
 */
public abstract class Hilt_DigitalSignatureHelpFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Layout id is passed unchanged to the superclass.
     */
    public Hilt_DigitalSignatureHelpFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // The injected check and set run first, so a second call returns at once; the cast to
        // DigitalSignatureHelpFragment fails for any other subclass.
        if (!injected) {
            injected = true;
            ((DigitalSignatureHelpFragment_GeneratedInjector) generatedComponent()).inject((DigitalSignatureHelpFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
