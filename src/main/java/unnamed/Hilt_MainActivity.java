/*
 * Joins MainActivity to the Hilt activity component: the constructor queues injection on context
 * availability, onCreate fetches the saved-state holder after super has run, onDestroy clears it,
 * and every component lookup goes through componentManager. Injection fires from the
 * context-available callback during super.onCreate, so the component manager can already exist
 * when onCreate asks it for the holder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import co.calrato.mobile.plus.presentation.modules.main.MainActivity;
import co.calrato.mobile.plus.presentation.modules.main.MainActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainActivity: builds the activity component lazily from the application's
 * retained component, injects MainActivity once its context is available (inside
 * ComponentActivity.onCreate, before BaseBindingActivity reads the settings manager) and hands out
 * the Hilt view-model factory.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Set only in onCreate when the application is a GeneratedComponentManager, and stays null
     * otherwise, which onDestroy checks for.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so a thread that reads it non-null also sees the fully constructed manager, as
     * double-checked locking in componentManager requires.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject idempotent when context availability is dispatched more than once.
     */
    public boolean injected = false;

    public Hilt_MainActivity(int layoutRes) {
        super(layoutRes);
        // Registered in the constructor so the listener exists before ComponentActivity dispatches
        // context availability.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application there is no component to ask, so the holder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras before
            // view models are created from it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a holder fetched in onCreate is cleared.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unsynchronized read is the fast path, and the second check under componentManagerLock
     * stops two threads from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag is set before the component call, so re-entry or a repeated callback never
        // injects twice.
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles Hilt view models and delegates the rest to the
        // superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
