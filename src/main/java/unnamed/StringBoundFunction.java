/*
 * Binds a fixed string to a function that evaluates each match passed to it against that string.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class StringBoundFunction implements Function1 {
   public final String value;

   public StringBoundFunction(String value) {
      this.value = value;
   }

   public Object invoke(Object match) {
      return StringMatching.evaluate(this.value, (TextMatcher.Result.Match)match);
   }
}
