/*
 * Shared function that maps a Class argument to ReflectionCaches.getConcurrentMap for it; any
 * other argument type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassToSerializerMapper
  implements Function1
{
  public static final ClassToSerializerMapper INSTANCE = new ClassToSerializerMapper();
  
  @Override
  public Object invoke(Object type)
  {
    return ReflectionCaches.getConcurrentMap((Class)type);
  }
}
