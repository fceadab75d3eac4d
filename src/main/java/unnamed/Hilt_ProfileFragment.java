/*
 * Adds ProfileFragment's one-time injection to Hilt_BaseFragment's component plumbing.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.more.profile.ProfileFragment;
import co.calrato.mobile.plus.presentation.modules.more.profile.ProfileFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ProfileFragment: Hilt_BaseFragment's component plumbing, injecting ProfileFragment once on attach.
 */
public abstract class Hilt_ProfileFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Layout id is handed on unchanged.
     */
    public Hilt_ProfileFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // The injected flag flips before injecting, so repeat calls return early; the instance
        // must be a ProfileFragment.
        if (!injected) {
            injected = true;
            ((ProfileFragment_GeneratedInjector) generatedComponent()).inject((ProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
