/*
 * Writes an ASN.1 sequence in BER indefinite-length form: a header, then each element's own
 * encoding in order, then two end-of-contents octets.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1Encodable;

public class BerSequence extends ASN1Collection {
   public BerSequence() {
   }

   public BerSequence(ASN1Encodable obj) {
      super(obj);
   }

   public BerSequence(ASN1EncodableVector v) {
      super(v);
   }

   @Override
   public void encode(Asn1OutputStream out) throws IOException {
      // constructed SEQUENCE tag followed by the indefinite-length marker
      out.write(48);
      out.write(128);
      Enumeration e = this.getObjects();

      while(e.hasMoreElements()) {
         out.writeObject((ASN1Encodable)e.nextElement());
      }

      // end-of-contents octets
      out.write(0);
      out.write(0);
   }

   @Override
   public int encodedLength() throws IOException {
      int length = 0;

      for(Enumeration e = this.getObjects(); e.hasMoreElements(); ) {
         // Counts each element's full encoding, tag and length included, because encode writes the
         // elements through writeObject.
         length += ((ASN1Encodable)e.nextElement()).toASN1Primitive().encodedLength();
      }

      // Adds the two header octets and the two closing zeros; two 3-byte elements give 6 + 4 = 10.
      return length + 2 + 2;
   }
}
