/*
 * Supplies WalletAboutUsFragment's one-time injection from Hilt_BaseFragment's fragment component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.more.aboutus.WalletAboutUsFragment;
import co.calrato.mobile.plus.presentation.modules.more.aboutus.WalletAboutUsFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WalletAboutUsFragment: Hilt_BaseFragment's component plumbing, injecting WalletAboutUsFragment once on attach.
 */
public abstract class Hilt_WalletAboutUsFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Hands the layout id unchanged to Hilt_BaseFragment.
     */
    public Hilt_WalletAboutUsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Injection runs only on the first call, since the flag is set before it; the instance
        // must be a WalletAboutUsFragment or the cast throws.
        if (!injected) {
            injected = true;
            ((WalletAboutUsFragment_GeneratedInjector) generatedComponent()).inject((WalletAboutUsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
