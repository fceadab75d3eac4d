/*
 * Wraps a ChannelHandler as a Function1 whose invoke casts its argument to Event and calls
 * ChannelHandler.onEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DelegatingFunction1 implements Function1 {

    public final ChannelHandler delegate;

    public DelegatingFunction1(ChannelHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object o) {
        return ChannelHandler.onEvent(delegate, (Event) o);
    }
}
