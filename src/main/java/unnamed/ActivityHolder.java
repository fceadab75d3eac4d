package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 *
 * A holder for an {@link Activity}.
 *
 */
public class ActivityHolder {

    /**
     * Provider of the Activity.
     */
    public final Object host;

    public ActivityHolder(Activity activity) {
        Preconditions3.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    /**
     * Gets the object as a {@link FragmentActivity}.
     */
    public final FragmentActivity getFragmentActivity() {
        // Throws ClassCastException if host is not a FragmentActivity. Check isFragmentActivity
        // first.
        return (FragmentActivity) host;
    }

    /**
     * Gets the object as an {@link Activity}.
     */
    public final Activity getActivity() {
        return (Activity) host;
    }

    /**
     * Returns true if the object underlying is a {@link FragmentActivity}.
     */
    public final boolean isFragmentActivity() {
        return host instanceof FragmentActivity;
    }

    /**
     * Returns true if the object underlying is an {@link Activity}.
     */
    public final boolean isActivity() {
        // host is typed Object, so this check stays meaningful if other constructors are added.
        return host instanceof Activity;
    }
}
