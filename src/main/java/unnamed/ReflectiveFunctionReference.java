/*
 * Function reference that passes arity, owner class, name, signature and flags up to
 * BaseFunctionReference. The first constructor supplies CallableReference.NO_RECEIVER as the
 * receiver; the second takes a bound receiver from the caller.
 */
package unnamed;

public class ReflectiveFunctionReference extends BaseFunctionReference {

  public ReflectiveFunctionReference(int arity,
                                     Class owner,
                                     String name,
                                     String signature,
                                     int flags) {
    super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
  }

  public ReflectiveFunctionReference(int arity,
                                     Object receiver,
                                     Class owner,
                                     String name,
                                     String signature,
                                     int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
