/*
 * Injects FannarFragment once through the component that Hilt_CredentialFragment provides.
 */
package unnamed;

import co.calrato.mobile.plus.presentation.FannarFragment;
import co.calrato.mobile.plus.presentation.FannarFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FannarFragment. The component plumbing of a plain Hilt fragment is Hilt_CredentialFragment's;
 * only the injection differs.
 */
public abstract class Hilt_FannarFragment extends Hilt_CredentialFragment {
    @Override
    public void injectIfNecessary() {
        // The flag is raised before injecting, so repeat calls are no-ops; generatedComponent must
        // implement FannarFragment_GeneratedInjector.
        if (!this.injected) {
            this.injected = true;
            ((FannarFragment_GeneratedInjector) generatedComponent()).injectFannarFragment((FannarFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
