/*
 * Base class for callbacks tied to an activity's lifecycle through a LifecycleFragment given at
 * construction. Subclasses must handle activity results and may override any of the empty
 * lifecycle hooks. The static helpers get a lifecycle fragment for an activity by wrapping it in
 * an ActivityHolder and choosing the support-library path or the plain-activity path.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ActivityLifecycleCallbacks {
    public final LifecycleFragment lifecycleFragment;

    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
    }

    /**
     * The activity comes from the fragment's current lifecycle activity and goes through
     * Preconditions.checkNotNull before it is returned, so call this only while the fragment has
     * an activity.
     */
    public Activity getActivity() {
        Activity activity = this.lifecycleFragment.getLifecycleActivity();
        Preconditions.checkNotNull(activity);
        return activity;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onCreate(Bundle bundle) {
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle bundle) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public ActivityLifecycleCallbacks(LifecycleFragment lifecycleFragment) {
        this.lifecycleFragment = lifecycleFragment;
    }

    public static LifecycleFragment fragmentFromHolder(ActivityHolder activityHolder) {
        // The order matters: the fragment-activity check runs first, so a holder that reports both
        // kinds gets the support-library fragment. A holder that reports neither gets an
        // IllegalArgumentException.
        if (activityHolder.isFragmentActivity()) {
            return SupportLifecycleFragments.obtain(activityHolder.getFragmentActivity());
        }
        if (activityHolder.isActivity()) {
            return ActivityLifecycleFragments.obtain(activityHolder.getActivity());
        }
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    public static LifecycleFragment fragmentFromActivity(Activity activity) {
        return fragmentFromHolder(new ActivityHolder(activity));
    }
}
