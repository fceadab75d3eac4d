/*
 * Coroutine dispatcher backed by a TaskScheduler built from the pool sizes, keep-alive time and
 * name given to the constructor. dispatch and dispatchYield submit through the scheduler's
 * dispatch$default helper, while dispatchWithFlags passes the fair and tail-dispatch flags
 * directly. s() exposes the scheduler as an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadPoolDispatcher extends kotlinx.coroutines.k {
    public final int corePoolSize;

    public TaskScheduler scheduler;
    public final long keepAliveNanos;
    public final int maxPoolSize;

    public final String poolName;

    public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long keepAliveNanos, String poolName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.keepAliveNanos = keepAliveNanos;
        this.poolName = poolName;
        // Must stay after the field assignments, because createScheduler reads all four fields.
        this.scheduler = createScheduler();
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        TaskScheduler.dispatch$default(this.scheduler, runnable, false, false, 6, null);
    }

    @Override
    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Differs from dispatch only in passing true for the last flag and a different mask value.
        TaskScheduler.dispatch$default(this.scheduler, runnable, false, true, 2, null);
    }

    @Override
    public Executor s() {
        return this.scheduler;
    }

    public final TaskScheduler createScheduler() {
        return new TaskScheduler(this.corePoolSize, this.maxPoolSize, this.keepAliveNanos, this.poolName);
    }

    public final void dispatchWithFlags(Runnable runnable, boolean fair, boolean tailDispatch) {
        this.scheduler.dispatch(runnable, fair, tailDispatch);
    }
}
