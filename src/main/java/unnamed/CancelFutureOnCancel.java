/*
 * Cancels a held Future when the coroutine cancellation handler fires, without interrupting a task
 * already running.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.CancelHandler;

public final class CancelFutureOnCancel implements CancelHandler {
    public final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(Throwable cause) {
        // Passing false lets a running task finish, and the cause argument is ignored.
        this.future.cancel(false);
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + ']';
    }
}
