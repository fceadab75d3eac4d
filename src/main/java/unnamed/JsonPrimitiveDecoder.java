/*
 * Decodes a single primitive value as if it were a structure with one element tagged "primitive".
 * The constructor pushes that tag, decodeElementIndex always answers 0, and currentElement returns
 * the stored value only for that exact tag string.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonPrimitiveDecoder extends AbstractTreeDecoder {
    public final SealedSerializableDto primitiveValue;

    public JsonPrimitiveDecoder(JsonFormat json, SealedSerializableDto value, String discriminator) {
        super(json, value, discriminator, null);
        this.primitiveValue = value;
        pushTag("primitive");
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return 0;
    }

    @Override
    public SealedSerializableDto currentElement(String tag) {
        // Identity check: only the tag pushed by the constructor is accepted
        if (tag != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return getValue();
    }

    @Override
    public SealedSerializableDto getValue() {
        return this.primitiveValue;
    }
}
