/*
 * Exposes UnwrappedTypeFunctions.transform as a Kotlin Function1 through one shared instance,
 * casting each argument to UnwrappedType.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class SymbolMapper implements Function1 {

  public static final SymbolMapper INSTANCE = new SymbolMapper();

  @Override
  public Object invoke(Object code) {
    return UnwrappedTypeFunctions.transform((UnwrappedType) code);
  }
}
