/*
 * Singleton kotlinx.serialization serializer for Byte values, described by a primitive descriptor
 * named kotlin.Byte. serialize hands the value to the encoder as a byte, and deserialize boxes the
 * decoded byte.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteSerializer implements KSerializer {

    public static final ByteSerializer INSTANCE = new ByteSerializer();

    public static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE.INSTANCE);

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with byteValue, so an Integer 300 is written as 44
        // (300 - 256).
        encodeByteValue(encoder, ((Number) obj).byteValue());
    }

    public void encodeByteValue(Encoder encoder, byte value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeByte(value);
    }

    @Override
    public Byte deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
