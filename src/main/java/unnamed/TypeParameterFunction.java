/*
 * Wraps a JavaTypeParameterResolver as a Kotlin one-argument function. Each invoke passes the
 * stored resolver and the argument to the static resolveTypeParameter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

public class TypeParameterFunction implements Function1 {
   public final JavaTypeParameterResolver resolver;

   public TypeParameterFunction(JavaTypeParameterResolver resolver) {
      this.resolver = resolver;
   }

   public Object invoke(Object typeParameter) {
      // An argument that is not a JavaTypeParameter throws ClassCastException.
      return JavaTypeParameterResolver.resolveTypeParameter(this.resolver, (JavaTypeParameter) typeParameter);
   }
}
