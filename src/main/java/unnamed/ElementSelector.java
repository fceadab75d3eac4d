package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless function that casts its argument to Element and returns
 * ElementConverter.convert of it.
 */
public class ElementSelector implements Function1 {

   public static final ElementSelector INSTANCE = new ElementSelector();

   @Override
   public Object invoke(Object it) {
      return ElementConverter.convert((Element) it);
   }
}
