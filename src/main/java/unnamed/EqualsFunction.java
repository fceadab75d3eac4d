/*
 * Shared two-argument function that returns ObjectEquality.areEqual of its arguments as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class EqualsFunction
  implements Function2
{
  public static final EqualsFunction INSTANCE = new EqualsFunction();
  
  @Override
  public Object invoke(Object first, Object second)
  {
    return ObjectEquality.areEqual(first, second);
  }
}
