/*
 * Mutable pair of the current selection index and the previous one, which starts at -1 for no
 * earlier selection.
 */
package org.elvatro;

public final class SelectionHolder {
    public int index;
    public int previousIndex;

    public SelectionHolder(int index) {
        this.index = index;
        this.previousIndex = -1;
    }
}
