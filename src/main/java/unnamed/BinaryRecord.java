/*
 * Holds two version integers and five byte blobs, and converts them to and from a seven-element
 * ASN.1 sequence. An instance is built either from part objects, whose encodings it stores, or
 * from a parsed sequence. Each getter builds a new part object from the stored bytes on every
 * call.
 */
package unnamed;

public class BinaryRecord extends ASN1Object {

    public int versionMajor;
    public int versionMinor;
    public byte[] firstBlob;
    public byte[] secondBlob;
    public byte[] thirdBlob;
    public byte[] fourthBlob;
    public byte[] fifthBlob;


    public BinaryRecord(int versionMajor, int versionMinor, FirstPart firstPart, SecondPart secondPart, TrailingPart fourthPart,
                        TrailingPart fifthPart, ThirdPart thirdPart){
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.firstBlob = firstPart.getEncoded();
        this.secondBlob = secondPart.getEncoded();
        this.thirdBlob = thirdPart.getEncoded();
        this.fourthBlob = fourthPart.getEncoded();
        this.fifthBlob = fifthPart.getEncoded();
    }


    /**
     * Returns the argument itself when it is already a BinaryRecord and null for null; anything
     * else is parsed as a sequence.
     */
    public static BinaryRecord getInstance(Object obj) {
        if (obj instanceof BinaryRecord ) {
            return (BinaryRecord)obj;
        } else if (obj != null) {
            return new BinaryRecord(ASN1Sequence.getInstance(obj));
        }

        return null;
    }


    @Override
    public ASN1Primitive toASN1Primitive() {

        // Element order is major, minor, first, second, fourth, fifth, third. The sequence
        // constructor reads indexes 4, 5 and 6 in that same order, so changing only one side
        // breaks round trips.
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(new ASN1Integer(this.versionMajor));
        v.add(new ASN1Integer(this.versionMinor));
        v.add(new DEROctetString(this.firstBlob));
        v.add(new DEROctetString(this.secondBlob));
        v.add(new DEROctetString(this.fourthBlob));
        v.add(new DEROctetString(this.fifthBlob));
        v.add(new DEROctetString(this.thirdBlob));

        return new LengthCachingSequence(v);
    }


    /**
     * Each element is cast to its expected type, so a sequence with fewer than seven elements or a
     * wrong element type throws instead of giving a partial record; intValue keeps only the low 32
     * bits of a larger integer.
     */
    public BinaryRecord(ASN1Sequence seq) {
        this.versionMajor = ((ASN1Integer) seq.getObjectAt(0)).getValue().intValue();
        this.versionMinor = ((ASN1Integer) seq.getObjectAt(1)).getValue().intValue();
        this.firstBlob = ((ASN1OctetString) seq.getObjectAt(2)).getOctets();
        this.secondBlob = ((ASN1OctetString) seq.getObjectAt(3)).getOctets();
        this.fourthBlob = ((ASN1OctetString) seq.getObjectAt(4)).getOctets();
        this.fifthBlob = ((ASN1OctetString) seq.getObjectAt(5)).getOctets();
        this.thirdBlob = ((ASN1OctetString) seq.getObjectAt(6)).getOctets();
    }

    public FirstPart getFirstPart(){
        return new FirstPart(this.firstBlob);
    }

    /**
     * The second part is built from a freshly decoded first part as well as its own bytes.
     */
    public SecondPart getSecondPart(){
        return new SecondPart(this.getFirstPart(), this.secondBlob);
    }

    public int getVersionMinor() {
        return this.versionMinor;
    }

    public int getVersionMajor() {
        return this.versionMajor;
    }

    public TrailingPart getFourthPart(){
        return new TrailingPart(this.fourthBlob);
    }

    public TrailingPart getFifthPart(){
        return new TrailingPart(this.fifthBlob);
    }

    public ThirdPart getThirdPart(){
        return new ThirdPart(this.thirdBlob);
    }
}
