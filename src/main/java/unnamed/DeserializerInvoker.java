/*
 * Captures a deserializer, a ProtoNameResolver and a ProtoMessage so that the call c.a on them can
 * run later as a no-argument function. Nothing runs at construction, and each invoke repeats the
 * call and returns its result without caching it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.c;

public class DeserializerInvoker implements Function0 {
    public final c deserializer;
    public final ProtoNameResolver nameResolver;
    public final ProtoMessage proto;

    public DeserializerInvoker(c deserializer, ProtoNameResolver nameResolver, ProtoMessage proto) {
        this.deserializer = deserializer;
        this.nameResolver = nameResolver;
        this.proto = proto;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return c.a(this.deserializer, this.nameResolver, this.proto);
    }
}
