/*
 * Shared flow collector that discards every emitted value and returns UnitValue.INSTANCE at once,
 * so it never suspends the caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpFlowCollector implements FlowCollector {

    public static final NoOpFlowCollector instance = new NoOpFlowCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return UnitValue.INSTANCE;
    }
}
