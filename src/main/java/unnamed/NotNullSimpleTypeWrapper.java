/*
 * Wraps a SimpleType delegate in a non-nullable view. replaceDelegate returns a new wrapper rather
 * than the bare delegate, so the view survives a delegate swap.
 */
package unnamed;

public final class NotNullSimpleTypeWrapper extends DelegatingSimpleType {
    public NotNullSimpleTypeWrapper(SimpleType delegate) {
        super(delegate);
        Intrinsics.g(delegate, "delegate");
    }

    /**
     * Always reports not nullable, whatever the delegate says.
     */
    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public NotNullSimpleTypeWrapper replaceDelegate(SimpleType delegate) {
        Intrinsics.g(delegate, "delegate");
        return new NotNullSimpleTypeWrapper(delegate);
    }
}
