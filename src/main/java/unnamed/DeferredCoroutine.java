/*
 * Coroutine whose result can be awaited as a Deferred; await goes through awaitInternal, which
 * hands the continuation to the base class's C method and returns what C gives back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Deferred;

public class DeferredCoroutine
  extends AbstractCoroutine
  implements Deferred
{
  public DeferredCoroutine(CoroutineContext context, boolean active)
  {
    super(context, true, active);
  }
  
  public static Object awaitInternal(DeferredCoroutine coroutine, Continuation continuation)
  {
    Object result = coroutine.C(continuation);
    // The value this call returns is not used; the result is still whatever C returned.
    CoroutineIntrinsics2.coroutineSuspended();
    return result;
  }
  
  @Override
  public Object await(Continuation continuation)
  {
    return awaitInternal(this, continuation);
  }
}
