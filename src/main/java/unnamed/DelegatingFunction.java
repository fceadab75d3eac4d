/*
 * Function object that casts its argument to Event and passes it, with the stored target, to
 * JavaMemberUtils.onEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DelegatingFunction implements Function1 {
  public final JavaMemberUtils target;

  public DelegatingFunction(JavaMemberUtils target) {
    this.target = target;
  }

  @Override
  public Object invoke(Object obj) {
    return JavaMemberUtils.onEvent(target, (Event) obj);
  }
}
