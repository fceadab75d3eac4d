/*
 * Builds short debug labels: the simple class name, the identity hash in hex, and a continuation
 * label made of the continuation's own toString plus its hex identity.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class DebugStrings {
  public static final String getClassSimpleName(Object obj) {
    return obj.getClass().getSimpleName();
  }

  public static final String getHexAddress(Object obj) {
    return Integer.toHexString(System.identityHashCode(obj));
  }

  public static final String toDebugString(Continuation<?> continuation) {
    if (continuation instanceof DispatchedContinuation) {
      return continuation.toString();
    } else {
      Object it;
      try {
        // Any Throwable from the continuation's toString is caught and boxed as a failure instead
        // of escaping.
        it = ResultBox.wrap(continuation + "@" + getHexAddress(continuation));
      } catch (Throwable e) {
        it = ResultBox.wrap(Failures.createFailure(e));
      }
      // falls back to the class name when the continuation's own string fails
      return ResultBox.exceptionOrNull(it) != null ? continuation.getClass().getName() + "@" + getHexAddress(continuation) : (String) it;
    }
  }
}
