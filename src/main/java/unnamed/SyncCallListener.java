package unnamed;

import java.util.concurrent.SynchronousQueue;

import org.elvatro.mss.msau.sdk.network.NetworkCommunicator;

/**
 * A NetworkCallListener that a polling thread waits on: getResult blocks until the call answers
 * and gives the body, the Throwable of a failed call, or the HTTP status code of an error answer.
 */
public class SyncCallListener implements NetworkCommunicator.NetworkCallListener {

    private final SynchronousQueue<Object> answer = new SynchronousQueue<>();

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
        deliver(httpStatusCode);
    }

    public Object getResult() throws InterruptedException {
        return answer.take();
    }

    private void deliver(Object value) {
        try {
            answer.put(value);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
