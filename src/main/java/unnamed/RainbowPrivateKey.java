/*
 * Holds the parts of a Rainbow private key: two matrices with their vectors, an index array and
 * the layers. Getters hand back the stored arrays themselves. equals and hashCode compare and hash
 * each part by content through array helpers. getEncoded wraps all parts in a key structure
 * together with the rainbow algorithm identifier.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.spongycastle.pqc.asn1.PQCObjectIdentifiers;

public class RainbowPrivateKey implements PrivateKey {
    public short[][] matrixA1;
    public short[][] matrixA2;
    public RainbowLayer[] layers;
    public short[] vectorB1;
    public short[] vectorB2;
    public int[] vectorIndices;

    public RainbowPrivateKey(short[][] matrixA1, short[] vectorB1, short[][] matrixA2, short[] vectorB2, int[] vectorIndices, RainbowLayer[] layers) {
        this.matrixA1 = matrixA1;
        this.vectorB1 = vectorB1;
        this.matrixA2 = matrixA2;
        this.vectorB2 = vectorB2;
        this.vectorIndices = vectorIndices;
        this.layers = layers;
    }

    public short[] getVectorB1() {
        // Returns the stored array itself, so changes a caller makes to it change this key.
        return this.vectorB1;
    }

    public short[] getVectorB2() {
        return this.vectorB2;
    }

    public short[][] getMatrixA1() {
        return this.matrixA1;
    }

    public short[][] getMatrixA2() {
        return this.matrixA2;
    }

    public RainbowLayer[] getLayers() {
        return this.layers;
    }

    @Override
    public boolean equals(Object obj) {
        // The array parts are compared by content, and a different layer count returns false at
        // once.
        if (obj != null && (obj instanceof RainbowPrivateKey)) {
            RainbowPrivateKey rainbowPrivateKey = (RainbowPrivateKey) obj;
            boolean z = RainbowArrayUtils.matricesEqual(this.matrixA1, rainbowPrivateKey.getMatrixA1()) && RainbowArrayUtils.matricesEqual(this.matrixA2, rainbowPrivateKey.getMatrixA2()) && RainbowArrayUtils.vectorsEqual(this.vectorB1, rainbowPrivateKey.getVectorB1()) && RainbowArrayUtils.vectorsEqual(this.vectorB2, rainbowPrivateKey.getVectorB2()) && Arrays.equals(this.vectorIndices, rainbowPrivateKey.getVectorIndices());
            int length = this.layers.length;
            RainbowLayer[] layers = rainbowPrivateKey.getLayers();
            if (length != layers.length) {
                return false;
            }
            // Runs through every layer even when an earlier comparison already failed; the AND
            // keeps the result false once any part differs.
            for (int i = this.layers.length - 1; i >= 0; i--) {
                z &= this.layers[i].equals(layers[i]);
            }
            return z;
        }
        return false;
    }

    public int[] getVectorIndices() {
        return this.vectorIndices;
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public byte[] getEncoded() {
        RainbowKeyStructure keyStructure = new RainbowKeyStructure(this.matrixA1, this.vectorB1, this.matrixA2, this.vectorB2, this.vectorIndices, this.layers);
        try {
            // Pairs the rainbow object identifier with a null value as the algorithm part, then
            // encodes it together with the key structure.
            return new KeyInfoSequence(new OptionalPairSequence(PQCObjectIdentifiers.rainbow, NullAsn1Value.INSTANCE), keyStructure).encode();
        } catch (IOException e) {
            // If encoding throws, the caller receives null rather than an exception.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        // Starts from the layer count and folds in each array's content hash with multiplier 37.
        // Layers are then folded in from last to first, the same order equals walks them.
        int hashCode = (((((((((this.layers.length * 37) + ByteArrays.hashMatrix(this.matrixA1)) * 37) + ByteArrays.hashVector(this.vectorB1)) * 37) + ByteArrays.hashMatrix(this.matrixA2)) * 37) + ByteArrays.hashVector(this.vectorB2)) * 37) + ByteArrays.hashInts(this.vectorIndices);
        for (int i = this.layers.length - 1; i >= 0; i--) {
            hashCode = (hashCode * 37) + this.layers[i].hashCode();
        }
        return hashCode;
    }

    public RainbowPrivateKey(RainbowKeySpec keySpec) {
        this(keySpec.getMatrixA1(), keySpec.getVectorB1(), keySpec.getMatrixA2(), keySpec.getVectorB2(), keySpec.getVectorIndices(), keySpec.getLayers());
    }
}
