/*
 * Stateless two-argument function adapter that casts its arguments and forwards them to a.D; all
 * callers share the single INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.a;

public class MemberSignatureFunction implements Function2 {
    public static final MemberSignatureFunction INSTANCE = new MemberSignatureFunction();

    @Override
    public Object invoke(Object memberSerializer, Object proto) {
        return a.D((kotlin.reflect.jvm.internal.impl.load.kotlin.d) memberSerializer,
                (kotlin.reflect.jvm.internal.impl.load.kotlin.i) proto);
    }
}
