package unnamed;

import co.calrato.mobile.plus.R;

/**
 * The strings of StringRes2 under the name their callers use, plus the one StringRes2 lacks.
 */
public abstract class StringRes extends StringRes2 {
    public static int core_network_unauthorized_error = R.string.core_network_unauthorized_error;
}
