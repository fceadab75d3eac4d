/*
 * A deferred call that captures an owner, a Java field and a context reference, and on invoke
 * passes all three to ChannelHandler.resolve and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;

public class LazyJavaFieldInvoker implements Function0 {
    public final JavaField field;
    public final ObjectRef context;
    public final ChannelHandler owner;

    public LazyJavaFieldInvoker(ChannelHandler owner, JavaField field, ObjectRef context) {
        this.owner = owner;
        this.field = field;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return ChannelHandler.resolve(this.owner, this.field, this.context);
    }
}
