/*
 * Deferred call that returns LazyOwner.compute for the owner held since construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class OwnerThunk implements Function0 {
    public final LazyOwner owner;

    public OwnerThunk(LazyOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LazyOwner.compute(this.owner);
    }
}
