package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import co.calrato.mobile.plus.presentation.modules.promissory_note.payment.PromissoryNoteWagePaymentFragment_GeneratedInjector;
import co.calrato.mobile.plus.presentation.modules.promissory_note.payment.PromissoryWagePaymentDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base fragment that wraps the fragment context and injects the payment fragment.
 *
 * context could be null so do with care
 * **/
public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {

    // The lock.
    public final Object componentLock = new Object();

    // The context wrapper returned by [getContext()].
    public ContextWrapper componentContext;

    // When set, [getContext()] keeps returning the wrapper even without a base context.
    public boolean hasFixedContext;

    // The component manager that will be used to retrieve the generated component.
    public volatile FragmentComponentManager componentManager;

    // Whether the fragment has already been injected.
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Do NOT access [componentManager] directly should call [componentManager()] instead */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field means only one manager is created, even
        // when threads race on the first call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /*
     * This method initializes [componentContext] once, from the base context.
     */
    private void initContext() {
        // The wrapper is built only on the first call. Later base-context changes do not replace
        // it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context used for the wrapper. It controls whether getContext
            // still answers after detach.
            hasFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be attached again to a different activity.
        ContextWrapper wrappedContext = componentContext;
        // Re-attach is allowed only to the same activity. A different one fails the check before
        // anything is re-initialised.
        Preconditions.checkState( wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");

        // Both onAttach overloads set up the context and inject. The injected flag keeps injection
        // to one run.
        initContext();
        inject();
    }

    /** Returns a [LayoutInflater] bound to this fragment's component context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a component-bound context rather than the plain
        // one.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /** Injects the Fragment. */
    public void inject() {
        // The flag is set before injecting, so a second attach never injects again, even if the
        // first injection threw.
        if (!injected) {
            injected = true;
            ((PromissoryNoteWagePaymentFragment_GeneratedInjector) generatedComponent()).inject((PromissoryWagePaymentDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is unset. Otherwise the
        // wrapper is returned, built on demand.
        if (super.getContext() == null && !hasFixedContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    /**
     * Returns a [ViewModelProvider.Factory] that wraps the default factory for Hilt view models.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels without Hilt bindings still resolve.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContext();
        inject();
    }
}
