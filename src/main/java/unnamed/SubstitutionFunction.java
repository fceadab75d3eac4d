/*
 * Captures a type constructor, an argument list, a substitution value, a nullability flag and a
 * member scope. On each invoke it passes all five, together with the argument cast to c, to h.b
 * and returns the result. Every call reuses the same captured values, so only the argument varies
 * between calls.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.c;

public class SubstitutionFunction implements Function1 {

  public final TypeConstructor typeConstructor;
  public final List arguments;
  public final kotlin.reflect.jvm.internal.impl.types.l substitution;
  public final boolean nullable;
  public final MemberScope memberScope;

  public SubstitutionFunction(TypeConstructor typeConstructor, List arguments, kotlin.reflect.jvm.internal.impl.types.l substitution, boolean nullable, MemberScope memberScope) {
    this.typeConstructor = typeConstructor;
    this.arguments = arguments;
    this.substitution = substitution;
    this.nullable = nullable;
    this.memberScope = memberScope;
  }

  @Override
  public Object invoke(Object sourceAccessor) {
    return kotlin.reflect.jvm.internal.impl.types.h.b(
            this.typeConstructor,
            this.arguments,
            this.substitution,
            this.nullable,
            this.memberScope, (c) sourceAccessor);
  }
}
