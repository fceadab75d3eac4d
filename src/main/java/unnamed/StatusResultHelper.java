/*
 * Completes a TaskResultSink from a Status: when status.B() is true the sink receives the result
 * (null when called through completeWithStatus); otherwise it receives an exception built by
 * ApiExceptions.fromStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHelper {
    public static void completeWithStatus(Status status, TaskResultSink taskCompletionSource) {
        completeWithResult(status, null, taskCompletionSource);
    }

    public static void completeWithResult(Status status, Object result, TaskResultSink taskCompletionSource) {
        if (status.B()) {
            taskCompletionSource.setResult(result);
        } else {
            taskCompletionSource.setException(ApiExceptions.fromStatus(status));
        }
    }
}
