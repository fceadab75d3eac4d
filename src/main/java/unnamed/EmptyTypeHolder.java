/*
 * Type holder that ignores its source argument and passes null to the base class.
 */
package unnamed;

public final class EmptyTypeHolder extends TypeHolderBase {
    public EmptyTypeHolder(TypeHolderSource source) {
        super(null);
    }
}
