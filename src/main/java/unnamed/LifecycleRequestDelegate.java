/*
 * Ties a Coil image request to an Android lifecycle. start registers the delegate as a lifecycle
 * observer and complete removes it; a destroy event between the two cancels the stored job through
 * cancelJob. The method a hands its wait to LifecycleAwaitKt.a with the stored lifecycle.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil3.request.RequestDelegate;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

public final class LifecycleRequestDelegate implements RequestDelegate, DefaultLifecycleObserver {

    public final Lifecycle lifecycle;
    public final Job job;

    public LifecycleRequestDelegate(Lifecycle lifecycle, Job job) {
        super();
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override  // coil3.request.RequestDelegate
    public Object a(Continuation continuation) {
        Object result = LifecycleAwaitKt.a(this.lifecycle, continuation);
        // Returns the helper's result when it is the CoroutineIntrinsics2.f() value and returns
        // Unit.a in every other case, so callers only ever see one of those two.
        return result == CoroutineIntrinsics2.f() ? result : Unit.a;
    }

    @Override  // coil3.request.RequestDelegate
    public void complete() {
        this.lifecycle.removeObserver(this);
    }

    public void cancelJob() {
        Job.a.a(this.job, null, 1, null);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        this.cancelJob();
    }

    @Override  // coil3.request.RequestDelegate
    public void start() {
        // The observer stays registered until complete removes it, so onDestroy can cancel the job
        // only between these two calls.
        this.lifecycle.addObserver(this);
    }
}
