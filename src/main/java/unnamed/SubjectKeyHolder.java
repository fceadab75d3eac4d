/*
 * ASN.1 object made of an integer followed by an OptionalPairSequence, encoded as a two-element
 * sequence. It can be parsed from a sequence, or wrapped around a given OptionalPairSequence with
 * the integer set to 0. getInstance returns an existing instance as is, parses any other non-null
 * object and maps null to null.
 */
package unnamed;

public class SubjectKeyHolder extends ASN1Object {
    public final ASN1Integer subjectId;
    public final OptionalPairSequence subjectInfo;

    public static final SubjectKeyHolder getInstance(Object obj) {
        if (obj instanceof SubjectKeyHolder) {
            return (SubjectKeyHolder) obj;
        }
        if (obj != null) {
            return new SubjectKeyHolder(ASN1Collection.getInstance(obj));
        }
        return null;
    }

    public SubjectKeyHolder(ASN1Collection sequence) {
        // Elements are read by position: the integer must be at index 0 and the pair sequence at
        // index 1, the same order toASN1Primitive writes them.
        this.subjectId = ASN1Integer.getInstance(sequence.getObjectAt(0));
        this.subjectInfo = OptionalPairSequence.getInstance(sequence.getObjectAt(1));
    }

    public SubjectKeyHolder(OptionalPairSequence optionalPairSequence) {
        this.subjectId = new ASN1Integer(0L);
        this.subjectInfo = optionalPairSequence;
    }

    public OptionalPairSequence getSubjectInfo() {
        return this.subjectInfo;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.subjectId);
        vector.add(this.subjectInfo);
        return new LengthCachingSequence(vector);
    }
}
