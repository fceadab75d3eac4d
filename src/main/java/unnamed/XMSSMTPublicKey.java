/*
 * Implements a Java public key for XMSS^MT signatures, read from a public key info structure. The
 * tree height, layer count and tree digest OID come from the algorithm parameters, and the public
 * seed and root come from the parsed key. getEncoded rebuilds the same structure under the xmss_mt
 * identifier. equals and hashCode both use the digest OID plus the serialized key data.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;

import org.spongycastle.pqc.asn1.PQCObjectIdentifiers;
import org.spongycastle.pqc.jcajce.interfaces.XMSSMTKey;

public class XMSSMTPublicKey implements PublicKey, XMSSMTKey {
    public final ObjectIdentifier parameters;
    public final XmssMtPublicKeyParameters publicKeyData;

    public XMSSMTPublicKey(PublicKeyInfo keyInfo) throws IOException {
        XmssMtKeyParams xmssmtParams = XmssMtKeyParams.getInstance(keyInfo.getAlgorithm().getParameters());
        // Only the digest's OID is kept, and the parameter set is built from the digest that
        // Digests.getDigest returns for it.
        this.parameters = xmssmtParams.getTreeDigest().getAlgorithm();
        XmssMtPublicKeyStructure publicKeyStructure = XmssMtPublicKeyStructure.getInstance(keyInfo.parsePublicKey());
        this.publicKeyData = new XmssMtPublicKeyParameters.Builder(new XmssMtParameters(xmssmtParams.getHeight(), xmssmtParams.getLayers(), Digests.getDigest(this.parameters))).withPublicSeed(publicKeyStructure.getPublicSeed()).withRoot(publicKeyStructure.getRoot()).build();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof XMSSMTPublicKey) {
            XMSSMTPublicKey xmssmtPublicKey = (XMSSMTPublicKey) obj;
            return this.parameters.equals(xmssmtPublicKey.parameters) && ByteArrays.areEqual(this.publicKeyData.toByteArray(), xmssmtPublicKey.publicKeyData.toByteArray());
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return new PublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.xmss_mt, new XmssMtKeyParams(this.publicKeyData.getParameters().getHeight(), this.publicKeyData.getParameters().getLayers(), new AlgorithmIdentifier(this.parameters))), new XmssMtPublicKeyStructure(this.publicKeyData.getPublicSeed(), this.publicKeyData.getRoot())).getEncoded();
        } catch (IOException e) {
            // An encoding failure yields null instead of an exception, so callers must handle a
            // null result.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        // Combines the same two parts that equals compares, so equal keys share a hash.
        return this.parameters.hashCode() + (ByteArrays.hashCode(this.publicKeyData.toByteArray()) * 37);
    }
}
