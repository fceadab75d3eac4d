/*
 * Wraps an ASN.1 SET of AttributeTypeAndValue elements and encodes as that set. An instance comes
 * from an existing set, from one OID and value pair, or from an array of values. getInstance
 * accepts a wrapper or anything ASN1Set.getInstance can parse. The accessors decode elements each
 * time they are called.
 */
package unnamed;

import org.spongycastle.asn1.ASN1Encodable;

public class SequenceWrapper extends ASN1Object {
    public ASN1Set sequence;

    public SequenceWrapper(ASN1Set set) {
        this.sequence = set;
    }

    public SequenceWrapper(ASN1ObjectIdentifier oid, ASN1Encodable value) {
        ASN1EncodableVector aSN1EncodableVector = new ASN1EncodableVector();
        aSN1EncodableVector.add(oid);
        aSN1EncodableVector.add(value);
        // The OID and value are first packed into one sequence, which becomes the single element
        // of the set.
        this.sequence = new LazyDerSet(new LengthCachingSequence(aSN1EncodableVector));
    }

    public SequenceWrapper(AttributeTypeAndValue[] values) {
        this.sequence = new LazyDerSet(values);
    }

    public static SequenceWrapper getInstance(Object obj) {
        if (obj instanceof SequenceWrapper) {
            return (SequenceWrapper) obj;
        }
        // Null input gives null, not an exception.
        if (obj != null) {
            return new SequenceWrapper(ASN1Set.getInstance(obj));
        }
        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return this.sequence;
    }

    public AttributeTypeAndValue getFirst() {
        // An empty set yields null instead of failing on element 0.
        if (this.sequence.size() == 0) {
            return null;
        }
        return AttributeTypeAndValue.getInstance(this.sequence.getObjectAt(0));
    }

    public AttributeTypeAndValue[] getItems() {
        AttributeTypeAndValue[] items = new AttributeTypeAndValue[this.sequence.size()];
        // Each element is converted again on every call; a set of three elements gives a
        // three-item array.
        for (int i = 0; i != items.length; i++) {
            items[i] = AttributeTypeAndValue.getInstance(this.sequence.getObjectAt(i));
        }
        return items;
    }

    public boolean hasMultipleItems() {
        return this.sequence.size() > 1;
    }
}
