/*
 * Forwards a Status received through onStatus to a TaskResultSink, completing it with a null
 * result on success or with an exception otherwise; the constructor does not keep the request it
 * is given.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TaskStatusCallback extends StatusCallback {
    public final TaskResultSink taskCompletionSource;

    public TaskStatusCallback(ServiceRequest request, TaskResultSink taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onStatus(Status status) {
        StatusResultHelper.completeWithStatus(status, this.taskCompletionSource);
    }
}
