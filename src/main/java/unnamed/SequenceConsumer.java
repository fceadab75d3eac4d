/*
 * Drains a Kotlin sequence inside a coroutine by passing its iterator to processIterator, which
 * subclasses implement along with process for single elements.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;

public abstract class SequenceConsumer {
   public final Object collect(Sequence sequence, Continuation continuation) {
      Object result = this.processIterator(sequence.iterator(), continuation);
      // The suspension marker is passed on so the caller suspends, and any other result becomes
      // Unit.
      return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.a;
   }

   public abstract Object process(Object value, Continuation continuation);

   public abstract Object processIterator(Iterator iterator, Continuation continuation);
}
