/*
 * Wraps a SPHINCS-256 public key built from a decoded key info. It keeps the tree digest
 * identifier taken from the algorithm parameters and the raw key bytes. getEncoded rebuilds the
 * X.509 structure from those two values. equals and hashCode both use the identifier and the key
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;

import org.spongycastle.pqc.asn1.PQCObjectIdentifiers;
import org.spongycastle.pqc.jcajce.interfaces.SPHINCSKey;

public class SphincsPublicKey implements PublicKey, SPHINCSKey {

  public final ObjectIdentifier treeParams;
  public final SphincsKeyParams publicKeyParams;

  public SphincsPublicKey(PublicKeyInfo keyInfo) {
    // The tree digest identifier is read from the algorithm parameters and stored without the rest
    // of the algorithm identifier.
    this.treeParams = SubjectKeyHolder.getInstance(keyInfo.getAlgorithm().getParameters()).getTreeDigest().getAlgorithm();
    this.publicKeyParams = new SphincsKeyParams(keyInfo.getPublicKeyData().getOctets());
  }

  @Override
  public final String getAlgorithm() {
    return "SPHINCS-256";
  }

  @Override
  public String getFormat() {
    return "X.509";
  }

  @Override
  public byte[] getEncoded() {
    try {
      // Rebuilds the algorithm identifier from a fixed identifier in PQCObjectIdentifiers and the
      // stored tree digest.
      OptionalPairSequence v = new OptionalPairSequence(PQCObjectIdentifiers.r, new SubjectKeyHolder(new OptionalPairSequence(treeParams)));
      return new PublicKeyInfo(v, publicKeyParams.getKeyData()).getEncoded();
    } catch (IOException e) {
      // An encoding failure gives null here instead of an exception.
      return null;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof SphincsPublicKey)) {
      return false;
    } else {
      SphincsPublicKey key = (SphincsPublicKey)o;
      // Keys are equal when the digest identifiers are equal and the key bytes match element by
      // element.
      return this.treeParams.equals(key.treeParams) && ByteArrays.areEqual(this.publicKeyParams.getKeyData(), key.publicKeyParams.getKeyData());
    }
  }

  @Override
  public int hashCode() {
    // Combines the identifier's hash with the key-byte hash times 37, matching the two fields
    // equals compares.
    return this.treeParams.hashCode() + ByteArrays.hashOf(this.publicKeyParams.getKeyData()) * 37;
  }
}
