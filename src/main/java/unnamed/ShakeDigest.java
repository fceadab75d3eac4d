/*
 * Runs SHAKE extendable output on a Keccak sponge, allowing only 128 or 256 as the bit length.
 * doOutput can be called again and again to squeeze more bytes. doFinal squeezes once and then
 * resets the sponge for reuse.
 */
package unnamed;

import org.spongycastle.crypto.Xof;

public class ShakeDigest extends KeccakSponge implements Xof {
   public ShakeDigest(int bitLength) {
      // The check runs inside the super call, so an unsupported length fails before the sponge is
      // set up.
      super(validateBitLength(bitLength));
   }

   public static int validateBitLength(int bitLength) {
      if (bitLength != 128 && bitLength != 256) {
         StringBuilder message = new StringBuilder();
         message.append("'bitLength' ");
         message.append(bitLength);
         message.append(" not supported for SHAKE");
         throw new IllegalArgumentException(message.toString());
      } else {
         return bitLength;
      }
   }

   public int doFinal(byte[] out, int outOff) {
      // With no length given, the output length is the digest size.
      return this.doFinal(out, outOff, this.getDigestSize());
   }

   public int doFinal(byte[] out, int outOff, int outLen) {
      int length = this.doOutput(out, outOff, outLen);
      // Resetting after output lets the same object hash a new message.
      this.reset();
      return length;
   }

   public int doOutput(byte[] out, int outOff, int outLen) {
      // absorb the 4-bit suffix 0b1111 once, before output starts
      if (!this.squeezing) {
         this.absorbBits(15, 4);
      }

      // The length is converted to bits with long arithmetic. For example, 32 bytes becomes 256
      // bits.
      this.squeeze(out, outOff, (long) outLen * 8L);
      return outLen;
   }

   public String getAlgorithmName() {
      StringBuilder name = new StringBuilder();
      name.append("SHAKE");
      // The name is "SHAKE" followed by the base class's fixedOutputLength.
      name.append(this.fixedOutputLength);
      return name.toString();
   }
}
