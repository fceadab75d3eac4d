/*
 * Adapts ChannelHandler's static handleEvent to Function1. invoke casts its argument to Event and
 * throws ClassCastException for anything else.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class Function1Adapter implements Function1 {
    public final ChannelHandler owner;

    public Function1Adapter(ChannelHandler owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object event) {
      return ChannelHandler.handleEvent(this.owner, (Event)event);
    }
}
