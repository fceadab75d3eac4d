/*
 * kotlinx.serialization serializer for Long, described as the primitive "kotlin.Long" of long
 * kind; decoding and encoding go straight to the decoder's and encoder's long methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer
  implements KSerializer
{
  public static final SerialDescriptor descriptor;
  public static final LongSerializer INSTANCE = new LongSerializer();
  
  /**
   * Assigned once when the class is initialized, so every getDescriptor call returns the same
   * object.
   */
  static
  {
    descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LongKind.INSTANCE);
  }
  
  @Override
  public Long deserialize(Decoder decoder)
  {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    return Long.valueOf(decoder.decodeLong());
  }
  
  @Override
  public SerialDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  public void serialize(Encoder encoder, long value)
  {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    encoder.encodeLong(value);
  }
  
  @Override
  public void serialize(Encoder encoder, Object value)
  {
    // The generic entry accepts any Number and converts it with longValue, so an Integer 5 is
    // written as 5L; a non-Number fails the cast.
    serialize(encoder, ((Number)value).longValue());
  }
}
