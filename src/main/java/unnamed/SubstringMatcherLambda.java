/*
 * Captures two strings and, when invoked with a Match, returns StringMatching.applyMatch of those
 * strings and that match.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class SubstringMatcherLambda implements Function1 {
    public final String first;
    public final String second;

    public SubstringMatcherLambda(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any argument that is not a
        // Matchers.Matcher.Match.
        return StringMatching.applyMatch(this.first, this.second, (Matchers.Matcher.Match) p1);
    }
}
