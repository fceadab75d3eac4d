/*
 * Injects PersonalInfoFragment through the fragment component inherited from
 * Hilt_CredentialFragment.
 */
package unnamed;

import co.calrato.mobile.plus.presentation.modules.auth.PersonalInfoFragment;
import co.calrato.mobile.plus.presentation.modules.auth.PersonalInfoFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PersonalInfoFragment. The component plumbing of a plain Hilt fragment is Hilt_CredentialFragment's;
 * only the injection differs.
 */
public abstract class Hilt_PersonalInfoFragment extends Hilt_CredentialFragment {
    @Override
    public void injectIfNecessary() {
        // Setting the flag first limits injection to one run; the cast throws if the component
        // does not implement PersonalInfoFragment_GeneratedInjector.
        if (!this.injected) {
            this.injected = true;
            ((PersonalInfoFragment_GeneratedInjector) generatedComponent()).injectPersonalInfoFragment((PersonalInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
