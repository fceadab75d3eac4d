/*
 * Job whose childCancelled returns true for a CancellationCause without cancelling itself. Any
 * other throwable goes to cancelImpl, and that call's result is returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionFilterJob extends AbstractJobSupport {

    public ExceptionFilterJob(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public boolean childCancelled(Throwable th) {
        if(th instanceof CancellationCause) {
            return true;
        }
        return cancelImpl(th);
    }
}
