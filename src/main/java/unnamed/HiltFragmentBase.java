/*
 * Base for data-bound fragments that wires in Hilt injection. On attach it wraps the host context,
 * checks that a repeat attach comes from the same activity, and injects once through the generated
 * component. getContext and the layout inflater both expose the wrapped context. The component
 * manager is created lazily under a lock and then shared by every caller. injectIfNeeded casts
 * this to PromissoryNoteReceiverInfoFragment, so the instance must be that fragment for injection
 * to succeed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info.PromissoryNoteReceiverInfoFragment;
import co.calrato.mobile.plus.presentation.modules.promissory_note.receiver_info.PromissoryNoteReceiverInfoFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase<T extends ViewDataBinding>
  extends BaseFragment<T>
  implements GeneratedComponentManagerHolder
{
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ContextWrapper contextWrapper;
  /**
   * Set from FragmentGetContextFix when the wrapper is made; when true, getContext keeps returning
   * the wrapper even after the fragment's own context is null.
   */
  public boolean contextWrapperCached;
  public boolean injected = false;
  
  public HiltFragmentBase(int layoutId)
  {
    super(layoutId);
  }
  
  /**
   * Creates the wrapper only once; later calls keep the first one, which is why onAttach compares
   * its activity.
   */
  private void ensureContext()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperCached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public Context getContext()
  {
    if ((super.getContext() == null) && (!contextWrapperCached)) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper currentWrapper = contextWrapper;
    boolean sameContext;
    // A first attach has no wrapper yet and passes; a later attach must come from the same
    // activity, or checkState throws.
    if ((currentWrapper != null) && (FragmentComponentManager.findActivity(currentWrapper) != activity)) {
      sameContext = false;
    } else {
      sameContext = true;
    }
    Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // The injected flag makes repeated attach calls inject only once.
    injectIfNeeded();
  }
  
  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt context wrapper so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }
  
  public final FragmentComponentManager componentManager()
  {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  public FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager(this);
  }
  
  public void injectIfNeeded()
  {
    if (!injected)
    {
      // The flag is set before inject runs, so a re-entrant or later call never injects a second
      // time.
      injected = true;
      ((PromissoryNoteReceiverInfoFragment_GeneratedInjector)generatedComponent()).inject((PromissoryNoteReceiverInfoFragment)UnsafeCasts.unsafeCast(this));
    }
  }
}
