/*
 * Encodes DateTimeUnit.DayBased as a structure holding one int element, "days", at index 0, and
 * decodes it back. The descriptor is created on first use by the lazy field and shared by both
 * directions. Decoding supports sequential formats as well as formats that report element indices.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for DateTimeUnit.DayBased with a single "days" element. */
public final class DayBasedSerializer implements KSerializer {
    public static final DayBasedSerializer INSTANCE = new DayBasedSerializer();
    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, but only one descriptor
     * is kept and returned from then on.
     */
    public static final Lazy descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DayBasedDescriptorFactory.instance);

    @Override
    public DateTimeUnit.DayBased deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // A sequential decoder delivers elements in declaration order, so the single element is
        // read directly and counts as present.
        boolean sequential = compositeDecoder.decodeSequentially();
        boolean daysSeen = true;
        int days;
        if (!sequential) {
            days = 0;
            daysSeen = false;
            while (true) {
                int index = compositeDecoder.decodeElementIndex(INSTANCE.getDescriptor());
                // -1 marks the end of the structure
                if (index == -1) {
                    break;
                }
                // Index 0 is the only element; any other index is reported by throwUnknownIndex,
                // and the throw after it marks the branch as never continuing.
                if (index != 0) {
                    SerializationErrors.throwUnknownIndex(index);
                    throw new KotlinNothingValueException();
                }
                // If "days" appears more than once, the last value wins.
                days = compositeDecoder.decodeIntElement(INSTANCE.getDescriptor(), 0);
                daysSeen = true;
            }
        } else {
            days = compositeDecoder.decodeIntElement(INSTANCE.getDescriptor(), 0);
        }
        compositeDecoder.endStructure(descriptor);
        // An indexed stream that ends without index 0, e.g. an empty object, fails here, after the
        // structure has been closed.
        if (!daysSeen) {
            throw new MissingFieldException("days", getDescriptor().getSerialName());
        }
        return new DateTimeUnit.DayBased(days);
    }

    public void serialize(Encoder encoder, DateTimeUnit.DayBased value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeIntElement(INSTANCE.getDescriptor(), 0, value.getDays());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptorLazy.getValue();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (DateTimeUnit.DayBased) value);
    }
}
