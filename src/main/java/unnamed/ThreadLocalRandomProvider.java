/*
 * Supplies RandomProvider's Random by returning the calling thread's ThreadLocalRandom, fetched
 * again on every getImpl call.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public Random getImpl() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Checks.checkNotNullExpressionValue(random, "current(...)");
        return (Random)random;
    }
}
