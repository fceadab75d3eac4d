/*
 * kotlinx.serialization serializer that writes a LocalDate as its toString text and reads it back
 * by parsing a decoded string. Its descriptor declares a primitive string kind named after the
 * date type. One shared INSTANCE serves all callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKinds.STRING.INSTANCE);

    @Override // kotlinx.serialization.DeserializationStrategy
    public LocalDate deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Calls the parse bridge for default arguments with mask 2, so parse's second parameter
        // takes its default value rather than the null passed here.
        return ((LocalDate.Companion) null).parse$default(LocalDate.Companion, decoder.decodeString(), null, 2, null);
    }

    public void encodeValue(Encoder encoder, LocalDate value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.toString());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        encodeValue(encoder, (LocalDate) value);
    }
}
