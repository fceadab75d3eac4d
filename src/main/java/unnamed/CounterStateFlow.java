/*
 * An integer StateFlow backed by a replaying shared flow that keeps one value and drops the oldest
 * on overflow, so the last emission is the current value.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CounterStateFlow extends ReplayingSharedFlow implements StateFlow {
    public CounterStateFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    public Integer getValue() {
        Integer value;
        synchronized (this) {
            value = ((Number) lastReplayedValue()).intValue();
        }
        return value;
    }

    public final boolean addValue(int value) {
        boolean emitted;
        // The read and the emit happen under one lock, so two concurrent addValue calls cannot
        // both start from the same old value; for example, value 5 followed by addValue(3) emits
        // 8.
        synchronized (this) {
            emitted = tryEmit(((Number) lastReplayedValue()).intValue() + value);
        }
        return emitted;
    }
}
