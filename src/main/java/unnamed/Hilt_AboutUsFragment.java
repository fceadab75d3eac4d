/*
 * Supplies the injectIfNeeded step that Hilt_BaseFragment calls from onAttach, and hands field
 * injection to AboutUsFragment's generated entry point.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.aboutus.AboutUsFragment;
import co.calrato.mobile.plus.presentation.modules.aboutus.AboutUsFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AboutUsFragment: Hilt_BaseFragment's component plumbing, injecting AboutUsFragment once on attach.
 */
public abstract class Hilt_AboutUsFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    public Hilt_AboutUsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting, so a second attach call skips this block. The cast
        // fails unless this object is an AboutUsFragment.
        if (!injected) {
            injected = true;
            ((AboutUsFragment_GeneratedInjector) generatedComponent()).injectAboutUsFragment((AboutUsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
