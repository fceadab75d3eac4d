/*
 * Kotlin no-argument function that, on every invoke, returns FragmentHost.provideResult for the
 * host captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ResultProvider implements Function0 {

    public final FragmentHost owner;

    public ResultProvider(FragmentHost fragmentHost) {
        super();
        this.owner = fragmentHost;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        return FragmentHost.provideResult(this.owner);
    }
}
