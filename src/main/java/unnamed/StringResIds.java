/*
 * Re-exports one string resource id from the app's generated R as a static field.
 */
package unnamed;

import co.calrato.mobile.plus.R;

public final class StringResIds {
    public static int core_network_unauthorized_error = R.string.core_network_unauthorized_error;
}
