/*
 * Holds a byte array, passing it through ne.d when stored and again on every getData call.
 */
package unnamed;

public class ByteArrayHolder extends xe {

    public final byte[] data;

    public ByteArrayHolder(byte[] data) {
        super(true);
        this.data = ne.d(data);
    }

    public byte[] getData() {
        return ne.d(data);
    }
}
