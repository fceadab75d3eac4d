/*
 * Function object with one shared instance that casts its argument to Class and returns
 * ClassNameResolver.getClassId for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassMapper implements Function1 {
  public static final ClassMapper instance = new ClassMapper();

  @Override
  public Object invoke(Object p1) {
    return ClassNameResolver.getClassId((Class) p1);
  }
}
