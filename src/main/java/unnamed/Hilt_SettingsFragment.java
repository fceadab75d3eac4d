/*
 * Injects SettingsFragment once through the fragment component inherited from Hilt_BaseFragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.more.settings.SettingsFragment;
import co.calrato.mobile.plus.presentation.modules.more.settings.SettingsFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SettingsFragment: Hilt_BaseFragment's component plumbing, injecting SettingsFragment once on attach.
 */
public abstract class Hilt_SettingsFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * The layout id goes to the superclass unchanged.
     */
    public Hilt_SettingsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // The flag flips before the component call, so later calls are no-ops; the cast requires a
        // SettingsFragment instance.
        if (!injected) {
            injected = true;
            ((SettingsFragment_GeneratedInjector) generatedComponent()).inject((SettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
