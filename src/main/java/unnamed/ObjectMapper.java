/*
 * Function object with one shared instance that passes its argument to FieldMapper.map.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ObjectMapper implements Function1 {
  public static final ObjectMapper instance = new ObjectMapper();

  @Override
  public Object invoke(Object p1) {
    return FieldMapper.map(p1);
  }
}
