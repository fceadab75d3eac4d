/*
 * Serializes unsigned long values as an inline value named kotlin.ULong over a plain long.
 * deserialize reads the long through decodeLongValue, converts it with UnsignedLong.create and
 * boxes it. serialize unboxes the value and hands the long to encodeLongValue. All calls share one
 * descriptor built when the class loads.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class ULongSerializer implements KSerializer {
    @NotNull
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    @NotNull
    public static final SerialDescriptor descriptor;

    static {
        descriptor = SerialDescriptors.inlineDescriptor("kotlin.ULong", Annotations2.serializerOf(LongSerializer2.INSTANCE));
    }

    public long decodeLongValue(@NotNull Decoder decoder) {
        Intrinsics.g(decoder, "decoder");
        // The inline decoder is opened with this serializer's descriptor before the long is read,
        // mirroring encodeLongValue.
        return UnsignedLong.create(decoder.decodeInline(getDescriptor()).decodeLong());
    }

    public void encodeLongValue(@NotNull Encoder encoder, long value) {
        Intrinsics.g(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeLong(value);
    }

    @Override
    public UnsignedLong deserialize(@NotNull Decoder decoder) {
        return UnsignedLong.box(decodeLongValue(decoder));
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, Object value) {
        // A value that is not an UnsignedLong fails the cast before anything is written.
        encodeLongValue(encoder, ((UnsignedLong) value).unbox());
    }
}
