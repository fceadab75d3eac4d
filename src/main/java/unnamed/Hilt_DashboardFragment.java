/*
 * Gives DashboardFragment its one-time injection from the inherited fragment component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import co.calrato.mobile.plus.presentation.modules.dashboard.DashboardFragment;
import co.calrato.mobile.plus.presentation.modules.dashboard.DashboardFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DashboardFragment: Hilt_BaseFragment's component plumbing, injecting DashboardFragment once on attach.
 */
public abstract class Hilt_DashboardFragment<T extends ViewDataBinding> extends Hilt_BaseFragment<T> {
    /**
     * Forwards the layout id to Hilt_BaseFragment unchanged.
     */
    public Hilt_DashboardFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void injectIfNeeded() {
        // Setting the flag before injecting means later calls do nothing; the runtime object must
        // be a DashboardFragment or the cast throws.
        if (!injected) {
            injected = true;
            ((DashboardFragment_GeneratedInjector) generatedComponent()).injectDashboardFragment((DashboardFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
