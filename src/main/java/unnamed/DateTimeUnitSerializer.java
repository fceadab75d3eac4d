/*
 * Polymorphic serializer for DateTimeUnits.DateBased that delegates every operation to a
 * SealedClassSerializer built on first use by DateBasedSerializerInit. The descriptor and the
 * subclass lookups for both encoding and decoding come from that one lazy instance, so both
 * directions use the same set of registered subclasses.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.reflect.KClass;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateTimeUnitSerializer extends AbstractPolymorphicSerializer {

    public static final DateTimeUnitSerializer INSTANCE = new DateTimeUnitSerializer();

    public static final Lazy serializerLazy;

    public final SealedClassSerializer getTypedSerializer() {
        return (SealedClassSerializer) serializerLazy.getValue();
    }

    @Override
    public SerializationStrategy findPolymorphicSerializerOrNull(Encoder encoder, Object obj) {
        return serializerFor(encoder, (DateTimeUnits.DateBased) obj);
    }

    public SerializationStrategy serializerFor(Encoder encoder, DateTimeUnits.DateBased value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Picks the serializer by the runtime class of value, from among the subclasses the sealed
        // serializer registers.
        return getTypedSerializer().findPolymorphicSerializerOrNull(encoder, value);
    }

    @Override
    public KClass getBaseClass() {
        return ReflectionHelper.classOf(DateTimeUnits.DateBased.class);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return getTypedSerializer().getDescriptor();
    }

    @Override
    public DeserializationStrategy findPolymorphicSerializerOrNull(CompositeDecoder compositeDecoder, String className) {
        Intrinsics.checkNotNullParameter(compositeDecoder, "decoder");
        return getTypedSerializer().findPolymorphicSerializerOrNull(compositeDecoder, className);
    }

    static {
        Lazy lazyValue;
        // PUBLICATION mode lets concurrent first callers each run the initializer. One result is
        // kept and returned to all of them, so no lock is held while the serializer is built.
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DateBasedSerializerInit.INSTANCE);
        serializerLazy = lazyValue;
    }
}
