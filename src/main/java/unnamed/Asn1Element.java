/*
 * Abstract base for ASN.1 values. fromBytes reads exactly one element from a byte array and turns
 * leftover bytes or a ClassCastException into an IOException. Subclasses supply encoding, length,
 * structure, equality and hashing. equals compares any ASN1Encodable by its primitive form through
 * asn1Equals, and the three conversion methods return the element itself.
 */
package unnamed;

import java.io.IOException;

import org.spongycastle.asn1.ASN1Encodable;

public abstract class Asn1Element extends ASN1Object {
    public static Asn1Element fromBytes(byte[] bytes) throws IOException {
        ASN1InputStream input = new ASN1InputStream(bytes);

        try {
            Asn1Element asn1Element = input.readObject();
            // A zero count means the array held one element and nothing more.
            if (input.available() == 0) {
                return asn1Element;
            }
            throw new IOException("Extra data detected in stream");
        } catch (ClassCastException e) {
            throw new IOException("cannot recognise object in stream");
        }
    }

    public abstract boolean asn1Equals(Asn1Element other);

    public abstract void encode(ASN1OutputStream out) throws IOException;

    public abstract int encodedLength() throws IOException;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ASN1Encodable)) {
            return false;
        }
        // Comparing primitive forms lets an encodable that wraps an Asn1Element equal that
        // element.
        Object primitive = ((ASN1Encodable) obj).toASN1Primitive();
        return ((primitive instanceof Asn1Element) && asn1Equals((Asn1Element) primitive));
    }

    @Override
    public abstract int hashCode();

    public abstract boolean isConstructed();

    @Override
    public Asn1Element toASN1Primitive() {
        return this;
    }

    public Asn1Element toDERObject() {
        return this;
    }

    public Asn1Element toDLObject() {
        return this;
    }
}
