/*
 * Hilt base class for the theme bottom sheet, built on BaseBottomSheetDialogFragment and generic
 * over the data-binding type. Attaching wraps the host context once, lazily creates a
 * FragmentComponentManager and injects this object as a ThemeBottomSheetDialog through the
 * generated injector. getContext, the inflater and the view-model factory return Hilt-wrapped
 * versions, so dependencies resolved from them use this fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import co.calrato.mobile.plus.presentation.modules.more.theme.ThemeBottomSheetFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThemeBottomSheetFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first initializeContext call, then kept; it also serves to detect a reattach to
     * a different activity.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext keeps handing out the wrapper even after the superclass context has
     * gone null.
     */
    public boolean contextFixed;
    /**
     * Volatile, because componentManager() reads it outside the lock before deciding whether to
     * synchronize.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Stops a second injection when both onAttach overloads run.
     */
    public boolean injected;

    public Hilt_ThemeBottomSheetFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Later calls leave the wrapper and flag exactly as first set.
     */
    private void initializeContext() {
        if (this.componentContext == null ) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned rather than creating or
        // exposing a wrapper.
        if ((super.getContext() == null) && !(this.contextFixed)) {
            return null;
        }
        this.initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory so view models created for this sheet can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater atemplateInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a Hilt wrapper around the original, so views inflated through
        // it see the component context.
        return atemplateInflater.cloneInContext(FragmentComponentManager.createContextWrapper(atemplateInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The re-check inside the lock ensures only one manager is created even if several
            // threads find the field null.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Subclasses may override this to supply a different manager; the default one is tied to this
     * fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNecessary() {
        if (!this.injected) {
            // Marked before injection runs, so an exception from inject leaves the flag set and
            // injection is not retried.
            this.injected = true;
            ThemeBottomSheetFragment_GeneratedInjector themeBottomSheetFragment_GeneratedInjector = (ThemeBottomSheetFragment_GeneratedInjector) generatedComponent();
            // UnsafeCasts skips type checking at this point, so the concrete instance must in fact
            // be a ThemeBottomSheetDialog.
            ThemeBottomSheetDialog themeBottomSheetDialog = (ThemeBottomSheetDialog) UnsafeCasts.unsafeCast(this);
            themeBottomSheetFragment_GeneratedInjector.inject(themeBottomSheetDialog);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on the first attach or when the wrapper's activity is the same object as the new
        // one; otherwise the precondition fails with the retained-fragment message.
        Preconditions.checkState((this.componentContext == null) || (FragmentComponentManager.findActivity(this.componentContext)== activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectIfNecessary();
    }
}
