/*
 * Fragment base that gives its subclasses a Hilt component and injects into them. On attach it
 * wraps the host context once, then injects once through the generated component. The component
 * manager is built lazily under a lock. getContext, the layout inflater and the default view model
 * factory all use the component context or the component. ensureContext must run before getContext
 * can return a wrapper, and both onAttach overloads run it before inject.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeFragment_GeneratedInjector;
import co.calrato.mobile.plus.presentation.modules.promissory_note.postal_code.InquiryPostalCodeDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wraps the base context, set once by ensureContext and returned by getContext.
     */
    public ContextWrapper componentContext;

    /**
     * Only guards creation of componentManager.
     */
    public final Object componentLock;

    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once from the context-fix flag. When true, getContext returns the wrapper even when the
     * base context is null.
     */
    public boolean hasFixedContext;
    /**
     * Makes inject run once, even though both onAttach overloads call it.
     */
    public boolean injected;

    public BaseHiltFragment() {

        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Runs only while the wrapper is null, so the wrapper and the flag are fixed at first attach
     * and reused later.
     */
    private final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the flag off, callers get null rather than a
        // wrapper.
        if (super.getContext() == null && !this.hasFixedContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's own default factory, so injected view models can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable, but componentManager calls it at most once for each fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Casts the component to the postal-code injector and this fragment to
     * InquiryPostalCodeDialogFragment, then injects. The flag is set before injecting, so later
     * attaches do nothing.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InquiryPostalCodeFragment_GeneratedInjector) generatedComponent()).inject((InquiryPostalCodeDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;

        // On first attach the wrapper is null, so the check passes. A later attach must come from
        // the activity behind the existing wrapper, or checkState throws.
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component wrapper, so views inflated through it see the component
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
