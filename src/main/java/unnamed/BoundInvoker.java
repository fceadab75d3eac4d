package unnamed;

import kotlin.jvm.functions.Function0;

public class BoundInvoker implements Function0 {
   public final DeferredValueHolder owner;

   public BoundInvoker(DeferredValueHolder owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      // Zero-argument function that, when invoked, returns DeferredValueHolder.computeValue
      // applied to the holder it was built with.
      return DeferredValueHolder.computeValue(this.owner);
   }
}
