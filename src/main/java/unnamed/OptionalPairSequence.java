/*
 * ASN.1 pair of an object identifier and an optional second element, encoded as a one- or
 * two-element sequence. Instances come from the constructors, or from parsing a sequence through
 * getInstance.
 */
package unnamed;

import org.spongycastle.asn1.ASN1Encodable;

public class OptionalPairSequence extends ASN1Object {

    public ASN1ObjectIdentifier first;

    public ASN1Encodable second;

    public OptionalPairSequence(ASN1ObjectIdentifier first) {
        this.first = first;
    }

    public static OptionalPairSequence getInstance(Object obj) {
        if (obj instanceof OptionalPairSequence) {
            return (OptionalPairSequence)obj;
        } else if (obj != null) {
            return new OptionalPairSequence(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(this.first);

        // A null second element is left out, so the encoding has one element instead of two.
        if (this.second != null) {
            v.add(this.second);
        }

        return new LengthCachingSequence(v);
    }

    public ASN1ObjectIdentifier getFirst() {
        return this.first;
    }

    public ASN1Encodable getSecond() {
        return this.second;
    }

    public OptionalPairSequence(ASN1ObjectIdentifier first, ASN1Encodable second) {
        this.first = first;
        this.second = second;
    }

    public OptionalPairSequence(ASN1Sequence seq) {
        // Sizes 0 and above 2 are rejected. A size-1 sequence decodes with second set to null,
        // which matches what toASN1Primitive writes for a null second.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        } else {
            // Fails when the first element cannot be read as an object identifier.
            this.first = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
            if (seq.size() == 2) {
                this.second = seq.getObjectAt(1);
            } else {
                this.second = null;
            }
        }
    }
}
