/*
 * Encodes an ASN.1 collection as a SEQUENCE, caching the total encoded size of its elements after
 * the first computation. Both encode and encodedLength go through computeContentLength, so the
 * cache serves the length header and the size report alike. Once filled, the cache is never reset.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1Encodable;

public class LengthCachingSequence extends ASN1Collection {
    /**
     * -1 marks the size as not yet computed, and every constructor sets it.
     */
    public int cachedSize;

    public LengthCachingSequence(ASN1EncodableVector vector) {
        super(vector);
        this.cachedSize = -1;
    }

    public LengthCachingSequence(ASN1Encodable[] encodables) {
        super(encodables);
        this.cachedSize = -1;
    }

    public LengthCachingSequence() {
        this.cachedSize = -1;
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        // Elements are written through the sub-stream only after the tag and length have been
        // written to out.
        Asn1OutputStream subStream = out.createSubStream();
        int length = this.computeContentLength();
        // 48 is the ASN.1 tag byte for a constructed SEQUENCE.
        out.writeByte(48);
        out.writeLength(length);
        Enumeration objects = this.getObjects();

        while (objects.hasMoreElements()) {
            ASN1Encodable encodable = (ASN1Encodable) objects.nextElement();
            subStream.writeObject(encodable);
        }

    }

    @Override
    public int encodedLength() throws IOException {
        int length = this.computeContentLength();
        // The result is the tag byte, plus the length field, plus the content. For example,
        // content of 6 gives 1 + lengthFieldSize(6) + 6.
        return 1 + Asn1Length.lengthFieldSize(length) + length;
    }

    // Sum of the encoded sizes of all elements, computed once and cached.
    public final int computeContentLength() throws IOException {
        if (this.cachedSize < 0) {
            int total = 0;

            ASN1Encodable encodable;
            for (Enumeration objects = this.getObjects(); objects.hasMoreElements(); total += encodable.f().normalize().encodedLength()) {
                encodable = (ASN1Encodable) objects.nextElement();
            }

            this.cachedSize = total;
        }

        return this.cachedSize;
    }
}
