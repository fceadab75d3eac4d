/*
 * Exposes MemberScopeNames.mapType as a Kotlin Function1 through one shared instance, casting each
 * argument to KotlinType.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DescriptorMapper implements Function1 {

  public static final DescriptorMapper INSTANCE = new DescriptorMapper();

  @Override
  public Object invoke(Object code) {
    return MemberScopeNames.mapType((KotlinType) code);
  }
}
