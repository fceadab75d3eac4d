/*
 * Casts its argument to kotlin.reflect.jvm.internal.impl.builtins.d and returns what method d
 * gives for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class BuiltInMapper implements Function1 {

   public static final BuiltInMapper INSTANCE = new BuiltInMapper();

   @Override
   public Object invoke(Object it) {
      return ((kotlin.reflect.jvm.internal.impl.util.e.c) null).d((kotlin.reflect.jvm.internal.impl.builtins.d) it);
   }
}
