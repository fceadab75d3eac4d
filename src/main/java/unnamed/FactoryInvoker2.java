/*
 * Deferred call to ViewModelHost.Factory.create with a fixed factory and owner. Each invoke()
 * calls create again, so nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class FactoryInvoker2 implements Function0 {
    public final ViewModelHost.Factory factory;
    public final ViewModelHost owner;

    public FactoryInvoker2(ViewModelHost.Factory factory, ViewModelHost owner) {
        this.factory = factory;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewModelHost.Factory.create(this.factory, this.owner);
    }
}
