/*
 * Injects LoginFragment once from the component that Hilt_CredentialFragment supplies.
 */
package unnamed;

import co.calrato.mobile.plus.presentation.modules.auth.LoginFragment;
import co.calrato.mobile.plus.presentation.modules.auth.LoginFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LoginFragment. The component plumbing of a plain (Compose-hosting) Hilt fragment is
 * Hilt_CredentialFragment's; only the injection differs.
 */
public abstract class Hilt_LoginFragment extends Hilt_CredentialFragment {
    @Override
    public void injectIfNecessary() {
        // The flag is set before injecting, so only the first call reaches the component; the
        // component must implement LoginFragment_GeneratedInjector.
        if (!this.injected) {
            this.injected = true;
            ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
