/*
 * Finds the concrete strategy a polymorphic serializer should use: for decoding by a class name,
 * or for encoding by a value's runtime class. When the serializer finds none, the miss is reported
 * through PolymorphicErrors. If that call returns, an UnknownElementException is thrown, so
 * callers never receive null.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class SerializationLookups {
    /**
     * klassName is not null-checked here and goes to findDeserializer as it is, so a missing class
     * name is left for that method to handle.
     */
    public static final DeserializationStrategy findDeserializationStrategy(PolymorphicSerializerBase serializer, CompositeDecoder decoder, String klassName) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        DeserializationStrategy strategy = serializer.findDeserializer(decoder, klassName);
        if (strategy != null) {
            return strategy;
        }
        PolymorphicErrors.reportUnknownSubtypeName(klassName, serializer.getBaseClass());
        throw new UnknownElementException();
    }

    public static final SerializationStrategy findSerializationStrategy(PolymorphicSerializerBase serializer, Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerializationStrategy strategy = serializer.findSerializer(encoder, value);
        if (strategy != null) {
            return strategy;
        }
        // The value's Java class is converted to its Kotlin class before the report, so the
        // unknown subtype is given in the same form as the base class.
        PolymorphicErrors.reportUnknownSubtypeClass(JvmClassMappingKt.getKotlinClass(value.getClass()), serializer.getBaseClass());
        throw new UnknownElementException();
    }
}
