/*
 * A flow whose collection simply runs a stored block with the collector and continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionFlow extends RethrowingFlow {
    
    public final Function2 block;
    
    public FunctionFlow(final Function2 block) {
        this.block = block;
    }
    
    @Override
    public Object collectInternal(final FlowCollector flowCollector, final Continuation continuation) {
        final Object invoke = this.block.invoke(flowCollector, continuation);
        // The suspension marker must be passed back so the caller suspends. Any other result
        // completes collection with Unit.
        if (invoke == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
