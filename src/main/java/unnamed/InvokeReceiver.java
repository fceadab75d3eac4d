/*
 * Wraps a receiver in a Kotlin no-argument function; invoke passes that receiver as the only
 * argument of its call and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class InvokeReceiver implements Function0 {

    public final kotlin.reflect.jvm.internal.p.d receiver;

    public InvokeReceiver(kotlin.reflect.jvm.internal.p.d receiver) {
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
       return ((kotlin.reflect.jvm.internal.p.d) null).U(this.receiver);
    }
}
