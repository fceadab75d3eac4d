/*
 * An Integer ArrayList that starts with six zero entries, so its size is six.
 */
package org.elvatro;

import java.util.ArrayList;

public final class ZeroFilledList extends ArrayList<Integer> {
    public ZeroFilledList() {
        add(0);
        add(0);
        add(0);
        add(0);
        add(0);
        add(0);
    }
}
