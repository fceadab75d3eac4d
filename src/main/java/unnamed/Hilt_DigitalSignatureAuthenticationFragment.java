/*
 * Injects DigitalSignatureAuthenticationFragment through the fragment component that
 * Hilt_BaseFragment manages.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.digital_siqnature.authentication.DigitalSignatureAuthenticationFragment;
import co.calrato.mobile.plus.presentation.modules.digital_siqnature.authentication.DigitalSignatureAuthenticationFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DigitalSignatureAuthenticationFragment: Hilt_BaseFragment's component plumbing, injecting DigitalSignatureAuthenticationFragment once on attach.
 */
public abstract class Hilt_DigitalSignatureAuthenticationFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Hands the layout id unchanged to Hilt_BaseFragment.
     */
    public Hilt_DigitalSignatureAuthenticationFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // The shared injected flag is set before the call, so only one injection ever runs; both
        // casts throw if the component or instance is of another type.
        if (!injected) {
            injected = true;
            ((DigitalSignatureAuthenticationFragment_GeneratedInjector) generatedComponent()).inject((DigitalSignatureAuthenticationFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
