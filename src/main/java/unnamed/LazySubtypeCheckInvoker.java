/*
 * A Function0 that holds an owner and a checker and, on each invoke, calls
 * SubtypeCheckOwner.checkSubtype with both, so the check runs only when the function is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.checker.c;

public class LazySubtypeCheckInvoker implements Function0 {
    public final c checker;
    public final SubtypeCheckOwner owner;

    public LazySubtypeCheckInvoker(SubtypeCheckOwner owner, c checker) {
        this.owner = owner;
        this.checker = checker;
    }

    @Override
    public Object invoke() {
        return SubtypeCheckOwner.checkSubtype(this.owner, this.checker);
    }
}
