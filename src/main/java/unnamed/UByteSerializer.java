/*
 * Serializes an unsigned byte as an inline value that wraps a single byte. serialize unboxes the
 * value and writes its byte through encodeInline, and deserialize reads a byte the same way and
 * boxes it. Both use the one descriptor built in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final SerialDescriptor SERIAL_DESCRIPTOR;

    public byte decodeUByteValue(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The byte is read through the inline decoder for this descriptor, so the format sees the
        // unsigned type instead of a plain byte.
        return UByteValue.of(decoder.decodeInline(this.getDescriptor()).decodeByte());
    }

    public void encodeUByteValue(Encoder encoder, byte value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(this.getDescriptor()).encodeByte(value);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The argument must be a boxed UByteValue; any other type throws ClassCastException.
        this.encodeUByteValue(encoder, ((UByteValue)value).unbox());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return UByteValue.box(this.decodeUByteValue(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SERIAL_DESCRIPTOR;
    }

    static {
        // The descriptor is named kotlin.UByte and backed by the byte serializer.
        SERIAL_DESCRIPTOR = SerialDescriptors.inlinePrimitiveDescriptor("kotlin.UByte", Annotations2.serializer(ByteCompanion.INSTANCE));
    }
}
