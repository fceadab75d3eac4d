package unnamed;

import java.io.IOException;

public class LengthDelimitedField extends BytesFieldBase {
  public LengthDelimitedField(byte[] data, int tag) {
    super(data, tag);
  }

  @Override
  public void writeTo(Asn1OutputStream out) throws IOException {
    int length = data.length;
    // the value of tag() is written as the first content byte, followed by the data
    byte[] bytes = new byte[length + 1];
    bytes[0] = (byte) tag();
    System.arraycopy(data, 0, bytes, 1, length);
    // The content passed here is the prefix byte followed by all data bytes.
    out.write(3, bytes);
  }

  @Override
  public int computeSize() {
    int length = data.length + 1;
    // One tag byte, then the length header, then the content. For example, 4 data bytes give 5
    // content bytes, so the total is 7 when sizeOf(5) is 1.
    return 1 + Asn1Length.sizeOf(length) + length;
  }

  @Override
  public boolean isPacked() {
    return false;
  }
}
