/*
 * Binds a descriptor of type a into a one-argument function: each call casts its argument to
 * FqName and passes both to a.z0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.a;

public class DescriptorMapper2 implements Function1 {
    public final a descriptor;

    public DescriptorMapper2(a descriptor) {
        this.descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return a.z0(this.descriptor, (FqName) obj);
    }
}
