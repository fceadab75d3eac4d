/*
 * ASN.1 object holding a major and minor version, a public key and an algorithm identifier. It is
 * encoded as a sequence of two integers, an octet string of the key's encoding, and the identifier
 * element. The parsing constructor reads the four positions in the order toASN1Primitive writes
 * them.
 */
package unnamed;

public class VersionedPublicKey extends ASN1Object {
   public final int majorVersion;
   public final int minorVersion;
   public final SubjectPublicKey publicKey;
   public final OptionalPairSequence algorithmIdentifier;

   public static VersionedPublicKey getInstance(Object obj) {
      if (obj instanceof VersionedPublicKey) {
         return (VersionedPublicKey)obj;
      } else {
         // An existing instance is returned as is, null maps to null, and anything else is parsed
         // as a sequence.
         return obj != null ? new VersionedPublicKey(ASN1Collection.getInstance(obj)) : null;
      }
   }

   public VersionedPublicKey(int majorVersion, int minorVersion, SubjectPublicKey publicKey, OptionalPairSequence algorithmIdentifier) {
      this.majorVersion = majorVersion;
      this.minorVersion = minorVersion;
      // Builds a new SubjectPublicKey from the given key's encoding instead of holding the
      // caller's object.
      this.publicKey = new SubjectPublicKey(publicKey.getEncoded());
      this.algorithmIdentifier = algorithmIdentifier;
   }

   public VersionedPublicKey(ASN1Collection sequence) {
      // Each position is cast to its expected element type, so a sequence with a different layout
      // fails with a ClassCastException.
      this.majorVersion = ((ASN1Integer) sequence.getObjectAt(0)).getValue().intValue();
      this.minorVersion = ((ASN1Integer) sequence.getObjectAt(1)).getValue().intValue();
      this.publicKey = new SubjectPublicKey(((ASN1OctetString) sequence.getObjectAt(2)).getOctets());
      this.algorithmIdentifier = OptionalPairSequence.getInstance(sequence.getObjectAt(3));
   }

   @Override
   public Asn1Element toASN1Primitive() {
      ASN1EncodableVector vector = new ASN1EncodableVector();
      vector.add(new ASN1Integer((long)this.majorVersion));
      vector.add(new ASN1Integer((long)this.minorVersion));
      vector.add(new OctetStringValue(this.publicKey.getEncoded()));
      vector.add(this.algorithmIdentifier);
      return new LengthCachingSequence(vector);
   }

   public OptionalPairSequence getAlgorithmIdentifier() {
      return this.algorithmIdentifier;
   }

   public SubjectPublicKey getPublicKey() {
      return this.publicKey;
   }

   public int getMajorVersion() {
      return this.majorVersion;
   }

   public int getMinorVersion() {
      return this.minorVersion;
   }
}
