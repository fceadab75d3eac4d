/*
 * Function1 that casts its argument to zj1 and returns sm3.e(owner, argument) for the stored
 * owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ParamInvoker implements Function1{
            public final zj1 owner;
    public ParamInvoker(zj1 owner){
                this.owner=owner;
            }

                @Override
                public Object invoke(Object param){
        return sm3.e(owner,(zj1)param);
            }}
