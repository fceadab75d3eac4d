/*
 * Constant-value node that wraps a single int, fixed when it is constructed.
 */
package unnamed;

public final class IntConstantValue extends ConstantValue {
    public final int value;

    public IntConstantValue(int value) {
        this.value = value;
    }
}
