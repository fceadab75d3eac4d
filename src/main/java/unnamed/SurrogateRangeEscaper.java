package unnamed;

import java.io.Writer;

public class SurrogateRangeEscaper extends CharEscaper {
   // Reports code points in the surrogate range U+D800..U+DFFF as handled without writing them, dropping them from the output.
   @Override
   public boolean translate(int cp, Writer writer) {
      // Inclusive bounds: 55296 is 0xD800 and 57343 is 0xDFFF.
      return cp >= 55296 && cp <= 57343;
   }
}
