/*
 * Stores six values at construction and, when invoked as a no-argument function, passes them in
 * the same order to the static c.f and returns its result. Nothing runs until invoke is called.
 * The object acts as a deferred call to c.f that can be handed around as a Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.c;

public class DeserializerInvoker2 implements Function0 {
    public final c owner;
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.d nameResolver;
    public final MessageLite classProto;
    public final ContainerContext containerSource;
    public final int flags;
    public final TypeTable typeTable;

    public DeserializerInvoker2(c owner, kotlin.reflect.jvm.internal.impl.serialization.deserialization.d nameResolver, MessageLite classProto, ContainerContext containerSource, int flags, TypeTable typeTable) {
        this.owner = owner;
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.containerSource = containerSource;
        this.flags = flags;
        this.typeTable = typeTable;
    }

    /**
     * Each invoke calls c.f again with the stored values; no result is kept here.
     */
    @Override
    public Object invoke() {
        return c.f(
            this.owner,
            this.nameResolver,
            this.classProto,
            this.containerSource,
            this.flags,
            this.typeTable);
    }
}
