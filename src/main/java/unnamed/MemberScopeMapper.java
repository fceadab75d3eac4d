/*
 * Function object with one shared instance that casts its argument to MemberScope and returns
 * MemberScopeNames.toNames for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class MemberScopeMapper implements Function1 {
  public static final MemberScopeMapper instance = new MemberScopeMapper();

  @Override
  public Object invoke(Object p1) {
    return MemberScopeNames.toNames((MemberScope) p1);
  }
}
