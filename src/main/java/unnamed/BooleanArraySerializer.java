/*
 * Serializes boolean arrays as a collection of boolean elements on top of
 * PrimitiveArraySerializer. The untyped overrides from the base class cast their argument to
 * boolean[] or BooleanArrayBuilder and delegate to the typed overloads. On decoding, toBuilder
 * wraps an existing array and readElement appends one decoded value per call; on encoding,
 * writeContent emits the elements by position.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class BooleanArraySerializer extends PrimitiveArraySerializer implements KSerializer {

    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(Annotations2.serializer(BooleanCompanionObject.INSTANCE));
    }

    @Override
    public int collectionSize(Object obj) {
        return sizeOf((boolean[]) obj);
    }

    public int sizeOf(boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public boolean[] empty() {
        return new boolean[0];
    }

    /**
     * The decoded value is appended rather than stored at index, so elements must arrive in order.
     * checkIndex is not used.
     */
    public void readElement(CompositeDecoder compositeDecoder, int index, BooleanArrayBuilder booleanArrayBuilder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(compositeDecoder, "decoder");
        Intrinsics.checkNotNullParameter(booleanArrayBuilder, "builder");
        booleanArrayBuilder.append(compositeDecoder.decodeBooleanElement(getDescriptor(), index));
    }

    @Override
    public void readElement(CompositeDecoder compositeDecoder, int index, Object obj, boolean checkIndex) {
        readElement(compositeDecoder, index, (BooleanArrayBuilder) obj, checkIndex);
    }

    @Override
    public void writeContent(CompositeEncoder compositeEncoder, Object obj, int size) {
        writeContent(compositeEncoder, (boolean[]) obj, size);
    }

    @Override
    public Object toBuilder(Object obj) {
        return toBuilder((boolean[]) obj);
    }

    public BooleanArrayBuilder toBuilder(boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new BooleanArrayBuilder(array);
    }

    /**
     * Writes elements 0 to size-1, each with its array position as the element index. A size
     * larger than content.length makes the loop throw ArrayIndexOutOfBoundsException.
     */
    public void writeContent(CompositeEncoder compositeEncoder, boolean[] content, int size) {
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeBooleanElement(getDescriptor(), index, content[index]);
        }
    }
}
