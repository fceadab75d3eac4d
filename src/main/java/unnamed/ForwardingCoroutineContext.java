/*
 * Wraps a CoroutineContext and forwards fold and get to it unchanged. plus and minusKey also go to
 * the delegate, but their result is passed to the subclass's wrapContext, so the caller still
 * holds a wrapper. equals and hashCode both follow the delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ForwardingCoroutineContext implements CoroutineContext {
   public final CoroutineContext delegate;

   public ForwardingCoroutineContext(CoroutineContext delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public boolean equals(Object other) {
      // Passes the delegate and other to Intrinsics.areEqual, so other is compared with the
      // delegate, not with this wrapper.
      return Intrinsics.areEqual(this.delegate, other);
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return this.delegate.fold(initial, operation);
   }

   @Override
   public Element get(Key key) {
      return this.delegate.get(key);
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public CoroutineContext minusKey(Key key) {
      CoroutineContext e = this.delegate.minusKey(key);
      return wrapContext(this, e);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      CoroutineContext e = this.delegate.plus(context);
      return wrapContext(this, e);
   }

   @Override
   public String toString() {
      return "ForwardingCoroutineContext(delegate=" + this.delegate + ')';
   }

   public abstract ForwardingCoroutineContext wrapContext(CoroutineContext current, CoroutineContext newDelegate);
}
