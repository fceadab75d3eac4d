/*
 * Attaches a Hilt view-model creation callback to CreationExtras. copyWithCreationCallback copies
 * the given extras into a mutable set and delegates. withCreationCallback stores a wrapper under
 * HiltViewModelFactory.CREATION_CALLBACK_KEY, replacing any callback already stored there, and
 * returns the same extras object it was given.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.jvm.functions.Function1;

public abstract class ViewModelExtras
{
  public static final CreationExtras copyWithCreationCallback(CreationExtras extras, final Function1 callback)
  {
    Intrinsics.checkNotNullParameter(extras, "<this>");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // Copying leaves the caller's extras unchanged; only the new mutable copy gets the callback.
    return withCreationCallback(new MutableCreationExtras(extras), callback);
  }
  
  public static final CreationExtras withCreationCallback(MutableCreationExtras extras, final Function1 callback)
  {
    Intrinsics.checkNotNullParameter(extras, "<this>");
    Intrinsics.checkNotNullParameter(callback, "callback");
    CreationExtras.Key key = HiltViewModelFactory.CREATION_CALLBACK_KEY;
    Intrinsics.checkNotNullExpressionValue(key, "CREATION_CALLBACK_KEY");
    // Wraps the callback so that its result is handed back as a ViewModel
    final class CreationCallback
      extends LambdaBase
      implements Function1
    {
      public CreationCallback()
      {
        super(1);
      }
      
      @Override
      public final ViewModel invoke(Object factory)
      {
        // The callback's result must be a ViewModel, or this cast throws when the wrapper is
        // invoked.
        return (ViewModel)callback.invoke(factory);
      }
    }
    extras.set(key, new CreationCallback());
    return extras;
  }
}
