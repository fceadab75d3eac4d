/*
 * Adapter that lets KotlinTypeChecker compare type constructors by a rule fixed at construction:
 * each equals call passes the strict flag, the two callable descriptors and the pair of
 * constructors to a.c and returns its answer.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.a;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public class TypeConstructorEqualityChecker
  implements KotlinTypeChecker.TypeConstructorEquality
{
  public final boolean isStrict;
  public final CallableDescriptor first;
  public final CallableDescriptor second;
  
  public TypeConstructorEqualityChecker(boolean isStrict, CallableDescriptor first, CallableDescriptor second)
  {
    this.isStrict = isStrict;
    this.first = first;
    this.second = second;
  }
  
  @Override
  public boolean equals(TypeConstructor left, TypeConstructor right)
  {
    return a.c(isStrict, first, second, left, right);
  }
}
