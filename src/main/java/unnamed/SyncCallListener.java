/*
 * Bridges the communicator's callbacks to a waiting thread: each callback queues exactly one
 * value, and getResult takes the next one in arrival order. The caller tells outcomes apart by
 * type: a Throwable means failure, an Integer an HTTP error, and anything else is the body.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;

/**
 * A NetworkCallListener that a polling thread waits on: getResult blocks until the call answers
 * and gives the body, the Throwable of a failed call, or the HTTP status code of an error answer.
 */
public class SyncCallListener implements NetworkCommunicator.NetworkCallListener {

    /**
     * Unbounded, so the network thread never waits for the poller.
     */
    private final BlockingQueue<Object> answer = new LinkedBlockingQueue<>();

    /**
     * Stands for an empty body, which the queue cannot hold.
     */
    private static final Object NO_BODY = new Object();

    @Override
    public void onCallSuccessful(Object result) {
        deliver(result);
    }

    @Override
    public void onCallFailed(Throwable throwable) {
        deliver(throwable);
    }

    @Override
    public void onCallHttpError(int httpStatusCode, String errorBody) {
        // Only the status code is queued, boxed to Integer; errorBody is not kept.
        deliver(httpStatusCode);
    }

    public Object getResult() throws InterruptedException {
        // Blocks until a value arrives; an interrupt while waiting surfaces as
        // InterruptedException.
        Object value = answer.take();
        // The marker is turned back into null here, so callers never see it.
        return value == NO_BODY ? null : value;
    }

    private void deliver(Object value) {
        answer.add(value == null ? NO_BODY : value);
    }
}
