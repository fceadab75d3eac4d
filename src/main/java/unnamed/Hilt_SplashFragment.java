/*
 * Adds SplashFragment's injection to the component plumbing inherited from Hilt_BaseFragment.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.splash.SplashFragment;
import co.calrato.mobile.plus.presentation.modules.splash.SplashFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SplashFragment: Hilt_BaseFragment's component plumbing, injecting SplashFragment once on attach.
 */
public abstract class Hilt_SplashFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Forwards the layout id unchanged.
     */
    public Hilt_SplashFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Set-then-inject keeps injection to one run; the cast throws if the component lacks
        // SplashFragment_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment((SplashFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
