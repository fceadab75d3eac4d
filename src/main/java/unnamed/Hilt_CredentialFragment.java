/*
 * Base fragment that connects a Hilt-generated component to a CredentialFragment. Both onAttach
 * overloads first create the context wrapper and then call injectIfNecessary, which obtains the
 * component through a lazily built FragmentComponentManager and injects this fragment as a
 * CredentialFragment. getContext, the layout inflater and the default view-model factory are all
 * routed through Hilt's wrappers, so objects created from them see the component-aware context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import co.calrato.mobile.plus.presentation.modules.auth.CredentialFragment;
import co.calrato.mobile.plus.presentation.modules.auth.CredentialFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CredentialFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by initializeContext and reused afterwards; onAttach(Activity) checks that
     * its activity matches the one passed in.
     */
    public ContextWrapper componentContext;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextFixed;
    /**
     * Volatile so that the unsynchronized first null check in componentManager() sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Ensures injection happens only once, although both onAttach overloads call
     * injectIfNecessary.
     */
    public boolean injected;

    public Hilt_CredentialFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Acts only on the first call; later calls keep the existing wrapper and flag.
     */
    private void initializeContext() {
        if (this.componentContext == null)
        {
            this.componentContext = FragmentComponentManager.createContextWrapper((super.getContext()), (Fragment) this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While there is no base context and the flag is false, for example before onAttach,
        // callers get null instead of a wrapper.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt, and the factory that Hilt returns is used for
        // this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, (ViewModelProvider.Factory) super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check under the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager != null) return this.componentManager;

                this.componentManager = this.createComponentManager();
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook; the default binds a new manager to this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager((Fragment) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper, so the views it inflates get that
        // context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, (Fragment) this));
    }

    public void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so a failing injection is not attempted again.
            this.injected = true;
            ((CredentialFragment_GeneratedInjector)generatedComponent()).injectCredentialFragment((CredentialFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, or when the stored wrapper belongs to the same activity; a
        // different activity fails the check below.
        boolean validateContext = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        Preconditions.checkState(validateContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectIfNecessary();
    }
}
