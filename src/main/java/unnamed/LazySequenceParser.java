/*
 * Parses a sequence on demand: getLoadedObject reads the whole vector from source and wraps it in
 * a LengthCachingSequence.
 */
package unnamed;

import java.io.IOException;

import org.spongycastle.asn1.ASN1SequenceParser;

public class LazySequenceParser implements ASN1SequenceParser {
   public DataSource source;

   public LazySequenceParser(DataSource source) {
      super();
      this.source = source;
   }

   @Override
   public Asn1Element getLoadedObject() throws IOException {
      return new LengthCachingSequence(this.source.readVector());
   }

   @Override
   public Asn1Element toASN1Primitive() {
      try {
         return this.getLoadedObject();
      } catch (IOException e) {
         // Keeps only the message; the IOException itself is not attached as the cause.
         throw new IllegalStateException(e.getMessage());
      }
   }
}
