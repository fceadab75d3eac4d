/*
 * Function0 whose invoke returns DeferredValueHolder.Companion.provide applied to the
 * DeferredValueHolder captured at construction, on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProviderInvoker implements Function0{
            public final DeferredValueHolder owner;
    public ProviderInvoker(DeferredValueHolder owner){
                this.owner=owner;
            }

                @Override
                public Object invoke(){
        return DeferredValueHolder.Companion.provide(owner);
            }}
