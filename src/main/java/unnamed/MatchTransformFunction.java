/*
 * Function adapter that casts its argument to a match result and maps it with the stored pattern.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class MatchTransformFunction implements Function1 {
    public final String pattern;

    public MatchTransformFunction(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public Object invoke(Object it) {
        // Throws ClassCastException if the argument is not a TextMatcher.Result.Match.
        return StringMatching.mapMatch(pattern, (TextMatcher.Result.Match) it);
    }
}
