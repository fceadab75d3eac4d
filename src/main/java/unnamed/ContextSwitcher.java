/*
 * Coroutine context element that runs when the context is switched. It switches off the old
 * context's job if that job is a ContextBoundJob and is not equal to the new context's job, then
 * returns a fresh element for the new context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.c;

public final class ContextSwitcher extends ContextElementBase {
    public ContextSwitcher(CoroutineContext newContext) {
        super(newContext);
    }

    @Override
    public ContextElementBase wrapContext(CoroutineContext oldContext, CoroutineContext newContext) {
        c oldJob = ContextJobs.jobOf(oldContext);
        c newJob = ContextJobs.jobOf(newContext);
        // A job that both contexts share stays active; only a job that is being left behind is set
        // inactive.
        if ((oldJob instanceof ContextBoundJob) && !Intrinsics.areEqual(oldJob, newJob)) {
            ((ContextBoundJob) oldJob).setActive(false);
        }
        return new ContextSwitcher(newContext);
    }
}
