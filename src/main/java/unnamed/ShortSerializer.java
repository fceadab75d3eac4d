/*
 * kotlinx.serialization serializer for Short, described as the primitive "kotlin.Short" of short
 * kind; decoding and encoding go straight to the decoder's and encoder's short methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer
  implements KSerializer
{
  public static final SerialDescriptor descriptor;
  public static final ShortSerializer INSTANCE = new ShortSerializer();
  
  /**
   * Assigned once when the class is initialized, so every getDescriptor call returns the same
   * object.
   */
  static
  {
    descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.ShortKind.INSTANCE);
  }
  
  @Override
  public Short deserialize(Decoder decoder)
  {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    return Short.valueOf(decoder.decodeShort());
  }
  
  @Override
  public SerialDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  public void serialize(Encoder encoder, short value)
  {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    encoder.encodeShort(value);
  }
  
  @Override
  public void serialize(Encoder encoder, Object value)
  {
    // Any Number is narrowed with shortValue, keeping the low 16 bits: an Integer 70000 is written
    // as 4464; a non-Number fails the cast.
    serialize(encoder, ((Number)value).shortValue());
  }
}
