/*
 * Computes a value from the initializer on the first getValue call and caches it, then drops the
 * initializer so it can be collected. There is no locking, so concurrent first calls may each run
 * the initializer.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    public UnsafeLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // A sentinel is used instead of null, so an initializer that returns null still counts as
        // initialized.
        value = UninitializedValue.INSTANCE;
    }

    @Override
    public Object getValue() {
        if (value == UninitializedValue.INSTANCE) {
            Function0 initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            value = initializer.invoke();
            this.initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        // toString never triggers initialization; before the first getValue it returns a fixed
        // message.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
