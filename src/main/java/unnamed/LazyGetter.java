/*
 * Wraps an OwnerHolder as a no-argument function; each invoke returns OwnerHolder.resolve applied
 * to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyGetter implements Function0 {
    public final OwnerHolder owner;

    public LazyGetter(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return OwnerHolder.resolve(this.owner);
    }
}
